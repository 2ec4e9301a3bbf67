package unnamed;

/** Posted when the player's hand is drawn. */
public class RenderHandEvent extends Event {
    public static PerThreadFactory<RenderHandEvent> POOL = new PerThreadFactory<>(RenderHandEvent::new);

    public static RenderHandEvent obtain() {
        return POOL.getForCurrentThread();
    }
}
