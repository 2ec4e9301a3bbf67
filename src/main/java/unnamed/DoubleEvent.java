package unnamed;

/** A scroll of the mouse wheel outside the menu; a cancelled one is not handed to the game. */
public class DoubleEvent extends PooledEvent {
    public static PerThreadFactory<DoubleEvent> POOL = new PerThreadFactory<>(DoubleEvent::new);
    private double value;

    public static DoubleEvent obtain(double value) {
        DoubleEvent event = POOL.getForCurrentThread();
        event.setCancelled(false);
        event.value = value;
        return event;
    }

    public double getValue() {
        return value;
    }
}
