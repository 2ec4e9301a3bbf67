package unnamed;

import net.minecraft.class_238;
import net.minecraft.class_259;

/** Gives the blocks the player would sink into (fire, cobwebs) a full collision shape to walk on. */
public class PowderSnowWalker extends HudModule {

    public PowderSnowWalker() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc300\uc308"));
    }

    public void onBlockShape(BlockShapeEvent event) {
        event.setShape(class_259.method_1078(new class_238(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)));
    }
}
