package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_310;

@Approved(version = 1)
public class BunnyHop extends HudModule {
	
	public final DropdownSetting mode = new DropdownSetting(this, TextUtil2.mapString("\uc438\uc3e5\uc38b\uc3d6"), TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc406"), TextUtil2.mapString("\uc3b9\uc402\uc438\uc390"), TextUtil2.mapString("\uc355\uc3bc\uc3c8\uc390"));
	public final FloatRangeSetting jumpInterval = new FloatRangeSetting(this, TextUtil2.mapString("\uc41f\uc40e\uc3bc\uc3d6\uc42e\uc431\uc3c8\uc447"), 0.5f, 1.5f, 3f, 15);
	public final IntSlider turnSpeed = new IntSlider(this, TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc3c8\uc40e\uc391\uc447\uc3d6"), 1, 80, 180);
	
	public int jumpTimer;
	public boolean jumpPending;

	public BunnyHop() {
		super(Category.CHAT, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc40e\uc3bc\uc41f\uc3b6\uc3c7\uc36d"));
		
		turnSpeed.setCondition(() -> mode.getValue().equals(TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc406")));
		jumpInterval.setCondition(() -> !mode.getValue().equals(TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc406")));
		
		setShowName();
	}

	@Override
	public void onEnable() {
		jumpTimer = 0;
		jumpPending = false;
	}
	
	@Override
	public String getSubtitle() {
		return mode.getValue();
	}
	
	public void applyKeyPress(KeyEvent keyEvent) {
		if (mode.getValue().equals(TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc406"))) {
			if (keyEvent.getKey().getName().equals(TextUtil2.identity("key.forward"))) {
				keyEvent.setPressed(true);
			}
		}
		else if (mode.getValue().equals(TextUtil2.mapString("\uc3b9\uc402\uc438\uc390"))) {
			if (jumpPending && keyEvent.getKey().getName().equals(TextUtil2.identity("key.jump"))) {
				keyEvent.setPressed(true);
				jumpPending = false;
			}
		}
		else if (mode.getValue().equals(TextUtil2.mapString("\uc355\uc3bc\uc3c8\uc390"))) {
			if (jumpPending && keyEvent.getKey().getName().equals(TextUtil2.identity("key.forward"))) {
				keyEvent.setPressed(true);
				jumpPending = false;
			}
		}
	}
	
	public void applyMovement(RenderEvent renderEvent) {
		if (mode.getValue().equals(TextUtil2.mapString("\uc360\uc41f\uc42e\uc360\uc447\uc3d6\uc406"))) {
			PlayerUtils.applyMouseLookDelta(class_310.method_1551().field_1724, turnSpeed.getValue() / 20f * renderEvent.getFrameTime(), 0);
		}
	}
	
	public void onTick(GameEvent event) {
		jumpPending = false;
		
		if (mode.getValue().equals(TextUtil2.mapString("\uc3b9\uc402\uc438\uc390")) || mode.getValue().equals(TextUtil2.mapString("\uc355\uc3bc\uc3c8\uc390"))) {
			if (jumpTimer-- <= 0) {
				jumpPending = true;
				jumpTimer = jumpInterval.getRandomTicks();
			}
		}
		else {
			jumpTimer = 0;
		}
	}
}
