package unnamed;

import java.awt.Color;

import org.lwjgl.nanovg.NVGColor;

/**
 * Something that supplies a colour, either a setting or a fixed colour.
 */
public interface ColorSource {
    Color getColor();

    /**
     * Writes the colour into out with the given alpha (0..1) and returns out.
     */
    default NVGColor toNvgColor(float alpha, NVGColor out) {
        Color color = this.getColor();
        return NvgRenderer.setRgba(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 255.0F), out);
    }

    static ColorSource fromColor(Color color) {
        return () -> color;
    }
}
