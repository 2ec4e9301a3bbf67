package unnamed;

/** Posted at the start of every 2D frame, carrying the renderer the frame draws with. */
public class PacketEvent extends Event {
    public static PerThreadFactory<PacketEvent> POOL = new PerThreadFactory<>(PacketEvent::new);
    private NvgRenderer renderer;

    public static PacketEvent obtainWith(NvgRenderer renderer) {
        PacketEvent event = POOL.getForCurrentThread();
        event.renderer = renderer;
        return event;
    }

    public NvgRenderer getRenderer() {
        return renderer;
    }
}
