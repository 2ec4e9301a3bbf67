package unnamed;

public class PooledFloat extends Event {

    private static PerThreadFactory<PooledFloat> pool = new PerThreadFactory<>(PooledFloat::new);

    public static PooledFloat obtain(float value) {
        PooledFloat float1 = pool.getForCurrentThread();
        float1.value = value;
        return float1;
    }

    private float value;


    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
