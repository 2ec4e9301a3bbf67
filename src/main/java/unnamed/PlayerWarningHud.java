package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.opengl.GL11;

@Approved(version = 1)
public class PlayerWarningHud extends HudModule {

	private static final long serialVersion = 5792985961771287231L;
	public final ColorSetting safeColor = new ColorSetting(this, TextUtil2.mapString(""), 0.33F, 1.0F, 1.0F);
	public final ColorSetting dangerColor = new ColorSetting(this, TextUtil2.mapString(""), 0.0F, 1.0F, 1.0F);
	public final ColorSetting warningColor = new ColorSetting(this, TextUtil2.mapString(""), 0.0F, 1.0F, 1.0F);
	private final Vector2f2 projected = new Vector2f2();
	public final List<Warning> warnings = new LinkedList<>();

	public PlayerWarningHud() {
		super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString(""));
		activateAll();
		setShowName();
	}

	public void renderWarnings(PacketEvent event) {
		NvgRenderer canvas = event.getRenderer();
		NanoVG.nvgFontFace(canvas.vgContext, ClickGuiModule.mainFont);
		TextUtil2.setTextAlign(canvas.vgContext, NanoVG.NVG_ALIGN_LEFT | NanoVG.NVG_ALIGN_TOP);
		NanoVG.nvgFontSize(canvas.vgContext, fontSize);
		warnings.forEach(warning -> warning.drawWarning(canvas));
		warnings.clear();
	}

	public void renderWarningRings(RenderEvent event) {
		var matrices = event.getMatrices();
		class_746 player = class_310.method_1551().field_1724;
		// 体力と吸収量が多いほど外側の円が小さくなる
		double scale = 12.0 - 4.0 * Math.sqrt(6.0F + player.method_6032() + player.method_6067()) / Math.sqrt(7.0);
		float delta = event.getTickDelta();
		class_243 eyePos = PlayerUtils.eyePosition(player, delta);
		final Color danger = dangerColor.getColor();
		final Color safe = safeColor.getColor();
		try {
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			warnings.clear();
			for (class_1297 entity : EntityUtil.getAllEntities()) {
				if (!(entity instanceof class_1541 tnt))
					continue;
				class_243 pos = PlayerUtils.interpolatedPosition(tnt, delta).method_1031(0, 0.5, 0);
				double outerScale = scale;
				double innerScale = 8.3f;
				if (FrustumCulling.projectToScreen(pos.field_1352 - eyePos.field_1352, pos.field_1351 - eyePos.field_1351, pos.field_1350 - eyePos.field_1350, true, projected)) {
					int ticksLeft = tnt.method_6969();
					float x = projected.posX;
					float y = projected.posY;
					warnings.add(new Warning(x, y, ticksLeft));
				}

				try (VertexBuilder builder = VertexBuilder.of(matrices)) {
					for (int i = 0; i <= 90; i++) {
						double angle = Math.toRadians(i * 4.0D);
						double x = pos.field_1352 + Math.cos(angle) * outerScale;
						double z = pos.field_1350 + Math.sin(angle) * outerScale;
						builder.addVertex(x, pos.field_1351 + 0.1, z,
								danger.getRed() / 255.0F,
								danger.getGreen() / 255.0F,
								danger.getBlue() / 255.0F,
								1.0F);
					}
				}
				try (VertexBuilder builder = VertexBuilder.of(matrices)) {
					for (int i = 0; i <= 90; i++) {
						double angle = Math.toRadians(i * 4.0D);
						double x = pos.field_1352 + Math.cos(angle) * innerScale;
						double z = pos.field_1350 + Math.sin(angle) * innerScale;
						builder.addVertex(x, pos.field_1351 + 0.1, z,
								safe.getRed() / 255.0F, safe.getGreen() / 255.0F, safe.getBlue() / 255.0F,
								1.0F);
					}
				}
			}
		} finally {
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
	}

	class Warning {
		final float screenX, screenY;
		final int ticksLeft;

		public Warning(float screenX, float screenY, int ticksLeft) {
			this.screenX = screenX;
			this.screenY = screenY;
			this.ticksLeft = ticksLeft;
		}

		public void drawWarning(NvgRenderer canvas) {
			float time = canvas.now;
			String text = MathUtil.formatFloat((ticksLeft - time) / 20F) + TextUtil2.mapString("");
			float w = TextUtil2.measureText(canvas.vgContext, 0, 0, text, null);
			NanoVG.nvgBeginPath(canvas.vgContext);
			NanoVG.nvgRoundedRect(canvas.vgContext, screenX - w / 2F - 2.0F, screenY - 2F, w + 4.0F, fontSize + 4F, 3F);
			NanoVG.nvgFillColor(canvas.vgContext, NvgRenderer.setRgba(10, 10, 10, 220, NvgRenderer.scratchColor));
			NanoVG.nvgFill(canvas.vgContext);

			float part = Math.min(1, Math.max(0, ticksLeft / 80.0f));

			NanoVG.nvgBeginPath(canvas.vgContext);
			NanoVG.nvgRoundedRect(canvas.vgContext, screenX - w / 2F - 2.0F, screenY - 2F + (fontSize + 4F) * part, w + 4F, (fontSize + 4F) * (1F - part), 3F);
			NanoVG.nvgFillColor(canvas.vgContext, warningColor.toNvgColor(1.0f, NvgRenderer.scratchColor));
			NanoVG.nvgFill(canvas.vgContext);

			NanoVG.nvgFillColor(canvas.vgContext, NvgRenderer.setRgba(255, 255, 255, 255, NvgRenderer.scratchColor));
			TextUtil2.drawText(canvas.vgContext, screenX - w / 2F, screenY + 2F, text);
		}
	}

	private static final float fontSize = 22.0F;
}
