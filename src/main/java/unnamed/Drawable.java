package unnamed;

/**
 * A popup that NvgRenderer shows over the panels, at its own position and size.
 */
public interface Drawable {
    /** Whether the popup's bubble has a tail pointing up at the entry that opened it. */
    boolean hasTail();

    int getHeight();

    int getWidth();

    int getX();

    int getY();

    /** Draws the popup and handles its clicks, with the mouse relative to the popup. */
    void renderPopup(NvgRenderer renderer, int mouseX, int mouseY);

    /** Called each frame before drawing, with the cursor relative to the popup. */
    default void onDrag(NvgRenderer renderer, int mouseX, int mouseY) {
    }
}
