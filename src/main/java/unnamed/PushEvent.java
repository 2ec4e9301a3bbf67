package unnamed;

/** Posted before the player is pushed; a cancelled one keeps the player where it is. */
public class PushEvent extends PooledEvent {
    public static PerThreadFactory<PushEvent> POOL = new PerThreadFactory<>(PushEvent::new);
    private PushReason reason;

    public static PushEvent obtain(PushReason reason) {
        PushEvent event = POOL.getForCurrentThread();
        event.setCancelled(false);
        event.reason = reason;
        return event;
    }

    public PushReason getReason() {
        return reason;
    }

    public enum PushReason {
        BLOCK,
        ENTITY
    }
}
