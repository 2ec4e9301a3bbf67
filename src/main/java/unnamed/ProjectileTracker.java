package unnamed;

import java.awt.Color;
import java.util.Objects;

import net.minecraft.class_1297;
import net.minecraft.class_1667;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class ProjectileTracker extends HudModule implements EntityJammerModule.Jammer {
    public IntSlider steps;
    public IntSlider hitboxExpand;
    public IntSlider alpha;
    public ColorSetting color;
    private int cooldown;
    private class_243 hitPos;
    private class_238 hitBox;

    public ProjectileTracker() {
        super(Category.RENDER, Category2.INVENTORY, TextUtil2.mapString("\uc3b6\uc42e\uc42e\uc3e5\uc355\uc399\uc3e5\uc38b\uc391\uc3d6"));
        this.steps = new IntSlider(this, TextUtil2.mapString("\uc390\uc42e\uc3d6\uc38b\uc41f\uc360\uc3bc\uc41f\uc3e5\uc40e"), 1, 10, 20);
        this.hitboxExpand = new IntSlider(this, TextUtil2.mapString("\uc3bc\uc3e5\uc447\uc3d6\uc42e\uc3c8\uc40e\uc360\uc3d6"), 0, 75, 100);
        this.alpha = new IntSlider(this, TextUtil2.mapString("\uc444\uc3e5\uc41e\uc3b4\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 0, 40, 100);
        this.color = new ColorSetting(this, TextUtil2.mapString("\uc444\uc3e5\uc41e\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.yellow);
        this.cooldown = 0;
        this.color.setCondition(() -> alpha.getValue() > 0);
        activateChildren(TextUtil2.mapString("\uc444\uc3e5\uc41e\uc3b4\uc360\uc3e5\uc447\uc3e5\uc42e"), TextUtil2.mapString("\uc444\uc3e5\uc41e\uc3b4\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"));
        setShowName();
    }

    @Override
    public boolean isRunning() {
        return this.cooldown > 0;
    }

    @Override
    public String getSubtitle() {
        return String.valueOf(this.cooldown);
    }

    @Override
    public void onDisable() {
        this.cooldown = 0;
    }

    public void onRender(RenderEvent e) {
        if (this.cooldown > 0) {
            FrustumCulling.drawShapeOutline(e.getMatrices(), class_259.method_1078(this.hitBox), this.color.getColor(), this.alpha.getValue() / 100.0f);
        }
    }

    public void onUpdate(GameEvent e) {
        if (this.cooldown > 0) {
            this.cooldown--;
            return;
        }
        class_310 client = class_310.method_1551();
        class_638 world = client.field_1687;
        class_746 user = client.field_1724;
        for (class_1297 entity : EntityUtil.getAllEntities()) {
            if (entity instanceof class_1667) {
                ProjectilePath arrowPath = new ProjectilePath(world, entity, entity.method_19538(), entity.method_19538().method_1023(entity.field_6014, entity.field_6036, entity.field_5969), TrajectoryEsp2.TrajectoryType.bow);
                ProjectilePath playerPath = new ProjectilePath(world, user, user.method_19538(), user.method_18798(), TrajectoryEsp2.TrajectoryType.thrownItem);
                int i = 0;
                // Step the projectile and the player forward together and test for a hit against the player's expanded box
                while (i++ <= this.steps.getValue()) {
                    class_243 pos = arrowPath.getPosition();
                    class_3966 ray = PlayerUtils.findNearestEntityHit(world, entity, pos, pos.method_1019(arrowPath.getVelocity()), arrowPath.getBoundingBox().method_18804(arrowPath.getVelocity()).method_1014(1.0), candidate -> {
                        if (Objects.equals(user, candidate)) {
                            class_243 ppos = playerPath.getPosition();
                            double hitboxRange = this.hitboxExpand.getValue() / 100.0f;
                            return new class_238((ppos.field_1352 - 0.3d) - hitboxRange, ppos.field_1351 - hitboxRange, (ppos.field_1350 - 0.3d) - hitboxRange, ppos.field_1352 + 0.3d + hitboxRange, ppos.field_1351 + 1.8d + hitboxRange, ppos.field_1350 + 0.3d + hitboxRange);
                        }
                        return null;
                    });
                    if (ray != null && ray.method_17782() != null) {
                        this.cooldown = i + 2;
                        this.hitPos = user.method_19538();
                        this.hitBox = new class_238(this.hitPos.field_1352 - 0.3d, this.hitPos.field_1351, this.hitPos.field_1350 - 0.3d, this.hitPos.field_1352 + 0.3d, this.hitPos.field_1351 + 1.8d, this.hitPos.field_1350 + 0.3d);
                        break;
                    }
                    arrowPath.tick();
                    playerPath.tick();
                }
            }
        }
    }

    @Override
    public String getLabel() {
        return super.getLabel() + (this.cooldown > 0 ? TextUtil2.mapString("\uc3da") + Bootstrap.languageManager.format(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc3c8\uc42e\uc42e\uc3e5\uc355\uc38b\uc3e5\uc38b\uc391\uc3d6\uc3ca\uc3c8\uc360\uc3bc\uc41f\uc431\uc3d6")) + TextUtil2.mapString("\uc430") : TextUtil2.mapString(""));
    }

    @Override
    public boolean blocksClientPackets() {
        return false;
    }

    @Override
    public boolean blocksServerPackets() {
        return isActive() && this.cooldown > 0;
    }

    public static native void ___2();
}
