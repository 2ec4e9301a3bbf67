package unnamed;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.TextureFormat;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_10868;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjgl.opengl.GL11;

public class FrustumCulling {

    public static float[][] planes = new float[6][4];
    private static float[] clipMatrix = new float[16];
    public static float[] modelViewMatrix = new float[16];
    public static float[] projectionMatrix = new float[16];
    public static boolean useBatchedDraw = true;

    public static boolean projectVecToScreen(class_243 pos, boolean check, Vector2f2 vec2) {
        return projectToScreen((float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350, check, vec2);
    }

    public static boolean projectVecToScreenCulled(class_243 pos, Vector2f2 vec2) {
        return projectToScreen((float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350, true, vec2);
    }

    public static void updateFrustum(class_4587.class_4665 matrix) {
        RenderSystem.getProjectionMatrix().get(projectionMatrix);
        matrix.method_23761().get(modelViewMatrix);

        clipMatrix[0] = modelViewMatrix[0] * projectionMatrix[0] + modelViewMatrix[1] * projectionMatrix[4] 
            + modelViewMatrix[2] * projectionMatrix[8] + modelViewMatrix[3] * projectionMatrix[12];
        clipMatrix[1] = modelViewMatrix[0] * projectionMatrix[1] + modelViewMatrix[1] * projectionMatrix[5] 
            + modelViewMatrix[2] * projectionMatrix[9] + modelViewMatrix[3] * projectionMatrix[13];
        clipMatrix[2] = modelViewMatrix[0] * projectionMatrix[2] + modelViewMatrix[1] * projectionMatrix[6] 
            + modelViewMatrix[2] * projectionMatrix[10] + modelViewMatrix[3] * projectionMatrix[14];
        clipMatrix[3] = modelViewMatrix[0] * projectionMatrix[3] + modelViewMatrix[1] * projectionMatrix[7] 
            + modelViewMatrix[2] * projectionMatrix[11] + modelViewMatrix[3] * projectionMatrix[15];
        clipMatrix[4] = modelViewMatrix[4] * projectionMatrix[0] + modelViewMatrix[5] * projectionMatrix[4] 
            + modelViewMatrix[6] * projectionMatrix[8] + modelViewMatrix[7] * projectionMatrix[12];
        clipMatrix[5] = modelViewMatrix[4] * projectionMatrix[1] + modelViewMatrix[5] * projectionMatrix[5] 
            + modelViewMatrix[6] * projectionMatrix[9] + modelViewMatrix[7] * projectionMatrix[13];
        clipMatrix[6] = modelViewMatrix[4] * projectionMatrix[2] + modelViewMatrix[5] * projectionMatrix[6] 
            + modelViewMatrix[6] * projectionMatrix[10] + modelViewMatrix[7] * projectionMatrix[14];
        clipMatrix[7] = modelViewMatrix[4] * projectionMatrix[3] + modelViewMatrix[5] * projectionMatrix[7] 
            + modelViewMatrix[6] * projectionMatrix[11] + modelViewMatrix[7] * projectionMatrix[15];
        clipMatrix[8] = modelViewMatrix[8] * projectionMatrix[0] + modelViewMatrix[9] * projectionMatrix[4] 
            + modelViewMatrix[10] * projectionMatrix[8] + modelViewMatrix[11] * projectionMatrix[12];
        clipMatrix[9] = modelViewMatrix[8] * projectionMatrix[1] + modelViewMatrix[9] * projectionMatrix[5] 
            + modelViewMatrix[10] * projectionMatrix[9] + modelViewMatrix[11] * projectionMatrix[13];
        clipMatrix[10] = modelViewMatrix[8] * projectionMatrix[2] + modelViewMatrix[9] * projectionMatrix[6] 
            + modelViewMatrix[10] * projectionMatrix[10] + modelViewMatrix[11] * projectionMatrix[14];
        clipMatrix[11] = modelViewMatrix[8] * projectionMatrix[3] + modelViewMatrix[9] * projectionMatrix[7] 
            + modelViewMatrix[10] * projectionMatrix[11] + modelViewMatrix[11] * projectionMatrix[15];
        clipMatrix[12] = modelViewMatrix[12] * projectionMatrix[0] + modelViewMatrix[13] * projectionMatrix[4] 
            + modelViewMatrix[14] * projectionMatrix[8] + modelViewMatrix[15] * projectionMatrix[12];
        clipMatrix[13] = modelViewMatrix[12] * projectionMatrix[1] + modelViewMatrix[13] * projectionMatrix[5] 
            + modelViewMatrix[14] * projectionMatrix[9] + modelViewMatrix[15] * projectionMatrix[13];
        clipMatrix[14] = modelViewMatrix[12] * projectionMatrix[2] + modelViewMatrix[13] * projectionMatrix[6] 
            + modelViewMatrix[14] * projectionMatrix[10] + modelViewMatrix[15] * projectionMatrix[14];
        clipMatrix[15] = modelViewMatrix[12] * projectionMatrix[3] + modelViewMatrix[13] * projectionMatrix[7] 
            + modelViewMatrix[14] * projectionMatrix[11] + modelViewMatrix[15] * projectionMatrix[15];

        planes[0][0] = clipMatrix[3] - clipMatrix[0];
        planes[0][1] = clipMatrix[7] - clipMatrix[4];
        planes[0][2] = clipMatrix[11] - clipMatrix[8];
        planes[0][3] = clipMatrix[15] - clipMatrix[12];
        normalizePlane(planes[0]);

        planes[1][0] = clipMatrix[3] + clipMatrix[0];
        planes[1][1] = clipMatrix[7] + clipMatrix[4];
        planes[1][2] = clipMatrix[11] + clipMatrix[8];
        planes[1][3] = clipMatrix[15] + clipMatrix[12];
        normalizePlane(planes[1]);

        planes[2][0] = clipMatrix[3] + clipMatrix[1];
        planes[2][1] = clipMatrix[7] + clipMatrix[5];
        planes[2][2] = clipMatrix[11] + clipMatrix[9];
        planes[2][3] = clipMatrix[15] + clipMatrix[13];
        normalizePlane(planes[2]);

        planes[3][0] = clipMatrix[3] - clipMatrix[1];
        planes[3][1] = clipMatrix[7] - clipMatrix[5];
        planes[3][2] = clipMatrix[11] - clipMatrix[9];
        planes[3][3] = clipMatrix[15] - clipMatrix[13];
        normalizePlane(planes[3]);

        planes[4][0] = clipMatrix[3] - clipMatrix[2];
        planes[4][1] = clipMatrix[7] - clipMatrix[6];
        planes[4][2] = clipMatrix[11] - clipMatrix[10];
        planes[4][3] = clipMatrix[15] - clipMatrix[14];
        normalizePlane(planes[4]);

        planes[5][0] = clipMatrix[3] + clipMatrix[2];
        planes[5][1] = clipMatrix[7] + clipMatrix[6];
        planes[5][2] = clipMatrix[11] + clipMatrix[10];
        planes[5][3] = clipMatrix[15] + clipMatrix[14];
        normalizePlane(planes[5]);
    }

    private static void normalizePlane(float[] plane) {
        float length = class_3532.method_15355(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);

        plane[0] /= length;
        plane[1] /= length;
        plane[2] /= length;
        plane[3] /= length;    
    }

    public static float planeDistance(float[] plane, float x, float y, float z) {
        return plane[0] * x + plane[1] * y + plane[2] * z + plane[3];
    }

    public static boolean isPointInFrustum(class_243 pos) {
        return isPointInFrustum((float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350);
    }

    public static boolean isPointInFrustum(float x, float y, float z) {
        for (int i = 0; i < 6; i++) {
            if (planeDistance(planes[i], x, y, z) <= 0.0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isVecInFrustum(class_243 pos) {
        return isPointInFrustum((float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350);
    }

    private static void multiplyVectorByMatrix(float[] matrix, float[] in, float[] out) {
        for (int i = 0; i < 4; i++) {
            out[i] = in[0] * matrix[0 + i] + in[1] * matrix[4 + i] + in[2] * matrix[8 + i] + in[3] * matrix[12 + i];
        }
    }

    public static boolean projectDoubleToScreen(double x, double y, double z, boolean check, Vector2f2 vec2) {
        return projectToScreen((float) x, (float) y, (float) z, check, vec2);
    }

    public static boolean projectDoubleToScreenUnculled(double x, double y, double z, Vector2f2 vec2) {
        return projectToScreen((float) x, (float) y, (float) z, false, vec2);
    }

    public static boolean projectToScreenUnculled(float x, float y, float z, Vector2f2 vec2) {
        return projectToScreen(x, y, z, false, vec2);
    }

    public static boolean projectToScreen(double x, double y, double z, boolean check, Vector2f2 vec2) {
        return projectToScreen((float) x, (float) y, (float) z, check, vec2);
    }

    public static boolean projectToScreen(float x, float y, float z, boolean check, Vector2f2 vec2) {
        if (check == true && !isPointInFrustum(x, y, z)) {
            return false;
        }
        float[] vecCoord = { x, y, z, 1.0F };
        float[] outCoord = { 0.0F, 0.0F, 0.0F, 0.0F };

        multiplyVectorByMatrix(modelViewMatrix, vecCoord, outCoord);
        multiplyVectorByMatrix(projectionMatrix, outCoord, vecCoord);

        if (vecCoord[3] == 0.0F) {
            return false;
        }
        vecCoord[3] = 1.0F / vecCoord[3] * 0.5F;

        vecCoord[0] = vecCoord[0] * vecCoord[3] + 0.5F;
        vecCoord[1] = vecCoord[1] * vecCoord[3] + 0.5F;
        vecCoord[2] = vecCoord[2] * vecCoord[3] + 0.5F;

        NvgRenderer renderer = Bootstrap.renderManager.getRenderState();
        vec2.posX = (int) (vecCoord[0] * renderer.width);
        vec2.posY = (int) ((1.0 - vecCoord[1]) * renderer.height);
        return true;
    }

    public static void checkGlError(String code) {
        int error = GL11.glGetError();    
        if (error != GL11.GL_NO_ERROR) {
            if (Bootstrap.devMode == true) {
                System.err.println(error);
            } else {
                Bootstrap.errorReporter.log(
                    TextUtil2.mapString("\uc3c0\uc3a0\uc3fe\uc3bc\uc41e"), 
                    TextUtil2.mapString("\uc3c0\uc3a0\uc37e\uc3d6\uc42e\uc42e\uc3e5\uc42e\uc411\uc37e") + error);
            }
        }
    }

    public static class_10868 createTexture(int width, int height, int filter) {
        return new class_10868("", TextureFormat.RGBA8, width, height, 0, filter) {};
    }

    public static void drawShapeOutline(class_4587 stack, class_265 shape, Color color, float overrideAlpha) {
        float red = (float) color.getRed() / 255.0F;
        float green = (float) color.getGreen() / 255.0F;
        float blue = (float) color.getBlue() / 255.0F;

        FrustumCulling.drawShapeFaces(stack, shape, red, green, blue, overrideAlpha);
        FrustumCulling.drawShapeLines(stack, shape, red, green, blue, overrideAlpha);
    }

    public static void drawShapeLines(class_4587 stack, class_265 shape, float red, float green, float blue, float overrideAlpha) {
        class_4597.class_4598 immediate = class_310.method_1551().method_22940().method_23000();
        class_4588 buffer = immediate.getBuffer(class_1921.method_23594());
        class_4587.class_4665 entry = stack.method_23760();

        shape.method_1104((x1, y1, z1, x2, y2, z2) -> {
            Vector3f normal = new Vector3f((float) (x2 - x1), (float) (y2 - y1), (float) (z2 - z1)).normalize();
            buffer.method_56824(entry, (float) x1, (float) y1, (float) z1).method_22915(red, green, blue, overrideAlpha).method_61959(entry, normal);
            buffer.method_56824(entry, (float) x2, (float) y2, (float) z2).method_22915(red, green, blue, overrideAlpha).method_61959(entry, normal);
        });
        if (useBatchedDraw) {
            immediate.method_37104();
        }
    }

    public static void drawShapeFaces(class_4587 stack, class_265 shape, float red, float green, float blue, float alpha) {
        class_4597.class_4598 immediate = class_310.method_1551().method_22940().method_23000();
        class_4588 buffer = immediate.getBuffer(class_1921.method_49047());
        Matrix4f matrix = stack.method_23760().method_23761();

        List<class_238> aabbs = shape.method_1090();

        for (class_238 aabb : aabbs) {
            float minX = (float) aabb.field_1323;
            float minY = (float) aabb.field_1322;
            float minZ = (float) aabb.field_1321;

            float maxX = (float) aabb.field_1320;
            float maxY = (float) aabb.field_1325;
            float maxZ = (float) aabb.field_1324;

            buffer.method_22918(matrix, minX, minY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, minY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, minY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, minY, maxZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, minX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, maxY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, maxY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, minY, maxZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, maxX, maxY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, minZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, maxX, maxY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, minZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, minX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, minY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, minY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, minZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, minX, minY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, minY, maxZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, minX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, minX, maxY, maxZ).method_22915(red, green, blue, alpha);

            buffer.method_22918(matrix, maxX, maxY, minZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, maxY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, maxY, maxZ).method_22915(red, green, blue, alpha);
            buffer.method_22918(matrix, maxX, maxY, maxZ).method_22915(red, green, blue, alpha);
        }
        if (useBatchedDraw) {
            immediate.method_37104();
        }
    }
}
