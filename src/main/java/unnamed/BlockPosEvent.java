package unnamed;

import net.minecraft.class_2338;

/** Asks whether the block at a position is drawn; a cancelled one hides it. */
public class BlockPosEvent extends PooledEvent {
    public static PerThreadFactory<BlockPosEvent> POOL = new PerThreadFactory<>(BlockPosEvent::new);
    private class_2338 blockPos;

    public static BlockPosEvent obtain(class_2338 blockPos) {
        BlockPosEvent event = POOL.getForCurrentThread();
        event.setCancelled(false);
        event.blockPos = blockPos;
        return event;
    }

    public class_2338 getBlockPos() {
        return blockPos;
    }
}
