/*
 * Records the GLFW context current at construction and makes it current again on close, restoring
 * it after a try-with-resources block.
 */
package unnamed;

import org.lwjgl.glfw.GLFW;

public class ContextGuard implements AutoCloseable {
    public final long contextHandle;

    public ContextGuard() {
        contextHandle = GLFW.glfwGetCurrentContext();
    }

    public void makeCurrent() {
        GLFW.glfwMakeContextCurrent(contextHandle);
    }

    @Override
    public void close() {
        makeCurrent();
    }
}
