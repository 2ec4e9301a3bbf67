package unnamed;

public class CancellableFloatEvent extends Event {
    public static PerThreadFactory<CancellableFloatEvent> pool = new PerThreadFactory<CancellableFloatEvent>(CancellableFloatEvent::new);
    private float value;
    public boolean cancelled;

    public static CancellableFloatEvent create(float value, boolean cancelled) {
        CancellableFloatEvent event = pool.getForCurrentThread();
        event.value = value;
        event.cancelled = cancelled;
        return event;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
