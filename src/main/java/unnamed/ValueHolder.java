/*
 * Reused per-thread event carrying one value; obtain overwrites the value on that thread's
 * instance, so a holder stays valid only until the next obtain on the same thread.
 */
package unnamed;

public class ValueHolder extends Event {
    public static PerThreadFactory<ValueHolder> POOL = new PerThreadFactory(() -> new ValueHolder());
    public Object value;
    private static final long NATIVE_ID = 2405775845170915909L;

    public static ValueHolder obtain(Object value) {
        ValueHolder event = POOL.getForCurrentThread();
        event.value = value;
        return event;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public static native void ___2();
}
