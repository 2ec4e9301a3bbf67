package unnamed;

import java.util.Locale;

import net.minecraft.class_1297;
import net.minecraft.class_241;
import net.minecraft.class_243;

public class MathUtil {

    private static final long serialUid = 3939114925900308700L;
    public static final Vector2f2 scratch = new Vector2f2();

    public static native void ___2();

    /**
     * Square of the double
     *
     * @param d the input double
     * @return the square of the input
     */
    public static double square(final double d) {
        return d * d;
    }

    public static float[] getEntityBounds(class_243 camera, class_1297 entity) {
        double width = entity.method_17681();
        double height = entity.method_17682();
        boolean visible = false;
        for (class_243 pos : new class_243[]{camera.method_1031(-width / 2, 0.0, -width / 2), camera.method_1031(width / 2, 0.0, -width / 2), camera.method_1031(-width / 2, 0.0, width / 2), camera.method_1031(width / 2, 0.0, width / 2), camera.method_1031(-width / 2, height, -width / 2), camera.method_1031(width / 2, height, -width / 2), camera.method_1031(-width / 2, height, width / 2), camera.method_1031(width / 2, height, width / 2)}) {
            if (!FrustumCulling.isPointInFrustum(pos)) {
                continue;
            }
            visible = true;
            break;
        }
        if (!visible) {
            return null;
        }
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = Float.MIN_VALUE;
        float maxY = Float.MIN_VALUE;
        for (class_243 pos : new class_243[]{camera.method_1031(-width / 2, 0.0, -width / 2), camera.method_1031(width / 2, 0.0, -width / 2), camera.method_1031(-width / 2, 0.0, width / 2), camera.method_1031(width / 2, 0.0, width / 2), camera.method_1031(-width / 2, height, -width / 2), camera.method_1031(width / 2, height, -width / 2), camera.method_1031(-width / 2, height, width / 2), camera.method_1031(width / 2, height, width / 2)}) {
            FrustumCulling.projectVecToScreen(pos, false, scratch);
            maxX = Math.max(scratch.posX, maxX);
            maxY = Math.max(scratch.posY, maxY);
            minX = Math.min(scratch.posX, minX);
            minY = Math.min(scratch.posY, minY);
        }
        return new float[]{minX, minY, maxX, maxY};
    }

    public static float wrapDegrees(float angle) {
        float modAngle = angle % 360.0f;
        return (modAngle < 180.0f) ? ((modAngle < -180.0f) ? (modAngle + 360.0f) : modAngle) : (modAngle - 360.0f);
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Math.sqrt(square(x1 - x2) + square(y1 - y2) + square(z1 - z2));
    }

    public static double distanceSquared(double x1, double y1, double z1, double x2, double y2, double z2) {
        return square(x1 - x2) + square(y1 - y2) + square(z1 - z2);
    }

    public static class_241 getRotations(class_243 from, class_243 to) {
        class_243 delta = to.method_1020(from);
        double distanceXZ = Math.sqrt(delta.field_1352 * delta.field_1352 + delta.field_1350 * delta.field_1350);
        double distance = Math.sqrt(distanceXZ * distanceXZ + delta.field_1351 * delta.field_1351);
        double yaw = Math.acos(delta.field_1352 / distanceXZ) * 180.0 / Math.PI;
        double pitch = Math.acos(delta.field_1351 / distance) * 180.0 / Math.PI - 90.0;
        if (delta.field_1350 < 0.0) {
            yaw += Math.abs(180.0 - yaw) * 2.0;
        }
        return new class_241((float) (yaw - 90.0), (float) pitch);
    }

    public static float angleDifference(float angle1, float angle2) {
        return wrapDegrees(wrapDegrees(angle1) - wrapDegrees(angle2));
    }

    public static String formatFloat(float input) {
        return String.format(Locale.US, TextUtil2.identity("%.2f"), input);
    }

    public static class_243 rotationToVector(float yaw, float pitch) {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        double horizontal = Math.cos(pitchRadians);
        double y = -Math.sin(pitchRadians);
        double x = -Math.sin(yawRadians) * horizontal;
        double z = Math.cos(yawRadians) * horizontal;
        return new class_243(x, y, z);
    }

    public static float rotateTowardsAngle(float current, float target, float rotation) {
        float f = angleDifference(target, current);
        if (f > rotation) {
            f = rotation;
        }
        if (f < -rotation) {
            f = -rotation;
        }
        float out = current + f;
        if (out < 0.0f) {
            out += 360.0f;
        } else if (out > 360.0f) {
            out -= 360.0f;
        }
        return wrapDegrees(out);
    }

    public static float lerp(float start, float end, float delta) {
        return start + delta * (end - start);
    }
}
