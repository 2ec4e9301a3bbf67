/*
 * Captures OpenGL state when it is constructed and writes it back in restore(). Field initializers
 * read the program, blend, cull, depth and scissor state, and the constructor reads the color
 * mask, stencil settings and the texture, buffer and vertex-array bindings. Because close() calls
 * restore(), a try-with-resources block brings the saved state back even if the body throws. Both
 * construction and restore must happen on a thread with the same GL context current, and restore
 * can run repeatedly because the saved values never change.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL31;

public class GlStateSnapshot implements AutoCloseable {
    private final int program = GL31.glGetInteger(GL31.GL_CURRENT_PROGRAM);
    private final int blendSrcRgb = GL31.glGetInteger(GL31.GL_BLEND_SRC_RGB);
    private final int blendDstRgb = GL31.glGetInteger(GL31.GL_BLEND_DST_RGB);
    private final int blendSrc = GL31.glGetInteger(GL31.GL_BLEND_SRC_ALPHA);
    private final int blendDst = GL31.glGetInteger(GL31.GL_BLEND_DST_ALPHA);
    private final boolean cullEnabled = GL31.glIsEnabled(GL31.GL_CULL_FACE);
    public final int cullMode = GL31.glGetInteger(GL31.GL_CULL_FACE_MODE);
    private final int frontFace = GL31.glGetInteger(GL31.GL_FRONT_FACE);
    private final boolean blendEnabled = GL31.glIsEnabled(GL31.GL_BLEND);
    private final boolean depthTestEnabled = GL31.glIsEnabled(GL31.GL_DEPTH_TEST);
    private final boolean scissorEnabled = GL31.glIsEnabled(GL31.GL_SCISSOR_TEST);
    /**
     * Filled by the constructor with the four color write flags as integers; restore treats any
     * nonzero value as true.
     */
    public final IntBuffer colorMask = BufferUtils.createIntBuffer(4);
    public final int stencilWriteMask;
    private final int stencilFail;
    private final int stencilZFail;
    private final int stencilZPass;
    private final int stencilFunc;
    public final int stencilRef;
    public final int stencilValueMask;
    private final int activeTexture;
    private final int uniformBuffer;
    private final int vertexArray;
    private final int arrayBuffer;
    public final int texture2D;

    public GlStateSnapshot() {
        GL31.glGetIntegerv(GL31.GL_COLOR_WRITEMASK, colorMask);
        stencilWriteMask = GL31.glGetInteger(GL31.GL_STENCIL_WRITEMASK);
        stencilFail = GL31.glGetInteger(GL31.GL_STENCIL_FAIL);
        stencilZFail = GL31.glGetInteger(GL31.GL_STENCIL_PASS_DEPTH_FAIL);
        stencilZPass = GL31.glGetInteger(GL31.GL_STENCIL_PASS_DEPTH_PASS);
        stencilFunc = GL31.glGetInteger(GL31.GL_STENCIL_FUNC);
        stencilRef = GL31.glGetInteger(GL31.GL_STENCIL_REF);
        stencilValueMask = GL31.glGetInteger(GL31.GL_STENCIL_VALUE_MASK);

        activeTexture = GL31.glGetInteger(GL31.GL_ACTIVE_TEXTURE);
        uniformBuffer = GL31.glGetInteger(GL31.GL_UNIFORM_BUFFER_BINDING);
        vertexArray = GL31.glGetInteger(GL31.GL_VERTEX_ARRAY_BINDING);
        arrayBuffer = GL31.glGetInteger(GL31.GL_ARRAY_BUFFER_BINDING);
        texture2D = GL31.glGetInteger(GL31.GL_TEXTURE_BINDING_2D);
    }

    public void restore() {
        GL31.glUseProgram(program);
        GL31.glBlendFuncSeparate(blendSrcRgb, blendDstRgb, blendSrc, blendDst);
        if (cullEnabled) {
            GL31.glEnable(GL31.GL_CULL_FACE);
        } else {
            GL31.glDisable(GL31.GL_CULL_FACE);
        }
        // The cull mode and front face are restored even when culling is disabled, so they stay
        // correct if culling is turned on later.
        GL31.glCullFace(cullMode);
        GL31.glFrontFace(frontFace);
        if (blendEnabled) {
            GL31.glEnable(GL31.GL_BLEND);
        } else {
            GL31.glDisable(GL31.GL_BLEND);
        }
        if (depthTestEnabled) {
            GL31.glEnable(GL31.GL_DEPTH_TEST);
        } else {
            GL31.glDisable(GL31.GL_DEPTH_TEST);
        }
        if (scissorEnabled) {
            GL31.glEnable(GL31.GL_SCISSOR_TEST);
        } else {
            GL31.glDisable(GL31.GL_SCISSOR_TEST);
        }

        GL31.glColorMask(colorMask.get(0) != 0, colorMask.get(1) != 0, colorMask.get(2) != 0, colorMask.get(3) != 0);
        // glStencilMask sets the front and back write masks together from the captured front
        // value.
        GL31.glStencilMask(stencilWriteMask);
        GL31.glStencilOp(stencilFail, stencilZFail, stencilZPass);
        GL31.glStencilFunc(stencilFunc, stencilRef, stencilValueMask);

        // The active texture unit is restored before glBindTexture, because that bind applies to
        // whichever unit is active. texture2D was read from the unit that was active at capture
        // time.
        GL31.glActiveTexture(activeTexture);
        GL31.glBindBuffer(GL31.GL_UNIFORM_BUFFER, uniformBuffer);
        GL31.glBindVertexArray(vertexArray);
        GL31.glBindBuffer(GL31.GL_ARRAY_BUFFER, arrayBuffer);
        GL31.glBindTexture(GL31.GL_TEXTURE_2D, texture2D);
    }

    @Override
    public void close() {
        restore();
    }

    private static final long gernadeB = 6591624245568673986L;
}
