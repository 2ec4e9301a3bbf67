package unnamed;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public class RenderEvent extends Event {
    private static PerThreadFactory<RenderEvent> pool = new PerThreadFactory<>(() -> new RenderEvent());
    private class_243 cameraPos;

    public static RenderEvent obtain(class_4587 matrices, float now, float frameTime, class_243 cameraPos) {
        RenderEvent result = pool.getForCurrentThread();
        result.matrices = matrices;
        result.now = now;
        result.frameTime = frameTime;
        result.cameraPos = cameraPos;
        return result;
    }

    public class_4587 matrices;
    public float now;
    public float frameTime;

    public class_4587 getMatrices() {
        return matrices;
    }

    public float getTickDelta() {
        return now;
    }

    public float getFrameTime() {
        return frameTime;
    }

    public class_243 getCameraPos() {
        return cameraPos;
    }
}
