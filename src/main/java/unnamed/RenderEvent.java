package unnamed;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public class RenderEvent extends Event {
    private static PerThreadFactory<RenderEvent> pool = new PerThreadFactory<>(() -> new RenderEvent());
    private class_243 cameraPos;

    public static RenderEvent obtain(class_4587 matrices, float tickDelta, float frameTime, class_243 cameraPos) {
        RenderEvent result = pool.getForCurrentThread();
        result.matrices = matrices;
        result.tickDelta = tickDelta;
        result.frameTime = frameTime;
        result.cameraPos = cameraPos;
        return result;
    }

    public class_4587 matrices;
    public float tickDelta;
    public float frameTime;

    public class_4587 getMatrices() {
        return matrices;
    }

    public float getTickDelta() {
        return tickDelta;
    }

    public float getFrameTime() {
        return frameTime;
    }

    public class_243 getCameraPos() {
        return cameraPos;
    }
}
