package unnamed;

/** Asks whether the player should stop at ledges; a handler sets the flag to say yes. */
public class PooledFlag extends Event {
    public static PerThreadFactory<PooledFlag> POOL = new PerThreadFactory<>(PooledFlag::new);
    private boolean flag;

    public static PooledFlag obtain() {
        PooledFlag event = POOL.getForCurrentThread();
        event.flag = false;
        return event;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
