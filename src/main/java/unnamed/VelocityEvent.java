package unnamed;

import net.minecraft.class_1297;
import net.minecraft.class_243;

public class VelocityEvent extends Event {
    public static PerThreadFactory<VelocityEvent> pool = new PerThreadFactory<>(VelocityEvent::new);
    public class_1297 entity;
    public class_243 velocity;
    private VelocityCause cause;

    public static VelocityEvent obtain(class_1297 entity, class_243 velocity, VelocityCause cause) {
        VelocityEvent event = pool.getForCurrentThread();
        event.entity = entity;
        event.velocity = velocity;
        event.cause = cause;
        return event;
    }

    public class_1297 getEntity() {
        return entity;
    }

    public void setVelocity(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_243 getVelocity() {
        return velocity;
    }

    public VelocityCause getCause() {
        return cause;
    }

    public static class VelocityCause {
        public static final VelocityCause FIRST = new VelocityCause(TextUtil2.mapString("\uc3ea\uc378\uc3ef\uc3a0\uc363\uc424\uc43e\uc363\uc43b\uc3b4\uc3ef\uc3b6\uc3fe\uc36d\uc3ea\uc44b"));
        public static final VelocityCause SECOND = new VelocityCause(TextUtil2.mapString("\uc3ef\uc363\uc424\uc43e\uc44b\uc43e\uc363\uc43b\uc3b4\uc3a0\uc363\uc363\uc36d\uc3b4\uc3ef\uc3b6\uc3fe\uc36d\uc3ea\uc44b"));
        public static final VelocityCause THIRD = new VelocityCause(TextUtil2.mapString("\uc443\uc3ea\uc3a0\uc363\uc3fe\uc43e\uc44b\uc3a3\uc3b4\uc3ef\uc3b6\uc3fe\uc36d\uc3ea\uc44b"));


        public final String description;

        public VelocityCause(String description) {
            this.description = description;
        }
    }

}
