/*
 * Hands out one reused instance per thread with its cancelled flag cleared, avoiding an allocation
 * per event.
 */
package unnamed;

public class PooledToggle extends PooledEvent {
    public static PerThreadFactory<PooledToggle> POOL = new PerThreadFactory(() -> new PooledToggle());
    private static final long NATIVE_ID = -4926771239536420465L;

    public static PooledToggle obtain() {
        PooledToggle event = POOL.getForCurrentThread();
        event.setCancelled(false);
        return event;
    }
}
