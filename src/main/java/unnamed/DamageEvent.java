package unnamed;

import net.minecraft.class_1282;
import net.minecraft.class_1297;

public class DamageEvent extends Event {
    private static PerThreadFactory<DamageEvent> pool = new PerThreadFactory<DamageEvent>(DamageEvent::new);
    private class_1297 entity;
    private class_1282 source;
    public float amount;

    public static DamageEvent create(class_1297 entity, class_1282 source, float amount) {
        DamageEvent event = pool.getForCurrentThread();
        event.entity = entity;
        event.source = source;
        event.amount = amount;
        return event;
    }

    public class_1297 getEntity() {
        return entity;
    }

    public class_1282 getSource() {
        return source;
    }

    public float getAmount() {
        return amount;
    }
}
