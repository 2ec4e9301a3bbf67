/*
 * Wraps a block state in an event object that is reused per thread. obtain returns the current
 * thread's single instance after clearing its cancelled and dirty flags and setting the new state.
 * A caller must therefore finish with it before the next obtain on the same thread overwrites it.
 */
package unnamed;

import net.minecraft.class_2680;

public class PooledBlockState extends PooledEvent {

    public static PerThreadFactory<PooledBlockState> POOL = new PerThreadFactory<>(PooledBlockState::new);
    private class_2680 state;
    private boolean dirty;

    public static PooledBlockState obtain(class_2680 state) {
        PooledBlockState se = POOL.getForCurrentThread();
        se.setCancelled(false);
        se.dirty = false;
        se.state = state;
        return se;
    }

    public class_2680 getState() {
        return state;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public native static void ___2();
}
