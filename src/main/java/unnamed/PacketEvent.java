package unnamed;

/** Posted at the start of every 2D frame, carrying the renderer the frame draws with. */
public class PacketEvent extends Event {
    public static PerThreadFactory<PacketEvent> POOL = new PerThreadFactory<>(PacketEvent::new);
    private NvgRenderer packet;

    public static PacketEvent obtainWith(NvgRenderer packet) {
        PacketEvent event = POOL.getForCurrentThread();
        event.packet = packet;
        return event;
    }

    public NvgRenderer getPacket() {
        return packet;
    }
}
