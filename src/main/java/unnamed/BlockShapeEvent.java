package unnamed;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;

/** Asks for the collision shape of a block at a position; a handler may replace the shape. */
public class BlockShapeEvent extends Event {
    public static PerThreadFactory<BlockShapeEvent> POOL = new PerThreadFactory<>(BlockShapeEvent::new);
    private class_2338 pos;
    private class_2248 block;
    private class_265 shape;

    public static BlockShapeEvent obtain(class_2338 pos, class_2248 block, class_265 shape) {
        BlockShapeEvent event = POOL.getForCurrentThread();
        event.pos = pos;
        event.block = block;
        event.shape = shape;
        return event;
    }

    public class_2338 getPos() {
        return pos;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_265 getShape() {
        return shape;
    }

    public void setShape(class_265 shape) {
        this.shape = shape;
    }
}
