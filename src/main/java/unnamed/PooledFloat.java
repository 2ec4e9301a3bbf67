/*
 * Carries one float as an event; obtain takes the calling thread's instance from the per-thread
 * factory and overwrites its value before returning it.
 */
package unnamed;

public class PooledFloat extends Event {

    private static PerThreadFactory<PooledFloat> pool = new PerThreadFactory<>(PooledFloat::new);

    public static PooledFloat obtain(float value) {
        PooledFloat event = pool.getForCurrentThread();
        event.value = value;
        return event;
    }

    private float value;


    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
