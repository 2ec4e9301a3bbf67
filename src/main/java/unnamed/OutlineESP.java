package unnamed;

import com.mojang.blaze3d.opengl.GlStateManager;

import java.awt.Color;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_8685;
import net.minecraft.class_898;
import net.minecraft.class_922;

import org.lwjgl.nanovg.NVGPaint;
import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.opengl.GL11;

public class OutlineESP extends FeatureModule.ESPMode {
    public final IntSlider outlineExpand = new IntSlider(this.owner, TextUtil2.mapString("\uc444\uc3e5\uc40e\uc3d6\uc3b4\uc406\uc41f\uc3f1\uc3d6"), 10, 50, 100);
    public OffscreenFramebuffer outlineBuffer = new OffscreenFramebuffer();
    public boolean rendering;

    public OutlineESP(FeatureModule owner) {
        super(TextUtil2.mapString("\uc421\uc3e5\uc40e\uc3d6"), owner);
    }

    @Override
    public void onRender3D(NvgRenderer renderer, class_4587 matrices) {
        if (renderer.width <= 0) {
            return;
        }
        class_310 client = class_310.method_1551();
        class_276 fb = client.method_1522();
        this.outlineBuffer.begin(fb.field_1480, fb.field_1477);
        this.rendering = true;
        class_898 dispatcher = client.method_1561();
        float now = renderer.now;
        try {
            for (class_1297 entity : this.owner.getEntities(renderer)) {
                if (!(entity instanceof class_742)) continue;
                class_742 player = (class_742)entity;
                ColorSource colorSource = this.getColorFor(entity);
                class_243 position = PlayerUtils.interpolatedPosition(entity, now);
                class_1007 playerRenderer = (class_1007)dispatcher.method_3953(player);
                class_591 model = (class_591)playerRenderer.method_4038();
                boolean isModelSlim = player.method_52814().comp_1629() == class_8685.class_7920.field_41122;
                float expand = (float)this.outlineExpand.getValue().intValue() / 100.0f / 20.0f;
                class_10055 renderState = playerRenderer.method_62425(player, now);
                model.method_62110(renderState);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                Color color = colorSource.getColor();
                float red = (float)color.getRed() / 255.0f;
                float green = (float)color.getGreen() / 255.0f;
                float blue = (float)color.getBlue() / 255.0f;
                float alpha = (float)this.opacity.getValue().intValue() / 100.0f;
                class_630.class_6229 headCuboid = (entry, path, index, cub) -> {
                    float x0 = (cub.field_3645 + cub.field_3648) / 2.0f / 16.0f;
                    float z0 = (cub.field_3643 + cub.field_3646) / 2.0f / 16.0f;
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(x0 - expand, cub.field_3644 / 16.0f, z0 - expand, x0 + expand, cub.field_3647 / 16.0f - 0.0625f, z0 + expand)), red, green, blue, alpha);
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(index > 0 ? x0 - expand : cub.field_3645 / 16.0f, cub.field_3644 / 16.0f - expand, z0 - expand, index > 0 ? cub.field_3648 / 16.0f : x0 + expand, cub.field_3644 / 16.0f + expand, z0 + expand)), red, green, blue, alpha);
                };
                class_630.class_6229 hatCuboid = (entry, path, index, cub) -> {
                    float x0 = (cub.field_3645 + cub.field_3648) / 2.0f / 16.0f;
                    float z0 = (cub.field_3643 + cub.field_3646) / 2.0f / 16.0f;
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(x0 - expand, cub.field_3644 / 16.0f + 0.125f, z0 - expand, x0 + expand, cub.field_3647 / 16.0f - 0.125f, z0 + expand)), red, green, blue, alpha);
                };
                class_630.class_6229 bodyCuboid = (entry, path, index, cub) -> {
                    float x0 = (cub.field_3645 + cub.field_3648) / 2.0f / 16.0f;
                    float z0 = (cub.field_3643 + cub.field_3646) / 2.0f / 16.0f;
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(x0 - expand, cub.field_3644 / 16.0f, z0 - expand, x0 + expand, cub.field_3647 / 16.0f, z0 + expand)), red, green, blue, alpha);
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(-expand, -expand + 0.1f, -expand, expand + (isModelSlim ? 0.35f : 0.38f), expand + 0.1f, expand)), red, green, blue, alpha);
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(-expand, -expand + 0.1f, -expand, -(expand + (isModelSlim ? 0.35f : 0.38f)), expand + 0.1f, expand)), red, green, blue, alpha);
                };
                class_630.class_6229 armCuboid = (entry, path, index, cub) -> {
                    float x0 = (cub.field_3645 + cub.field_3648) / 2.0f / 16.0f;
                    float y0 = (cub.field_3644 + cub.field_3647) / 2.0f / 16.0f;
                    float z0 = (cub.field_3643 + cub.field_3646) / 2.0f / 16.0f;
                    float pitch = PlayerUtils.interpolatedPitch(player, now);
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(-pitch * 2.0f));
                    FrustumCulling.drawShapeFaces(matrices, class_259.method_1078(new class_238(x0 - expand, y0, z0 - expand, x0 + expand, cub.field_3647 / 16.0f, z0 + expand)), red, green, blue, alpha);
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(pitch * 2.0f));
                };
                matrices.method_22903();
                matrices.method_22904(position.field_1352, position.field_1351 + (double)entity.method_17682() - 0.4, position.field_1350);
                matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0f));
                matrices.method_22907(class_7833.field_40716.rotationDegrees(player.field_6220 + (player.field_6283 - player.field_6220) * now));
                model.field_3398.method_35745(matrices, armCuboid);
                model.field_3397.method_35745(matrices, (entry, path, index, cub) -> headCuboid.method_35748(entry, path, 0, cub));
                model.field_3392.method_35745(matrices, (entry, path, index, cub) -> headCuboid.method_35748(entry, path, 1, cub));
                model.field_27433.method_35745(matrices, (entry, path, index, cub) -> hatCuboid.method_35748(entry, path, 0, cub));
                model.field_3401.method_35745(matrices, (entry, path, index, cub) -> hatCuboid.method_35748(entry, path, 1, cub));
                model.field_3391.method_35745(matrices, bodyCuboid);
                GlStateManager._enableDepthTest();
                matrices.method_22909();
            }
            GL11.glEnable(GL11.GL_BLEND);
        }
        finally {
            this.rendering = false;
            this.outlineBuffer.end();
        }
    }

    @Override
    public boolean isBlockingInput() {
        return this.rendering;
    }

    @Override
    public void onUpdate(NvgRenderer renderer) {
        NanoVG.nvgBeginPath(renderer.vgContext);
        NanoVG.nvgRect(renderer.vgContext, 0.0f, 0.0f, renderer.width, renderer.height);
        NVGPaint paint = NanoVG.nvgImagePattern(renderer.vgContext, 0.0f, renderer.height, renderer.width, -renderer.height, 0.0f, this.outlineBuffer.getNvgImage(), 1.0f, NvgRenderer.gradientPaint);
        NanoVG.nvgFillPaint(renderer.vgContext, paint);
        NanoVG.nvgFill(renderer.vgContext);
    }

    public static float facingToYaw(class_2350 facing) {
        return switch (facing) {
            case field_11035 -> 90.0f;
            case field_11039 -> 0.0f;
            case field_11043 -> 270.0f;
            case field_11034 -> 180.0f;
            default -> 0.0f;
        };
    }

    protected void applyBaseTransforms(class_1309 entity, class_4587 matrices, float animationProgress, float yaw, float tickDelta) {
        if (entity.method_32314()) {
            yaw += (float)(Math.cos((double)entity.field_6012 * 3.25) * Math.PI * 0.4f);
        }
        if (!entity.method_41328(class_4050.field_18078)) {
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - yaw));
        }
        if (entity.field_6213 > 0) {
            float deathProgress = class_3532.method_15355(((float)entity.field_6213 + tickDelta - 1.0f) / 20.0f * 1.6f);
            if (deathProgress > 1.0f) {
                deathProgress = 1.0f;
            }
            matrices.method_22907(class_7833.field_40718.rotationDegrees(deathProgress * 90.0f));
        } else if (entity.method_6123()) {
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0f - entity.method_36455()));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(((float)entity.field_6012 + tickDelta) * -75.0f));
        } else if (entity.method_41328(class_4050.field_18078)) {
            class_2350 direction = entity.method_18401();
            float f = direction != null ? OutlineESP.facingToYaw(direction) : yaw;
            matrices.method_22907(class_7833.field_40716.rotationDegrees(f));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0f));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(270.0f));
        } else if (class_922.method_38563(entity)) {
            matrices.method_46416(0.0f, entity.method_17682() + 0.1f, 0.0f);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0f));
        }
    }

    // extra rotations for gliding and swimming on top of the base transforms
    protected void applyPlayerTransforms(class_742 player, class_4587 matrices, float animationProgress, float yaw, float tickDelta) {
        float leaningPitch = player.method_6024(tickDelta);
        float pitch = player.method_5695(tickDelta);
        if (player.method_6128()) {
            applyBaseTransforms(player, matrices, animationProgress, yaw, tickDelta);
            float flightTicks = player.method_6024(tickDelta);
            float flightProgress = class_3532.method_15363(flightTicks * flightTicks / 100.0f, 0.0f, 1.0f);
            if (!player.method_6123()) {
                matrices.method_22907(class_7833.field_40714.rotationDegrees(flightProgress * (-90.0f - pitch)));
            }
            class_243 rotationVec = player.method_5828(tickDelta);
            class_243 velocity = player.method_49339(tickDelta);
            double velocityLengthSq = velocity.method_37268();
            double rotationLengthSq = rotationVec.method_37268();
            if (velocityLengthSq > 0.0 && rotationLengthSq > 0.0) {
                double cos = (velocity.field_1352 * rotationVec.field_1352 + velocity.field_1350 * rotationVec.field_1350)
                        / Math.sqrt(velocityLengthSq * rotationLengthSq);
                double cross = velocity.field_1352 * rotationVec.field_1350 - velocity.field_1350 * rotationVec.field_1352;
                matrices.method_22907(class_7833.field_40716.rotation((float)(Math.signum(cross) * Math.acos(cos))));
            }
        } else if (leaningPitch > 0.0f) {
            applyBaseTransforms(player, matrices, animationProgress, yaw, tickDelta);
            float swimPitch = class_3532.method_16439(leaningPitch, 0.0f,
                    player.method_5799() ? -90.0f - pitch : -90.0f);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(swimPitch));
            if (player.method_20232()) {
                matrices.method_46416(0.0f, -1.0f, 0.3f);
            }
        } else {
            applyBaseTransforms(player, matrices, animationProgress, yaw, tickDelta);
        }
    }

}
