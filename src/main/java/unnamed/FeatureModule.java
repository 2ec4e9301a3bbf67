package unnamed;

import god.buddy.phantom.test.Approved;

import io.netty.util.internal.shaded.org.jctools.queues.MessagePassingQueue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4604;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import net.minecraft.class_898;

@Approved(version = 1)
public class FeatureModule extends EntityFilter {

	public abstract static class ESPMode {
		public final String modeName;
		public final FeatureModule owner;
		public ToggleGroup settings;

		public final BooleanSetting useTeamColor;
		public final BooleanSetting useFlatColor;
		public final ColorSetting defaultColor;
		public final ColorSetting livingColor;
		public final ColorSetting playerColor;
		public final ColorSetting friendColor;
		public final BooleanSetting hurtHighlight;
		public final ColorSetting hurtColor;
		public final IntSlider opacity;

		public ESPMode(String modeName, FeatureModule owner) {
			this.modeName = modeName;
			this.owner = owner;

			this.opacity = new IntSlider(owner,
					TextUtil2.lowerMapped(this.modeName) + TextUtil2.mapString("\uc3ca\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 60, 100);
			this.opacity.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365");

			this.defaultColor = new ColorSetting(owner,
					TextUtil2.lowerMapped(this.modeName) + TextUtil2.mapString("\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e"), 0.5f, 1.0f,
					1.0f);
			this.defaultColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e");

			this.useTeamColor = new BooleanSetting(owner,
					TextUtil2.lowerMapped(this.modeName) + TextUtil2.mapString("\uc3ca\uc3bc\uc3d6\uc3c8\uc438\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"),
					true);
			this.useTeamColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc3bc\uc3d6\uc3c8\uc438\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e");
			this.useFlatColor = new BooleanSetting(owner,
					TextUtil2.lowerMapped(this.modeName) + TextUtil2.mapString("\uc3ca\uc406\uc3c8\uc438\uc3d6\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"),
					false);
			this.useFlatColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc406\uc3c8\uc438\uc3d6\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e");

			this.livingColor = new ColorSetting(owner,
					TextUtil2.lowerMapped(this.modeName) + TextUtil2.mapString("\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc438\uc3e5\uc444\uc406"), 0.6f,
					1.0f, 1.0f);
			this.livingColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc438\uc3e5\uc444\uc406");

			this.playerColor = new ColorSetting(owner,
					TextUtil2.lowerMapped(this.modeName)
							+ TextUtil2.mapString("\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406"),
					0.15f, 0.8f, 0.8f);
			this.playerColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc406");

			this.friendColor = new ColorSetting(owner,
					TextUtil2.lowerMapped(this.modeName)
							+ TextUtil2.mapString("\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b\uc406"),
					0.3f, 1.0f, 1.0f);
			this.friendColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc360\uc3e5\uc447\uc3e5\uc42e\uc3b4\uc362\uc42e\uc41f\uc3d6\uc40e\uc38b\uc406");

			this.hurtHighlight = new BooleanSetting(owner,
					TextUtil2.lowerMapped(this.modeName)
							+ TextUtil2.mapString("\uc3ca\uc404\uc402\uc42e\uc3bc\uc3b4\uc41f\uc40e\uc38b\uc41f\uc360\uc3c8\uc3bc\uc3e5\uc42e"),
					false);
			this.hurtHighlight.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc404\uc402\uc42e\uc3bc\uc3b4\uc41f\uc40e\uc38b\uc41f\uc360\uc3c8\uc3bc\uc3e5\uc42e");

			this.hurtColor = new ColorSetting(owner,
					TextUtil2.lowerMapped(this.modeName) + TextUtil2.mapString("\uc3ca\uc404\uc402\uc42e\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), 0,
					1.0f, 1.0f);
			this.hurtColor.defaultTooltipKey = TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca\uc404\uc402\uc42e\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e");

			this.livingColor.setCondition(() -> {
				return !this.useFlatColor.getValue();
			});
			this.playerColor.setCondition(() -> {
				return !this.useFlatColor.getValue();
			});
			this.friendColor.setCondition(() -> {
				return !this.useFlatColor.getValue();
			});
			this.hurtColor.setCondition(this.hurtHighlight::getValue);
		}

		public ColorSource getColorFor(class_1297 entity) {
			if (this.hurtHighlight.getValue() && entity instanceof class_1309 living && living.field_6235 > 0) {
				return this.hurtColor;
			} else if (this.useTeamColor.getValue() && this.owner.teamColors.isActive()) {
				try {
					return ColorSource.fromColor(TeamColors.dominantColor(null));
				} catch (Throwable e) {
					// falls through to the remaining colour sources
				}
			}

			if (this.owner.targetTracker.isActive() && this.owner.targetTracker.isNotified(entity)) {
				return ColorSource.fromColor(this.owner.targetTracker.colorSetting.getColor());
			}

			if (this.useFlatColor.getValue()) {
				return this.defaultColor;
			}

			if (this.owner.friends.isFriend(entity)) {
				return this.friendColor;
			} else if (entity instanceof class_1657) {
				return this.playerColor;
			} else if (entity instanceof class_1309) {
				return this.livingColor;
			} else {
				return this.defaultColor;
			}
		}

		public void setSettings(ToggleGroup settings) {
			this.settings = settings;
		}

		public boolean isEnabled() {
			return this.settings.getValue();
		}

		public void onTick(NvgRenderer renderer) {
		}

		public void onUpdate(NvgRenderer renderer) {
		}

		public void onRender3D(NvgRenderer renderer, class_4587 matrices) {
		}

		public void onRenderHand(RenderHandEvent event) {
		}

		public void onWorldRender(WorldRenderEvent event) {
		}

		public boolean isBlockingInput() {
			return false;
		}

		public void onEntityEvent(PooledEntityEvent event) {
		}
	}

	public final FeatureModule.ESPMode[] modes = new FeatureModule.ESPMode[] { new EntityOutlineEsp(this),
			new EntityEsp3(this), new MarkerEsp(this), new HitboxEsp(this), new EntityEsp2(this), new OutlineESP(this) };

	public final BooleanSetting hideSelf = new BooleanSetting(this,
			TextUtil2.mapString("\uc406\uc3d6\uc447\uc362\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), false);

	public final BooleanSetting tweakEnabled = new BooleanSetting(this,
			TextUtil2.mapString("\uc41f\uc40e\uc431\uc41f\uc406\uc41f\uc444\uc447\uc3d6"), false);

	public final BooleanSetting glowEnabled = new BooleanSetting(this,
			TextUtil2.mapString("\uc406\uc404\uc3e5\uc355\uc3b4\uc40e\uc3c8\uc438\uc3d6\uc3bc\uc3c8\uc391"), false);

	public final IntSlider rangeSetting = new IntSlider(this,
			TextUtil2.mapString("\uc438\uc3c8\uc41e\uc3b4\uc362\uc390\uc406"), 30, 144, 250)
					.withFormatter(d -> d >= 250 ? TextUtil2.mapString("\uc363\uc362\uc362") : String.valueOf(d));

	public float partialTicks = 0.0F;

	public EntityEsp entityEsp;

	public AimAssist aimAssist;

	public FriendTracker friends;

	public TeamColors teamColors;

	public TargetTracker targetTracker;

	public FeatureModule() {
		super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc3ea\uc424\uc3ef"));
		skipFriends.setToggled(true);
		skipFriends.setCondition(() -> false);
		this.activateAll();
		this.setShowName();
		for (FeatureModule.ESPMode i : modes) {
			ArrayList<Setting<?>> settings = new ArrayList<>();
			for (Field f : i.getClass().getFields()) {
				if (!Setting.class.isAssignableFrom(f.getType())) {
					continue;
				}
				try {
					Setting setting = (Setting) f.get(i);
					if (setting != null) {
						settings.add(setting);
					}
				} catch (Throwable t) {
					Bootstrap.reportCrash(TextUtil2.mapString("\uc3ea\uc424\uc3ef\uc392\uc3e5\uc38b\uc3d6"),
							TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc391\uc3d6\uc3bc\uc37e\uc3d6\uc406\uc390\uc37e\uc438\uc3e5\uc38b\uc3d6\uc37e\uc431\uc3c8\uc447\uc402\uc3d6\uc37e")
									+ f.getName(),
							t);
				}
			}
			i.setSettings(new ToggleGroup(this, i.modeName, settings, false));
		}
		this.modes[0].settings.setOpen(true);
	}

	public void onEntityContext(PooledEntityContext e) {
		if (this.tweakEnabled.getValue()) {
			e.setCancelled(true);
			e.setEnabled(false);
		}
	}

	public void onCancelCheck(PooledIndex e) {
		for (FeatureModule.ESPMode i : modes) {
			if (i.isEnabled() && i.isBlockingInput()) {
				e.setCancelled(true);
				break;
			}
		}
	}

	@Override
	public String getSubtitle() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < this.modes.length; i++) {
			if (this.modes[i].isEnabled()) {
				b.append(Bootstrap.languageManager
						.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3d6\uc406\uc390\uc3ca") + this.modes[i].modeName
								+ TextUtil2.mapString("\uc3ca\uc40e\uc3c8\uc438\uc3d6")));
				b.append(TextUtil2.mapString("\uc37f\uc37e"));
			}
		}
		if (b.length() > 0) {
			b.setLength(b.length() - 2);
		}
		return b.toString();
	}

	public void onRenderHand(RenderHandEvent e) {
		for (FeatureModule.ESPMode i : modes) {
			if (i.isEnabled()) {
				i.onRenderHand(e);
			}
		}
	}

	public void onEntityEvent(PooledEntityEvent e) {
		for (FeatureModule.ESPMode i : modes) {
			if (i.isEnabled()) {
				i.onEntityEvent(e);
			}
		}
	}

	public void onUpdate(PacketEvent e) {
		NvgRenderer renderer = e.getRenderer();
		if (this.entityEsp.isActive() && this.entityEsp.espEnabled.getValue()) {
			return;
		}
		for (FeatureModule.ESPMode i : modes) {
			if (i.isEnabled()) {
				i.onUpdate(renderer);
			}
		}
	}

	public boolean rendering;

	public void onRenderEntities(RenderEvent e) {
		if (this.entityEsp.isActive() && this.entityEsp.espEnabled.getValue()) {
			return;
		}
		this.partialTicks %= 1.0f;
		NvgRenderer dt = Bootstrap.renderManager.getRenderState();
		class_4587 ms = e.getMatrices();
		class_310.method_1551().method_1561().method_3948(false);
		rendering = true;
		for (FeatureModule.ESPMode i : modes) {
			if (i.isEnabled()) {
				i.onRender3D(dt, ms);
			}
		}
		class_310.method_1551().method_1561().method_3948(true);
		rendering = false;
	}

	public void onWorldRender(WorldRenderEvent e) {
		for (FeatureModule.ESPMode i : modes) {
			if (i.isEnabled()) {
				i.onWorldRender(e);
			}
		}
	}

	public List<class_1297> getEntities(NvgRenderer dt) {
		LinkedList<class_1297> l = new LinkedList<>();
		this.forEachVisibleEntity(dt, l::add);
		return l;
	}

	public void forEachVisibleEntity(NvgRenderer dt, MessagePassingQueue.Consumer<class_1297> f) {
		class_310 client = class_310.method_1551();
		class_243 vp = PlayerUtils.eyePosition(client.field_1724, dt.now);
		class_4604 frustum = ((RenderAccessor) client.field_1769).getFrustum();
		class_898 dispatcher = client.method_1561();
		for (class_1297 entity : EntityUtil.getAllEntities()) {
			if (entity instanceof class_746 && (
							hideSelf.getValue()
							|| class_310.method_1551().field_1690.method_31044() == class_5498.field_26664)
					|| !this.shouldTarget(entity)) {
				continue;
			}
			if (!client.field_1769.method_40050(entity.method_24515()) || !dispatcher.method_3950(entity, frustum, vp.field_1352, vp.field_1351, vp.field_1350)) {
				continue;
			}
			f.accept(entity);
		}
	}
}
