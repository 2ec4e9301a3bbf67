package unnamed;

import java.awt.Color;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_310;
import net.minecraft.class_7923;

import org.lwjgl.opengl.GL11;

/**
 * Outlines the blocks whose entry in the colour map is on, in that entry's colour. Positions are
 * collected as the world's blocks are built, so switching an entry on reloads the world renderer.
 */
public class BlockEsp extends HudModule {
    public final ColorMapSetting blockColors = new ColorMapSetting(this, TextUtil2.mapString("\uc444\uc447\uc3e5\uc360\uc3c1\uc406"), defaultColors());
    public final Set<class_2338> highlighted = new HashSet<>();

    public BlockEsp() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc421\uc447\uc3e5\uc360\uc3c1\uc3ea\uc424\uc3ef"));
        activateAll();
    }

    /** Every block of the block filter's list, each in its own hue, all on. */
    private static Map<String, float[]> defaultColors() {
        Map<String, float[]> colors = new LinkedHashMap<>();
        for (String block : ModuleBlockFilter.blockList) {
            colors.put(block, new float[]{colors.size() / (float) ModuleBlockFilter.blockList.size(), 1.0F, 1.0F, 1.0F});
        }
        return colors;
    }

    @Override
    public void onEnable() {
        this.highlighted.clear();
        class_310.method_1551().field_1769.method_3279();
    }

    @Override
    public void onDisable() {
        this.highlighted.clear();
    }

    /** The colour entry of the block at a position, or null when it has none or it is off. */
    public float[] getColorAt(class_2338 pos) {
        String blockName = class_7923.field_41175.method_10221(class_310.method_1551().field_1687.method_8320(pos).method_26204()).toString();
        float[] hsba = this.blockColors.getValue().get(TextUtil2.mapStringLow(blockName));
        return hsba != null && hsba[3] > 0 ? hsba : null;
    }

    public void onBlockEvent(BlockPosEvent event) {
        class_2338 pos = event.getBlockPos();
        if (this.getColorAt(pos) != null) {
            this.highlighted.add(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()));
        }
    }

    public void onRender(RenderEvent event) {
        try {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            Iterator<class_2338> iterator = this.highlighted.iterator();
            while (iterator.hasNext()) {
                class_2338 pos = iterator.next();
                float[] hsba = this.getColorAt(pos);
                if (hsba == null) {
                    iterator.remove();
                } else {
                    FrustumCulling.drawShapeOutline(event.getMatrices(), class_259.method_1078(new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1.0, pos.method_10264() + 1.0, pos.method_10260() + 1.0)), Color.getHSBColor(hsba[0], hsba[1], hsba[2]), 0.5F);
                }
            }
        } finally {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
