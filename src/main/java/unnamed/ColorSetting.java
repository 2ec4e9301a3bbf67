package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.util.Arrays;

/**
 * Setting that holds a colour as hue, saturation and brightness (0..1 each). Its row shows a
 * swatch; a click opens a colour wheel popup.
 */
public class ColorSetting extends Setting<float[]> implements ColorSource, Drawable {
    /** The colour setting under the cursor this frame, the target of copy and paste. */
    public static ColorSetting focusedSetting;

    private int popupX;
    private int popupY;
    /** Drag mode of the wheel, as drawColorWheel returns it. */
    private int wheelMode;

    public ColorSetting(HudModule module, String name, float hue, float saturation, float brightness) {
        this(module, name, new float[]{hue, saturation, brightness});
    }

    public ColorSetting(HudModule module, String name, Color color) {
        this(module, name, Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null));
    }

    private ColorSetting(HudModule module, String name, float[] hsb) {
        super(module, name, hsb);
    }

    @Override
    public Color getColor() {
        return Color.getHSBColor(getValue()[0], getValue()[1], getValue()[2]);
    }

    public void setColor(Color color) {
        setValue(Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null));
    }

    /**
     * The colour as '#' followed by six hex digits.
     */
    public String getHexString() {
        return TextUtil2.identity("#") + Integer.toHexString(getColor().getRGB() & 0xFFFFFF | 0x1000000).substring(1);
    }

    /**
     * Reads a colour written as by getHexString. Anything else throws.
     */
    public void setFromHex(String hex) {
        setColor(new Color(Integer.parseInt(hex.substring(1), 16)));
    }

    @Override
    public int getRowHeight() {
        return 26;
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (float f : getValue()) {
            array.add(f);
        }
        return array;
    }

    @Override
    public void fromJson(JsonElement element) {
        JsonArray array = (JsonArray) element;
        setValue(new float[]{array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat()});
    }

    @Override
    public void renderEntry(NvgRenderer renderer, int width, int x, int y, boolean[] pressed, boolean[] released) {
        if (renderer.drawColoredButton(x, y, width, 24, getTooltip(), getHint(), getColor(), 1.0F)) {
            focusedSetting = this;
            renderer.setHoverId(getHint());
            if (renderer.clickPending[0]) {
                renderer.clickPending[0] = false;
                renderer.setScreen(this);
                popupX = renderer.offsetX;
                // The popup opens directly below the 25 pixel button, with a 1 pixel gap.
                popupY = renderer.offsetY + 25 + 1;
                wheelMode = 0;
            }
        }
    }

    @Override
    public boolean hasTail() {
        return false;
    }

    @Override
    public int getHeight() {
        // drawColorWheel's hit tests assume a 180x180 wheel.
        return 180;
    }

    @Override
    public int getWidth() {
        return 180;
    }

    @Override
    public int getX() {
        return popupX;
    }

    @Override
    public int getY() {
        return popupY;
    }

    @Override
    public void renderPopup(NvgRenderer renderer, int mouseX, int mouseY) {
        focusedSetting = this;
        float[] hsb = getValue().clone();
        wheelMode = renderer.drawColorWheel(renderer, mouseX, mouseY, 180, 180, wheelMode, hsb);
        // Releasing the left button ends the drag.
        if (!renderer.buttonHeld[0]) {
            wheelMode = 0;
        }
        if (!Arrays.equals(hsb, getValue())) {
            setValue(hsb);
        }
    }
}
