package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_746;

@Approved(version = 1)
public class EntityJammer extends HudModule implements EntityJammerModule.Jammer {
    public IntSlider ratioSetting = new IntSlider(this, TextUtil2.mapString("\uc406\uc3bc\uc42e\uc3d6\uc40e\uc391\uc3bc\uc404"), 0, 40, 100);
    public BooleanSetting toggleSetting = new BooleanSetting(this, TextUtil2.mapString("\uc3d6\uc40e\uc3bc\uc41f\uc3bc\uc365\uc3b4\uc42e\uc3d6\uc40e\uc38b\uc3d6\uc42e\uc3d6\uc42e"), true);
    public IntSlider strengthSetting = new IntSlider(this, TextUtil2.mapString("\uc3d6\uc40e\uc3bc\uc41f\uc3bc\uc365\uc3b4\uc3e5\uc390\uc3c8\uc360\uc41f\uc3bc\uc365"), 5, 40, 100);

    private boolean applying;
    public Map<Integer, EntityJammerModule.JamEntity> jammedEntities = new HashMap<>();
    public int cycleTimer = 0;
    public boolean jamActive;


    public EntityJammer() {
        super(Category.RENDER, Category2.WORLD, TextUtil2.mapString("\uc3c7\uc3c8\uc3c1\uc3d6\uc3a0\uc3c8\uc391"));
        strengthSetting.dependsOn(toggleSetting);
    }

    @Override
    public boolean isRunning() {
        return this.jamActive;
    }

    @Override
    public boolean blocksClientPackets() {
        return isActive() && this.jamActive;
    }

    @Override
    public boolean blocksServerPackets() {
        return isActive() && this.jamActive;
    }

    @Override
    public void onEnable() {
        this.jammedEntities.clear();
        this.cycleTimer = 0;
    }

    @Override
    public void onDisable() {
        this.jammedEntities.clear();
    }

    public void onReceivePacket(PooledChatPacket event) {
        if (toggleSetting.getValue()) {
            synchronized (jammedEntities) {
                EntityJammerModule.updateEntityPositions(event.getPacket(), jammedEntities);
            }
        }
    }

    public void onUpdate(GameEvent event) {
        if (toggleSetting.getValue()) {
            synchronized (jammedEntities) {
                jammedEntities.values().forEach(jamEntity -> {
                    jamEntity.interpPos = jamEntity.prevPos;
                    jamEntity.prevPos = jamEntity.serverPos;
                    jamEntity.opacity = jamEntity.scale;
                });

                for (class_1297 worldEntity : EntityUtil.getAllEntities()) {
                    int id = worldEntity.method_5628();
                    if (!jammedEntities.containsKey(id) && !(worldEntity instanceof class_746) && worldEntity instanceof class_1309)
                        jammedEntities.put(id, new EntityJammerModule.JamEntity(worldEntity));
                }
            }
        }

        if (cycleTimer-- <= 0) {
            jamActive = !jamActive;
            synchronized (jammedEntities) {
                jammedEntities.clear();
            }
            float ratio = (ratioSetting.getValue() / 100f) * 0.8f + 0.2f;
            cycleTimer = (int) (Math.random() * (jamActive ? ratio : 1f - ratio) * (jamActive ? 10 : 30));
        }
    }

    public void onPreRender(CancellableFloatEvent event) {
        if (applying) {
            event.setValue(strengthSetting.getValue() / 100f);
            event.setCancelled(true);
        }
    }

    public void onWorldRender(RenderEvent event) {
        if (toggleSetting.getValue()) {
            try {
                this.applying = true;

                synchronized (this.jammedEntities) {
                    EntityJammerModule.renderJamEntities(this.jammedEntities.values(), event.getMatrices(), event.getTickDelta());
                }
            } finally {
                this.applying = false;
            }
        }
    }

}
