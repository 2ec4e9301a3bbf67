package unnamed;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;

public class WorldRenderEvent extends Event {

    private static PerThreadFactory<WorldRenderEvent> pool = new PerThreadFactory<>(WorldRenderEvent::new);

    private class_4587 matrices;
    private class_4597.class_4598 vertexConsumers;
    private class_4184 camera;
    public class_9779 tickDelta;
    public List<class_1297> entities;

    public static WorldRenderEvent obtain(class_4587 matrices, class_4597.class_4598 vertexConsumers, class_4184 camera, class_9779 tickDelta, List<class_1297> entities) {
        WorldRenderEvent event = pool.getForCurrentThread();
        event.matrices = matrices;
        event.vertexConsumers = vertexConsumers;
        event.camera = camera;
        event.tickDelta = tickDelta;
        event.entities = entities;
        return event;
    }

    public class_4587 getMatrices() {
        return matrices;
    }

    public class_4597.class_4598 getVertexConsumers() {
        return vertexConsumers;
    }

    public class_4184 getCamera() {
        return camera;
    }

    public class_9779 getTickDelta() {
        return tickDelta;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

}
