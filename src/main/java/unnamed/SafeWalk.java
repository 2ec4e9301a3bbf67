package unnamed;

import god.buddy.phantom.test.Approved;

import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Approved(version = 1)
public class SafeWalk extends HudModule {

    public static native void ___2();

    public final BooleanSetting jumpWhenEdge = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc42e\uc3d6\uc431\uc3d6\uc40e\uc3bc\uc3b9\uc402\uc438\uc390"), false);
    public final BooleanSetting sneakWhenEdge = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc40e\uc3d6\uc3c8\uc3c1\uc438\uc3e5\uc38b\uc3d6"), true);
    public final FloatSlider edgeOffset = new FloatSlider(this, TextUtil2.mapString("\uc444\uc3e5\uc402\uc40e\uc38b\uc3e5\uc362\uc362\uc406\uc3d6\uc3bc"), 0.1f, 0.6f, 0.8f);
    public final BooleanSetting autoBlockSwap = new BooleanSetting(this, TextUtil2.mapString("\uc3c8\uc402\uc3bc\uc3e5\uc444\uc447\uc3e5\uc360\uc3c1"), true);
    public final BooleanSetting useCooldown = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc406\uc40e\uc3d6\uc3c8\uc3c1"), false);

    public final FloatSlider cooldownSeconds = new FloatSlider(
            this,
            TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc406\uc40e\uc3d6\uc3c8\uc3c1\uc3b4\uc3bc\uc42e\uc3d6\uc406\uc404\uc3e5\uc447\uc38b"),
            0.0f,
            0.5f,
            1.0f
    );
    public final BooleanSetting requireBlockInHand = new BooleanSetting(
            this,
            TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc444\uc447\uc3e5\uc360\uc3c1"),
            false
    );
    public final BooleanSetting usePitchLimit = new BooleanSetting(this, TextUtil2.mapString("\uc360\uc404\uc3d6\uc360\uc3c1\uc390\uc41f\uc3bc\uc360\uc404"), false);

    public final IntSlider minPitch = new IntSlider(
            this,
            TextUtil2.mapString("\uc438\uc41f\uc40e\uc390\uc41f\uc3bc\uc360\uc404"),
            30, 40, 80
    );
    public int savedSlot = -1;
    public int cooldownTicks = 0;

    public boolean shouldSneak;
    private static final long NATIVE_KEY = 3433513071230772517L;

    public SafeWalk() {
        super(Category.MOVEMENT, Category2.MOVEMENT, TextUtil2.mapString("\uc424\uc3c8\uc362\uc3d6\uc41a\uc3c8\uc447\uc3c1"));
        setShowName();
        edgeOffset.setCondition(() -> sneakWhenEdge.getValue() || jumpWhenEdge.getValue());
        minPitch.dependsOn(usePitchLimit);
        cooldownSeconds.dependsOn(useCooldown);
    }

    @Override
    public void onEnable() {
        if (autoBlockSwap.getValue()) {
            class_746 player = class_310.method_1551().field_1724;
            int currentSlot = player.method_31548().method_67532();
            for (int offset : SortInventoryScreen.offsets) {
                int slot = currentSlot + offset;
                if (slot < 9 && slot >= 0) {
                    class_1799 stack = player.method_31548().method_5438(slot);
                    if (stack == null || stack.method_7909() == null) continue;
                    SortInventoryScreen.ItemCategory category = SortInventoryScreen.categorize(stack);
                    if (category == SortInventoryScreen.ItemCategory.blocks) {
                        savedSlot = player.method_31548().method_67532();
                        player.method_31548().method_61496(slot);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDisable() {
        if (savedSlot != -1 && autoBlockSwap.getValue()) {
            class_746 player = class_310.method_1551().field_1724;
            if (player != null && SortInventoryScreen.categorize(player.method_6047()) == SortInventoryScreen.ItemCategory.blocks) {
                player.method_31548().method_61496(savedSlot);
            }
            savedSlot = -1;
        }
    }

    @Override
    public boolean isRunning() {
        return shouldSneak;
    }

    public void onMotion(GameEvent event) {
        class_310 client = class_310.method_1551();
        if (useCooldown.getValue()) {
            if (client.field_1690.field_1832.method_1434()) {
                cooldownTicks = (int)(cooldownSeconds.getValue() * 20.0f);
            } else if (cooldownTicks > 0) {
                --cooldownTicks;
            } else {
                shouldSneak = false;
                return;
            }
        }
        class_746 player = client.field_1724;
        if (usePitchLimit.getValue() && player.method_36455() < minPitch.getValue()) {
            shouldSneak = false;
            return;
        }
        if (requireBlockInHand.getValue() && SortInventoryScreen.ItemCategory.blocks != SortInventoryScreen.categorize(player.method_6047()) && SortInventoryScreen.ItemCategory.blocks != SortInventoryScreen.categorize(player.method_6079())) {
            shouldSneak = false;
            if (Bootstrap.traceLogging) {
                Bootstrap.debugLog(TextUtil2.mapString("\uc424\uc3c8\uc362\uc3d6\uc41a\uc3c8\uc447\uc3c1"), TextUtil2.mapString("\uc3fe\uc404\uc3d6\uc360\uc3c1\uc421\uc447\uc3e5\uc360\uc3c1\uc37e\uc362\uc3c8\uc41f\uc447\uc3d6\uc38b"), player.method_6047(), SortInventoryScreen.categorize(player.method_6047()), player.method_6079(), SortInventoryScreen.categorize(player.method_6079()));
            }
            return;
        }
        float edge;
        class_238 box;
        // sneak when any of the four neighbouring positions below the player has no block collision
        this.shouldSneak = player.method_24828() && (
                !client.field_1687.method_20812(player, (box = player.method_5829()).method_989(edge = edgeOffset.getValue(), -1.0, 0.0)).iterator().hasNext() ||
                !client.field_1687.method_20812(player, box.method_989(-edge, -1.0, 0.0)).iterator().hasNext() ||
                !client.field_1687.method_20812(player, box.method_989(0.0, -1.0, edge)).iterator().hasNext() ||
                !client.field_1687.method_20812(player, box.method_989(0.0, -1.0, -edge)).iterator().hasNext());
    }

    public void onKeyInput(KeyEvent event) {
        if (event.getKey().getName().equals(TextUtil2.identity("key.sneak")) && sneakWhenEdge.getValue() && shouldSneak) {
            event.setPressed(true);
        } else if (event.getKey().getName().equals(TextUtil2.identity("key.jump")) && jumpWhenEdge.getValue() && shouldSneak) {
            event.setPressed(true);
        }
    }

    public void onInput(PooledFlag flag) {
        if (this.shouldSneak) {
            flag.setFlag(true);
        }
    }

}
