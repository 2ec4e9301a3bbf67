package unnamed;

public class PooledFrameEvent extends PooledEvent
{
    private static PerThreadFactory<PooledFrameEvent> pool = new PerThreadFactory(() -> new PooledFrameEvent());

    public static PooledFrameEvent obtain(final float tick) {
        final PooledFrameEvent pooledFrameEvent = pool.getForCurrentThread();
        pooledFrameEvent.setCancelled(false);
        return pooledFrameEvent;
    }
}
