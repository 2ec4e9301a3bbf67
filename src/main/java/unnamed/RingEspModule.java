package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.nanovg.NVGColor;
import org.lwjgl.nanovg.NanoVG;

@Approved(version = 1)
public class RingEspModule extends EntityFilter {
    public final FloatSlider textScale = new FloatSlider(this, TextUtil2.mapString("\uc3c8\uc42e\uc42e\uc3e5\uc355\uc406\uc41f\uc3f1\uc3d6"), 40f, 80f, 120f);
    public final RangeSetting distanceSlider = new RangeSetting(this, TextUtil2.mapString("\uc42e\uc3c8\uc40e\uc391\uc3d6"), 0, 0, 120, 256);
    public final IntSlider unitSetting = new IntSlider(this, TextUtil2.mapString("\uc40e\uc3d6\uc3c8\uc42e\uc3b4\uc42e\uc3c8\uc40e\uc391\uc3d6"), 0, 0, 64)
        .withFormatter(i -> i == 0 ? TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5") : TextUtil2.mapString("") + i);
    public final RangeSetting radiusSlider = new RangeSetting(this, TextUtil2.mapString("\uc42e\uc3c8\uc38b\uc41f\uc402\uc406"), 10, 30, 80, 200);
    public final BooleanSetting perspectiveToggle = new BooleanSetting(this, TextUtil2.mapString("\uc3b1\uc38b"), true);
    public final BooleanSetting offscreenToggle = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc362\uc42e\uc402\uc406\uc3bc\uc402\uc438"), true);
    public final ColorSetting farColor = new ColorSetting(this, TextUtil2.mapString("\uc362\uc3c8\uc42e\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.33f, 1f, 1f);
    public final ColorSetting nearColor = new ColorSetting(this, TextUtil2.mapString("\uc40e\uc3d6\uc3c8\uc42e\uc360\uc3e5\uc447\uc3e5\uc42e"), 0f, 1f, 1f);
    public final ColorSetting targetColor = new ColorSetting(this, TextUtil2.mapString("\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.66f, 1f, 1f);
    public final BooleanSetting showAllToggle = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc42e\uc3e5\uc3b9\uc3d6\uc360\uc3bc\uc41f\uc447\uc3d6\uc406"), true);
    public final ColorSetting outlineColor = new ColorSetting(this, TextUtil2.mapString("\uc390\uc42e\uc3e5\uc3b9\uc3d6\uc360\uc3bc\uc41f\uc447\uc3d6\uc406\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.33f, 1f, 1f);
    public final BooleanSetting showRings = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc406"), true);
    public final IntSlider ringSpacing = new IntSlider(this, TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc3b4\uc390\uc3d6\uc42e\uc3b4\uc360\uc41f\uc42e\uc360\uc447\uc3d6"), 5, 20, 100);
    public final BooleanSetting showLabels = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc3b4\uc40e\uc3c8\uc438\uc3d6\uc3bc\uc3c8\uc391"), false);

    public RingEspModule() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc363\uc402\uc3bc\uc363\uc362\uc3c7\uc363\uc443\uc3b6\uc42e\uc42e\uc3e5\uc355"));
        activateAll();
        setShowName();
        ringSpacing.dependsOn(showRings);
    }

    /**
     * Draws an icon for an entity on the radar ring, placed by its direction and distance.
     * The icon color shifts from the near color to the far color with distance.
     */
    private void drawEntityLabel(NvgRenderer n, class_1297 target, boolean friend, int cx, int cy, float angle, float pitch, String name, float dist) {
        var vg = n.vgContext;
        NanoVG.nvgFontSize(vg, 24.0f);
        NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
        NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
        TextUtil2.setTextAlign(vg, 18);

        float sinVal = 0.0f;
        float cosVal = 0.0f;
        float colorPercent;

        if (dist > distanceSlider.getMax()) return;
        else if (dist > distanceSlider.currentMin()) {
            float percent = 1.0f * (dist - distanceSlider.currentMin()) / distanceSlider.getSpan();
            colorPercent = percent;
            if (unitSetting.getValue() != 0) colorPercent =
                dist < unitSetting.getValue()
                    ? dist / (unitSetting.getValue() * 1.0f)
                    : 1.0f;
            colorPercent = Math.max(0f, Math.min(colorPercent, 1f));
            float radius = radiusSlider.currentMin() + (radiusSlider.getSpan()) * (percent);
            float radians = (float) Math.toRadians(angle);
            cosVal = (float) Math.cos(radians);
            sinVal = (float) Math.sin(radians);

            NanoVG.nvgSave(vg);
            NanoVG.nvgTranslate(vg, cx + radius * (cosVal), cy + radius * (sinVal) * ((perspectiveToggle.getValue()) ? (float) Math.sin(Math.toRadians(pitch)) : 1f));
            if (pitch < 0 && perspectiveToggle.getValue()) NanoVG.nvgRotate(vg, -radians);
            else NanoVG.nvgRotate(vg, radians);
        } else return;

        NanoVG.nvgFontSize(vg, textScale.getValue() / 3f);
        NanoVG.nvgFontFace(vg, TextUtil2.mapString("\uc41f\uc360\uc3e5\uc40e\uc406"));
        TextUtil2.setTextAlign(vg, 18);
        if (TrajectoryEsp2.entityTrajectory(target) != null) {
            int thickness = System.currentTimeMillis() % 500L <= 250L ? 2 : 1;
            NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(30 * thickness, 30 * thickness, 30 * thickness, 140, NvgRenderer.scratchColor));
            for (int ox = -thickness; ox <= thickness; ox++) {
                for (int oy = -thickness; oy <= thickness; oy++) {
                    TextUtil2.drawTextBytes(vg, ox, oy, NvgRenderer.codepointToUtf8(0x1F680));
                }
            }
            NanoVG.nvgFillColor(vg, outlineColor.toNvgColor(1.0f, NvgRenderer.shadowColor));
            TextUtil2.drawTextBytes(vg, 0, 0, NvgRenderer.codepointToUtf8(0x1F680));
            NanoVG.nvgRestore(vg);
        } else {
            NVGColor fillColor;

            if (friend) fillColor = targetColor.toNvgColor(1.0f, NvgRenderer.shadowColor);
            else {
                var near = nearColor.toNvgColor(1.0f, NvgRenderer.scratchColor);
                var far = farColor.toNvgColor(1.0f, NvgRenderer.scratchColor2);
                fillColor = NvgRenderer.setRgba(
                    (int) (255 * (near.r() + (far.r() - near.r()) * colorPercent)),
                    (int) (255 * (near.g() + (far.g() - near.g()) * colorPercent)),
                    (int) (255 * (near.b() + (far.b() - near.b()) * colorPercent)),
                    255, NvgRenderer.shadowColor
                );
            }
            NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(0, 0, 0, 140, NvgRenderer.scratchColor));
            for (int ox = -1; ox <= 1; ox++) {
                for (int oy = -1; oy <= 1; oy++) {
                    TextUtil2.drawTextBytes(vg, ox, oy, NvgRenderer.codepointToUtf8(0xE75E));
                }
            }
            NanoVG.nvgFillColor(vg, fillColor);
            TextUtil2.drawTextBytes(vg, 0, 0, NvgRenderer.codepointToUtf8(0xE75E));
            NanoVG.nvgRestore(vg);
        }
    }

    @Override
    public boolean shouldTarget(class_1297 target) {
        if (super.shouldTarget(target)) return true;
        return false;
    }

    public void onRender(PacketEvent e) {
        var n = e.getRenderer();
        float delta = n.now;
        class_746 player = class_310.method_1551().field_1724;
        class_243 playerPos = PlayerUtils.interpolatedPosition(player, delta);
        float camYaw = PlayerUtils.interpolatedYaw(player, delta);
        float camPitch = player.method_5695(delta);
        long vg = n.vgContext;

        // Distance rings, alternating in brightness
        if (showRings.getValue()) {
            int spaceVal = ringSpacing.getValue();
            int dash = 0;
            for (int mark = spaceVal; mark < distanceSlider.getMax(); mark += spaceVal) {
                float radius = radiusSlider.currentMin() + (1.0f * (mark - distanceSlider.currentMin()) / distanceSlider.getSpan()) * (radiusSlider.getSpan());

                NanoVG.nvgBeginPath(vg);
                for (int i = 0; i < 361; i++) {
                    double angleRad = Math.toRadians(i + 90);
                    double cos = Math.cos(angleRad);
                    double sin = Math.sin(angleRad);
                    float x = e.getRenderer().width / 2 + radius * (float) cos;
                    float y = e.getRenderer().height / 2 + radius * (float) sin * ((perspectiveToggle.getValue()) ? (float) Math.sin(Math.toRadians(camPitch)) : 1f);
                    if (i == 0) NanoVG.nvgMoveTo(vg, x, y);
                    else NanoVG.nvgLineTo(vg, x, y);
                }
                if (dash++ % 2 == 0) {
                    NanoVG.nvgStrokeWidth(vg, 3.0f);
                    NanoVG.nvgStrokeColor(vg, NvgRenderer.setRgba(60, 60, 60, 80, NvgRenderer.scratchColor));
                    NanoVG.nvgStroke(vg);
                    NanoVG.nvgStrokeWidth(vg, 2.0f);
                    NanoVG.nvgStrokeColor(vg, NvgRenderer.setRgba(120, 120, 120, 220, NvgRenderer.scratchColor));
                    NanoVG.nvgStroke(vg);
                } else {
                    NanoVG.nvgStrokeWidth(vg, 3.0f);
                    NanoVG.nvgStrokeColor(vg, NvgRenderer.setRgba(60, 60, 60, 80, NvgRenderer.scratchColor));
                    NanoVG.nvgStroke(vg);

                    NanoVG.nvgStrokeWidth(vg, 2.0f);
                    NanoVG.nvgStrokeColor(vg, NvgRenderer.setRgba(220, 220, 220, 220, NvgRenderer.scratchColor));
                    NanoVG.nvgStroke(vg);
                }
            }
        }

        for (class_1297 target : EntityUtil.getAllEntities()) {
            if (target instanceof class_746) continue;
            boolean friend = friends.isFriend(target);
            // Show friends and objects
            if (friend || shouldTarget(target)) {
                if (friend && !skipFriends.getValue()) continue;
                class_243 targetPos = PlayerUtils.interpolatedPosition(target, delta);
                class_243 diff = targetPos.method_1020(playerPos);
                double distSqr = diff.method_1027();
                if (distSqr <= 4) continue;
                if (offscreenToggle.getValue() && FrustumCulling.isPointInFrustum(diff)) continue;
                String name = target instanceof class_1657 ? ((class_1657) target).method_5477().getString() : TextUtil2.mapString("");
                float targetYaw = MathUtil.getRotations(playerPos, targetPos).field_1343;
                drawEntityLabel(n, target, friend, n.width / 2, n.height / 2, MathUtil.angleDifference(targetYaw, camYaw) - 90f, camPitch, name, (float) Math.sqrt(distSqr));
            }
        }
        if (showAllToggle.getValue()) {
            // Show any projectiles
            for (class_1297 object : EntityUtil.getAllEntities()) {
                if (TrajectoryEsp2.entityTrajectory(object) != null) {
                    class_243 pos = PlayerUtils.interpolatedPosition(object, delta);
                    double distSqr = pos.method_1020(playerPos).method_1027();
                    if (distSqr <= 4) continue;
                    float tYaw = MathUtil.angleDifference(MathUtil.getRotations(playerPos, pos).field_1343, camYaw) - 90f;
                    drawEntityLabel(n, object, false, n.width / 2, n.height / 2, tYaw, camPitch, TextUtil2.mapString(""), (float) Math.sqrt(distSqr));
                }
            }
        }
        if (showLabels.getValue()) {
            int spaceVal = ringSpacing.getValue();
            NanoVG.nvgFontSize(vg, 12.0f);
            NanoVG.nvgFontFace(vg, ClickGuiModule.mainFont);
            NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
            TextUtil2.setTextAlign(vg, 18);

            for (int mark = spaceVal; mark < distanceSlider.getMax(); mark += spaceVal) {
                float percent = (1.0f * (mark - distanceSlider.currentMin())) / distanceSlider.getSpan();
                var near = nearColor.toNvgColor(1.0f, NvgRenderer.scratchColor);
                var far = farColor.toNvgColor(1.0f, NvgRenderer.scratchColor2);
                float radius = radiusSlider.currentMin() + (1.0f * (mark - distanceSlider.currentMin()) / distanceSlider.getSpan()) * (radiusSlider.getSpan());
                double angleRad = Math.toRadians(-45);
                float x = e.getRenderer().width / 2 + radius * (float) Math.cos(angleRad);
                float y = e.getRenderer().height / 2 + radius * (float) Math.sin(angleRad) * ((perspectiveToggle.getValue()) ? (float) Math.sin(Math.toRadians(camPitch)) : 1f);
                NanoVG.nvgSave(vg);
                NanoVG.nvgTranslate(vg, x, y);
                NanoVG.nvgRotate(vg, (float) -angleRad);
                NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(0, 0, 0, 120, NvgRenderer.shadowColor));
                String text = String.valueOf(mark) + TextUtil2.mapString("\uc438");
                for (int ox = -1; ox <= 1; ox++) {
                    for (int oy = -1; oy <= 1; oy++) {
                        TextUtil2.drawText(vg, ox, oy, text);
                    }
                }
                NanoVG.nvgFillColor(vg, NvgRenderer.setRgba(
                    (int) (255 * (near.r() + (far.r() - near.r()) * percent)),
                    (int) (255 * (near.g() + (far.g() - near.g()) * percent)),
                    (int) (255 * (near.b() + (far.b() - near.b()) * percent)),
                    512, NvgRenderer.scratchColor)
                );
                TextUtil2.drawText(vg, 0, 0, text);
                NanoVG.nvgRestore(vg);
            }
        }
    }
}
