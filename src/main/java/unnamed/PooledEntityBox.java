/*
 * Carries an entity and its box as an event, with one instance reused per thread. obtain
 * overwrites that instance's fields, so a caller must finish with one result before calling obtain
 * again on the same thread; setBox lets handlers replace the box.
 */
package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_238;

public class PooledEntityBox extends Event {
    private static PerThreadFactory<PooledEntityBox> pool = new PerThreadFactory<>(() -> new PooledEntityBox());
    private class_1297 entity;
    private class_238 box;

    // Reuses the current thread's pooled instance.
    public static PooledEntityBox obtain(class_1297 entity, class_238 box) {
        PooledEntityBox result = pool.getForCurrentThread();

        result.entity = entity;
        result.box = box;
        return result;
    }
    public void setBox(class_238 box) {
        this.box = box;
    }

    public class_1297 getEntity() {
        return this.entity;
    }

    public class_238 getBox() {
        return this.box;
    }

    public static native void ___2();
}
