package unnamed;

import net.minecraft.class_2248;

/** Asks which block the world's ambient particles come from; a handler may set one in its place. */
public class PooledBlockHolder extends Event {
    public static PerThreadFactory<PooledBlockHolder> POOL = new PerThreadFactory<>(PooledBlockHolder::new);
    private class_2248 block;

    public static PooledBlockHolder obtain() {
        PooledBlockHolder event = POOL.getForCurrentThread();
        event.block = null;
        return event;
    }

    public class_2248 getBlock() {
        return block;
    }

    public void setBlock(class_2248 block) {
        this.block = block;
    }
}
