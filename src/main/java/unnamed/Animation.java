package unnamed;

/**
 * A timed transition from 0 to 1. start(ms) restarts it; getProgress() is the share of the
 * duration that has passed, and 1 when it was never started or has ended.
 */
public class Animation {
    private final boolean eased;
    private long startTime;
    private long duration;

    /** An eased animation slows down towards its end; a plain one runs at a constant rate. */
    public Animation(boolean eased) {
        this.eased = eased;
    }

    public void start(long durationMs) {
        this.startTime = System.currentTimeMillis();
        this.duration = durationMs;
    }

    public float getProgress() {
        if (this.duration <= 0) {
            return 1.0F;
        }
        float t = Math.min(1.0F, (float) (System.currentTimeMillis() - this.startTime) / this.duration);
        return this.eased ? 1.0F - (1.0F - t) * (1.0F - t) : t;
    }

    public boolean isRunning() {
        return this.duration > 0 && System.currentTimeMillis() - this.startTime < this.duration;
    }
}
