package unnamed;

import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Vector3f;

/**
 * Draws a line through the vertices added in order, with the matrices' transform at of(), through
 * the game's line layer like FrustumCulling.drawShapeLines. Closing it draws the line.
 */
public class VertexBuilder implements AutoCloseable {
    private final class_4587.class_4665 entry;
    private final class_4597.class_4598 immediate;
    private final class_4588 buffer;
    private float lastX, lastY, lastZ, lastRed, lastGreen, lastBlue, lastAlpha;
    private boolean started;

    private VertexBuilder(class_4587 matrices) {
        this.entry = matrices.method_23760();
        this.immediate = class_310.method_1551().method_22940().method_23000();
        this.buffer = this.immediate.getBuffer(class_1921.method_23594());
    }

    public static VertexBuilder of(class_4587 matrices) {
        return new VertexBuilder(matrices);
    }

    /** Adds the segment from the previous vertex to this one. */
    public void addVertex(double x, double y, double z, float red, float green, float blue, float alpha) {
        if (this.started) {
            Vector3f normal = new Vector3f((float) x - this.lastX, (float) y - this.lastY, (float) z - this.lastZ).normalize();
            this.buffer.method_56824(this.entry, this.lastX, this.lastY, this.lastZ).method_22915(this.lastRed, this.lastGreen, this.lastBlue, this.lastAlpha).method_61959(this.entry, normal);
            this.buffer.method_56824(this.entry, (float) x, (float) y, (float) z).method_22915(red, green, blue, alpha).method_61959(this.entry, normal);
        }
        this.started = true;
        this.lastX = (float) x;
        this.lastY = (float) y;
        this.lastZ = (float) z;
        this.lastRed = red;
        this.lastGreen = green;
        this.lastBlue = blue;
        this.lastAlpha = alpha;
    }

    public void draw() {
        this.immediate.method_37104();
    }

    @Override
    public void close() {
        this.draw();
    }
}
