package unnamed;

import net.minecraft.class_2596;

public class PooledPacketEvent extends PooledEvent
{
    private static PerThreadFactory<PooledPacketEvent> pool = new PerThreadFactory(() -> new PooledPacketEvent());
    private class_2596<?> packet;
    
    public static PooledPacketEvent obtain(final class_2596<?> packet) {
        final PooledPacketEvent pooledPacketEvent = pool.getForCurrentThread();
        pooledPacketEvent.setCancelled(false);
        pooledPacketEvent.packet = packet;
        return pooledPacketEvent;
    }
    
    public class_2596<?> getPacket() {
        return this.packet;
    }

    @Override
    public boolean isRecyclable()
    {
        return false;
    }
}
