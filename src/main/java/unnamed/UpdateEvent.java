package unnamed;

/** Asked before the world's rain and thunder are read; a cancelled one clears the weather. */
public class UpdateEvent extends PooledEvent {
    public static PerThreadFactory<UpdateEvent> POOL = new PerThreadFactory<>(UpdateEvent::new);

    public static UpdateEvent obtain() {
        UpdateEvent event = POOL.getForCurrentThread();
        event.setCancelled(false);
        return event;
    }
}
