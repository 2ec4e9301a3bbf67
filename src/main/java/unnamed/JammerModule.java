package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

@Approved(version = 1)
public class JammerModule extends EntityFilter implements EntityJammerModule.Jammer {
	public RangeSetting delaySetting = new RangeSetting(this, TextUtil2.mapString(""), 1, 250, 500, 1000);
	public IntSlider entityOpacity = new IntSlider(this, TextUtil2.mapString(""), 0, 40, 100);
	public IntSlider fillOpacity = new IntSlider(this, TextUtil2.mapString(""), 0, 40, 100);
	public ColorSetting outlineColor = new ColorSetting(this, TextUtil2.mapString(""), Color.red);
	public BooleanSetting holdServerPackets = new BooleanSetting(this, TextUtil2.mapString(""), false);
	public Map<Integer, EntityJammerModule.JamEntity> jamEntities = new HashMap<>();
	public long jamEndTime;

	public boolean inRender = false;

	public JammerModule() {
		super(Category.RENDER, Category2.INVENTORY, TextUtil2.mapString(""));
		outlineColor.setCondition(() -> fillOpacity.getValue() > 0);
		activateChildren(
				TextUtil2.mapString(""),
				TextUtil2.mapString(""),
				TextUtil2.mapString(""));
	}

	@Override
	public boolean isRunning() {
		return jamEndTime != 0L;
	}

	@Override
	public void onDisable() {
		synchronized (jamEntities) {
			jamEntities.clear();
		}
	}

	@Override
	public boolean blocksClientPackets() {
		return isActive() && jamEndTime != 0L;
	}

	@Override
	public boolean blocksServerPackets() {
		return isActive() && jamEndTime != 0L && holdServerPackets.getValue();
	}

	public void holdClientPacket(PooledChatPacket pooledPacket) {
		if (jamEndTime == 0L)
			return;
		synchronized (jamEntities) {
			EntityJammerModule.updateEntityPositions(pooledPacket.getPacket(), jamEntities);
		}
	}

	// 透明度を設定
	public void applyOpacity(CancellableFloatEvent event) {
		if (inRender) {
			event.setValue(entityOpacity.getValue() / 100F);
			event.setCancelled(true);
		}
	}

	public void renderJamEntities(RenderEvent event) {
		var renderer = class_310.method_1551().method_1561();
		var immediate = class_310.method_1551().method_22940().method_23000();
		float tickDelta = event.getTickDelta();
		try {
			inRender = true;
			renderer.method_3948(false);
			synchronized (jamEntities) {
				for (var jamEntity : jamEntities.values()) {
					if (entityOpacity.getValue() > 0) {
						class_243 lerpPos = jamEntity.interpPos.method_35590(
								jamEntity.prevPos, tickDelta);
						renderer.method_62424(
								jamEntity.entity, lerpPos.field_1352, lerpPos.field_1351, lerpPos.field_1350,
								tickDelta, event.getMatrices(), immediate, renderer.method_23839(jamEntity.entity, tickDelta)
						);
						immediate.method_22993();
					}

					if (fillOpacity.getValue() > 0) {
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						FrustumCulling.drawShapeOutline(event.getMatrices(),
								class_259.method_1078(jamEntity.getBoundingBox(tickDelta)),
								outlineColor.getColor(),
								fillOpacity.getValue() / 100.0f);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
					}
				}
			}
		} finally {
			inRender = false;
			renderer.method_3948(true);
		}
	}

	public void onTick(GameEvent event) {
		class_243 position = class_310.method_1551().field_1724.method_19538();
		final double distance = MathUtil.square(3.5);
		if (jamEndTime != 0L) {
			// 待機中
			synchronized (jamEntities) {
				jamEntities.values().forEach(jamEntity -> {
					jamEntity.interpPos = jamEntity.prevPos;
					jamEntity.prevPos = jamEntity.serverPos;
					jamEntity.opacity = jamEntity.scale;
					if (jamEntity.prevPos.method_1025(position) < distance)
						jamEndTime = System.currentTimeMillis() - 1L;
				});
			}
			if (System.currentTimeMillis() > jamEndTime) {
				// 待機終了
				jamEndTime = 0L;
				flushAll();
				synchronized (jamEntities) {
					jamEntities.clear();
				}
			}
			return;
		}

		// スキャン
		synchronized (jamEntities) {
			for (class_1297 e : EntityUtil.getAllEntities()) {
				if (e instanceof class_746 || !(e instanceof class_1309) || !shouldTarget(e))
					continue;
				int entityId = e.method_5628();
				class_243 serverPos = new class_243(e.field_6014, e.field_6036, e.field_5969);
				class_243 clientPos = e.method_19538();
				if (serverPos.method_1025(position) < distance &&
						clientPos.method_1025(position) > distance &&
						!jamEntities.containsKey(entityId)) {
					EntityJammerModule.JamEntity jamEntity = new EntityJammerModule.JamEntity(e);
					jamEntities.put(entityId, jamEntity);
				}
			}
			if (!jamEntities.isEmpty()) {
				jamEndTime = System.currentTimeMillis() + delaySetting.randomValue();
			}
		}
	}
}
