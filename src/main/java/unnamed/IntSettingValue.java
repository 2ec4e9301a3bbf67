package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

public class IntSettingValue extends Setting<Integer> implements SelectionState {

	public IntSettingValue(HudModule module, String name, int def) {
		super(module, name, def);
	}

	@Override
	public boolean isSelected() {
		return false;
	}

	public void setIntValue(Integer i) {
		super.setValue(i);
	}

	@Override
	public JsonElement toJson() {
		return new JsonPrimitive((Integer) this.getValue());
	}

	@Override
	public void fromJson(JsonElement e) {
		this.setIntValue(e.getAsInt());
	}

	@Override
	public int getRowHeight() {
		return 42;
	}

	@Override
	public String getTooltip() {
		String name = (Integer) getValue() == 0 ? "None" : HudScreen.getKeyName((Integer) this.getValue());
		return tooltipKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), name == null ? TextUtil2.mapString("\uc43b\uc3e5\uc40e\uc3d6") : name);
	}

	@Override
	public String getHint() {
		String name = (Integer) getValue() == 0 ? "None" : HudScreen.getKeyName((Integer) this.getValue());
		return hintKey.replace(TextUtil2.mapString("\uc38f\uc3ae"), name == null ? TextUtil2.mapString("\uc43b\uc3e5\uc40e\uc3d6") : name);
	}

	@Override
	public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed,
			boolean[] released) {
		if (renderer.drawFittedButton(x, y, width, 24, Objects.equals(renderer.bindTarget, this)
				? (System.currentTimeMillis() % 1000 <= 500
						? TextUtil2.mapString("\uc417\uc37e") + Bootstrap.languageManager.format(TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b\uc3ca\uc438\uc406\uc391"))
						+ TextUtil2.mapString("\uc37e\uc417")
						: TextUtil2.mapString("\uc417\uc37e\uc37e\uc417"))
				: this.getTooltip(), this.getHint())) {
			if (renderer.clickPending[0]) {
				renderer.clickPending[0] = false;
				renderer.bindTarget = this;
			}
		}
	}

	public boolean isKeyPressed() {
		int keyCode = (int) this.getValue();
		if (keyCode >= 100000 && keyCode < 100008) {
			return Bootstrap.renderManager.getRenderState().buttonHeld[keyCode - 100000];
		} else if (keyCode > 0 && keyCode < 1024) {
			return Bootstrap.renderManager.getRenderState().keyHeld[keyCode];
		} else {
			return false;
		}
	}

	@Override
	public void setSelected(int choice, boolean selected) {
		this.setIntValue(choice);
	}

	@Override
	public int getSelectedIndex() {
		return (int) this.getValue();
	}

	@Override
	public void setValue(Object val) {
		this.setIntValue((Integer) val);
	}
}
