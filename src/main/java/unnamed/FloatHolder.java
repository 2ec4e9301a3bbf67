package unnamed;

/** Posted before the crosshair target is updated, with the frame's tick delta. */
public class FloatHolder extends PooledEvent {
    public static PerThreadFactory<FloatHolder> POOL = new PerThreadFactory<>(FloatHolder::new);
    private float value;

    public static FloatHolder obtain(float value) {
        FloatHolder event = POOL.getForCurrentThread();
        event.setCancelled(false);
        event.value = value;
        return event;
    }

    public float getValue() {
        return value;
    }
}
