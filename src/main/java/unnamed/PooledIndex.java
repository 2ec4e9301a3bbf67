package unnamed;

public class PooledIndex extends PooledEvent {
    public static PerThreadFactory<PooledIndex> pool = new PerThreadFactory<>(() -> new PooledIndex());
    private int index;

    public static PooledIndex obtain(int index) {
        PooledIndex e = pool.getForCurrentThread();
        e.setCancelled(false);
        e.index = index;
        return e;
    }

    public int getIndex() {
        return this.index;
    }
}
