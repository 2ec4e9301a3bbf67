package unnamed;

import net.minecraft.class_243;

public class PooledVec extends Event {
    public static PerThreadFactory<PooledVec> pool = new PerThreadFactory<PooledVec>(() -> new PooledVec());

    public class_243 vec;
    
    public static PooledVec obtain(class_243 vec) {
        PooledVec pooledVec = pool.getForCurrentThread();
        pooledVec.vec = vec;
        return pooledVec;
    }
    
    public class_243 getVec() {
        return vec;
    }

	public void setVec(class_243 vec) {
		this.vec = vec;
	}
}
