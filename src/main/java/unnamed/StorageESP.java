package unnamed;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1694;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2595;
import net.minecraft.class_2611;
import net.minecraft.class_2646;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2818;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;

@Approved(version = 1)
public class StorageESP extends HudModule
{
    public final IntSlider opacity;
    public final BooleanSetting chests;
    public final ColorSetting chestColor;
    public final BooleanSetting doubleChests;
    public final ColorSetting doubleChestColor;
    public final BooleanSetting enderChests;
    public final ColorSetting enderChestColor;
    public final BooleanSetting trappedChests;
    public final ColorSetting trappedChestColor;
    public final BooleanSetting entities;
    public final ColorSetting entityColor;
    public final BooleanSetting highlightAir;
    public final ColorSetting airColor;
    public boolean needsRefresh;
    private final Set<class_2382> doubleChestKeys;
    public final Set<class_2338> highlighted;
    private int lastPlayerId;
    
    public StorageESP() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc3fe\uc404\uc3d6\uc406\uc3bc\uc3ea\uc424\uc3ef"));
        this.opacity = new IntSlider(this, TextUtil2.mapString("\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 50, 100);
        this.chests = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), true);
        this.chestColor = new ColorSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.green);
        this.doubleChests = new BooleanSetting(this, TextUtil2.mapString("\uc447\uc3e5\uc3e5\uc3bc\uc3d6\uc38b\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), true);
        this.doubleChestColor = new ColorSetting(this, TextUtil2.mapString("\uc447\uc3e5\uc3e5\uc3bc\uc3d6\uc38b\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.magenta);
        this.enderChests = new BooleanSetting(this, TextUtil2.mapString("\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), true);
        this.enderChestColor = new ColorSetting(this, TextUtil2.mapString("\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.cyan);
        this.trappedChests = new BooleanSetting(this, TextUtil2.mapString("\uc3bc\uc42e\uc3c8\uc390\uc390\uc3d6\uc38b\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), true);
        this.trappedChestColor = new ColorSetting(this, TextUtil2.mapString("\uc3bc\uc42e\uc3c8\uc390\uc390\uc3d6\uc38b\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.red);
        this.entities = new BooleanSetting(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc3c8\uc42e\uc3bc\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), true);
        this.entityColor = new ColorSetting(this, TextUtil2.mapString("\uc438\uc41f\uc40e\uc3d6\uc360\uc3c8\uc42e\uc3bc\uc3b4\uc360\uc404\uc3d6\uc406\uc3bc\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.red);
        this.highlightAir = new BooleanSetting(this, TextUtil2.mapString("\uc444\uc3c8\uc42e\uc42e\uc3d6\uc447\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e"), false) {
            @Override
            public void setToggled(final Boolean b) {
                super.setToggled(b);
                if (b == Boolean.TRUE) {
                    StorageESP.this.needsRefresh = true;
                }
            }

            @Override
            public void setValue(final Object o) {
                this.setToggled((Boolean)o);
            }
        };
        this.airColor = new ColorSetting(this, TextUtil2.mapString("\uc444\uc3c8\uc42e\uc42e\uc3d6\uc447\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.yellow);
        this.needsRefresh = false;
        this.doubleChestKeys = new HashSet<class_2382>();
        this.highlighted = new HashSet<class_2338>();
        this.chestColor.dependsOn(this.chests);
        this.doubleChestColor.dependsOn(this.doubleChests);
        this.enderChestColor.dependsOn(this.enderChests);
        this.trappedChestColor.dependsOn(this.trappedChests);
        this.airColor.dependsOn(this.highlightAir);
        this.entityColor.dependsOn(this.entities);
        this.activateAll();
        this.setShowName();
    }
    
    @Override
    public void onDisable() {
        this.highlighted.clear();
    }
    
    @Override
    public void onEnable() {
        this.highlighted.clear();
        if ((boolean)this.highlightAir.getValue()) {
            class_310.method_1551().field_1769.method_3279();
        }
    }

    public void onBlockEvent(BlockPosEvent event)
    {
        class_2338 blockPos = event.getBlockPos();
        if (getHighlightAt(blockPos) == null)
        {
            return;
        }
        this.highlighted.add(new class_2338(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260()));
    }

    public ColorSetting getHighlightAt(class_2338 blockPos) {
        if (!(boolean)this.highlightAir.getValue()) {
            return null;
        }
        return (class_310.method_1551().field_1687.method_8320(blockPos).method_26204() == class_2246.field_16328 && (boolean)this.highlightAir.getValue()) ? this.airColor : null;
    }

    public void onRender(RenderEvent event) {
        if (this.needsRefresh) {
            class_310.method_1551().field_1769.method_3279();
            this.needsRefresh = false;
        }
        final class_638 world = class_310.method_1551().field_1687;
        final class_746 player = class_310.method_1551().field_1724;
        if (player.method_5628() != this.lastPlayerId) {
            this.lastPlayerId = player.method_5628();
            this.doubleChestKeys.clear();
        }
        if (!(boolean)this.doubleChests.getValue()) {
            this.doubleChestKeys.clear();
        }
        try {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            final Iterator<class_2338> iterator = this.highlighted.iterator();
            while (iterator.hasNext()) {
                final class_2338 pos = iterator.next();
                final ColorSetting highlightAt = this.getHighlightAt(pos);
                if (highlightAt == null) {
                    iterator.remove();
                }
                else {
                    FrustumCulling.drawShapeOutline(event.getMatrices(), class_259.method_1078(new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1.0, pos.method_10264() + 1.0, pos.method_10260() + 1.0)), highlightAt.getColor(), (int)this.opacity.getValue() / 100.0f);
                }
            }
            final HashSet set = new HashSet();
            final Iterator<class_2818> chunkIterator = PlayerUtils.getNearbyChunks().iterator();
            while (chunkIterator.hasNext()) {
                for (final Map.Entry<class_2338, class_2586> entry : chunkIterator.next().method_12214().entrySet()) {
                    final class_2338 pos = entry.getKey();
                    final class_2586 blockEntity = entry.getValue();
                    boolean opened = false;
                    if ((blockEntity instanceof class_2595 || blockEntity instanceof class_2611) && (boolean)this.doubleChests.getValue()) {
                        opened = this.doubleChestKeys.contains(pos);
                        if (!opened && class_2595.method_11048(world, pos) > 0) {
                            this.doubleChestKeys.add(pos);
                            opened = true;
                        }
                    }
                    Color color = null;
                    if (blockEntity instanceof class_2595 && (boolean)this.chests.getValue()) {
                        color = (opened ? this.doubleChestColor : this.chestColor).getColor();
                    }
                    else if (blockEntity instanceof class_2646 && (boolean)this.trappedChests.getValue()) {
                        color = (opened ? this.doubleChestColor : this.trappedChestColor).getColor();
                    }
                    else {
                        if (!(blockEntity instanceof class_2611) || !(boolean)this.enderChests.getValue()) {
                            continue;
                        }
                        color = (opened ? this.doubleChestColor : this.enderChestColor).getColor();
                    }
                    set.add(pos);
                    final class_2680 blockState = world.method_8320(pos);
                    if (blockState.method_26204() instanceof class_2281) {
                        final class_2350 facing = (class_2350)blockState.method_11654(class_2281.field_10768);
                        final class_2745 chestType = (class_2745)blockState.method_11654(class_2281.field_10770);
                        if (chestType != class_2745.field_12569) {
                            // draw a double chest once, stretched over both halves
                            int extendX = 0;
                            int extendZ = 0;
                            if (facing == class_2350.field_11034) {
                                if (chestType == class_2745.field_12571) {
                                    continue;
                                }
                                extendZ = 1;
                            }
                            else if (facing == class_2350.field_11035) {
                                if (chestType == class_2745.field_12574) {
                                    continue;
                                }
                                extendX = 1;
                            }
                            else if (facing == class_2350.field_11039) {
                                if (chestType == class_2745.field_12574) {
                                    continue;
                                }
                                extendZ = 1;
                            }
                            else if (facing == class_2350.field_11043) {
                                if (chestType == class_2745.field_12571) {
                                    continue;
                                }
                                extendX = 1;
                            }
                            final double minX = pos.method_10263() + 0.0625;
                            final int minY = pos.method_10264();
                            final double minZ = pos.method_10260() + 0.0625;
                            FrustumCulling.drawShapeOutline(event.getMatrices(), class_259.method_1078(new class_238(minX, minY, minZ, minX + ((extendX != 0) ? 1.875 : 0.875), minY + 0.875, minZ + ((extendZ != 0) ? 1.875 : 0.875))), color, (int)this.opacity.getValue() / 100.0f);
                            continue;
                        }
                    }
                    final double minX = pos.method_10263() + 0.0625;
                    final int minY = pos.method_10264();
                    final double minZ = pos.method_10260() + 0.0625;
                    FrustumCulling.drawShapeOutline(event.getMatrices(), class_259.method_1078(new class_238(minX, minY, minZ, minX + 0.875, minY + 0.875, minZ + 0.875)), color, (int)this.opacity.getValue() / 100.0f);
                }
            }
            this.doubleChestKeys.removeIf(pos -> !set.contains(pos));
            set.clear();
            if ((boolean)this.entities.getValue()) {
                for (final class_1297 entity : EntityUtil.getAllEntities()) {
                    if (!(entity instanceof class_1694)) {
                        continue;
                    }
                    final class_243 interpolatedPosition = PlayerUtils.interpolatedPosition(entity, event.getTickDelta());
                    final double x = interpolatedPosition.field_1352 - 0.5 + 0.19;
                    final double y = interpolatedPosition.field_1351 + 0.38;
                    final double z = interpolatedPosition.field_1350 - 0.5 + 0.19;
                    FrustumCulling.drawShapeOutline(event.getMatrices(), class_259.method_1078(new class_238(x, y, z, x + 0.625, y + 0.625, z + 0.625)), this.entityColor.getColor(), (int)this.opacity.getValue() / 100.0f);
                }
            }
        }
        finally {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
