package unnamed;

import god.buddy.phantom.test.Approved;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;
import net.minecraft.class_9362;

@Approved(version = 1)
public class ModuleKillAura extends HudModule {

    public final BooleanSetting rotate = new BooleanSetting(this, TextUtil2.mapString("\uc438\uc3d6\uc447\uc3d6\uc3d6"), true);
    public final DropdownSetting mode = new DropdownSetting(this, TextUtil2.mapString("\uc438\uc3d6\uc447\uc3d6\uc3d6\uc3b4\uc438\uc3e5\uc38b\uc3d6"),
        TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5"), TextUtil2.mapString("\uc424\uc355\uc3e5\uc42e\uc38b"), TextUtil2.mapString("\uc3b6\uc41e\uc3d6"));
    public final BooleanSetting interactBlocks = new BooleanSetting(this, TextUtil2.mapString("\uc3e5\uc40e\uc447\uc365\uc3e5\uc390\uc3c8\uc373\uc402\uc3d6"), true);
    public final BooleanSetting skipWhenBlocking = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc404\uc41f\uc3d6\uc447\uc38b\uc3b4\uc38b\uc3d6\uc406\uc3bc\uc42e\uc3e5\uc365\uc3d6\uc42e"), true);
    public final BooleanSetting sneakOnly = new BooleanSetting(this, TextUtil2.mapString("\uc406\uc40e\uc3d6\uc3c8\uc3c1"), false);

    public AimAssist aimAssist;
    public CriticalHit criticalHit;
    public AutoAttackModule autoAttack;
    public PlayerFilter targetFilter;

    public ModuleKillAura() {
        super(Category.COMBAT, Category2.MOVEMENT, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc44b\uc3e5\uc3e5\uc447"));
        mode.dependsOn(rotate);
        setShowName();
    }

    public static int findBestHotbarSlot(Function<class_1799, Float> func) {
        class_746 player = class_310.method_1551().field_1724;
        int id = player.method_31548().method_67532();
        int bestSlot = id;
        class_1799 stack = player.method_31548().method_5438(id);
        float bestVal = stack == null ? 0.0F : func.apply(stack);

        for (int k : SortInventoryScreen.offsets) {
            int n = id + k;
            if (n < 9 && n >= 0) {
                stack = player.method_31548().method_5438(n);
                float val = stack == null ? 0.0F : func.apply(stack);
                if (val > bestVal) {
                    bestVal = val;
                    bestSlot = n;
                }
            }
        }
        return bestSlot;
    }

    public boolean hotbarContains(class_746 player, Predicate<class_1799> predicate) {
        int id = player.method_31548().method_67532();

        for (int k : SortInventoryScreen.offsets) {
            int n = id + k;
            if (n < 9 && n >= 0) {
                class_1799 stack = player.method_31548().method_5438(n);
                if (stack != null && stack.method_7909() != null) {
                    if (predicate.test(stack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void onTick(GameEvent event) {
        if (Bootstrap.isNoScreenOpen() && (!autoAttack.isActive() || autoAttack.isRunning() == false)) {
            if (Bootstrap.renderManager.getRenderState().buttonHeld[0] || criticalHit.hasTarget) {
                class_746 player = class_310.method_1551().field_1724;

                if (sneakOnly.getValue() && player.method_5715() == false) {
                    return;
                }
                
                class_239 type = Bootstrap.getClient().getCrosshairTarget();
                if (type instanceof class_3966 entity) {
                    if (entity.method_17782() != null) {
                        if (rotate.getValue()) {
                            class_1297 target = ((class_3966) Bootstrap.getClient().getCrosshairTarget()).method_17782();
                            
                            if (target.method_5767() == false && targetFilter.isIgnored(target) == false) {
                                if (isBlockingTarget(target) || mode.getValue().equals(TextUtil2.mapString("\uc3b6\uc41e\uc3d6"))) {
                                    if (hotbarContains(player, s -> s.method_7909() instanceof class_1743)) {
                                        player.method_31548().method_61496(findBestHotbarSlot((s) -> {
                                            if (s.method_7909() instanceof class_1743) {
                                                return PlayerUtils.getAttackDamage(s, target);
                                            }
                                            return -1.0F;
                                        }));
                                    } else {
                                        player.method_31548().method_61496(findBestHotbarSlot((s) -> PlayerUtils.getAttackDamage(s, target)));
                                    }
                                } else if (isBlockingTarget(target) || mode.getValue().equals(TextUtil2.mapString("\uc392\uc3c8\uc360\uc3d6"))) {
                                    if (hotbarContains(player, s -> s.method_7909() instanceof class_9362)) {
                                        player.method_31548().method_61496(findBestHotbarSlot((s) -> {
                                            if (s.method_7909() instanceof class_9362) {
                                                return PlayerUtils.getAttackDamage(s, target);
                                            }
                                            return -1.0F;
                                        }));
                                    } else {
                                        player.method_31548().method_61496(findBestHotbarSlot((s) -> PlayerUtils.getAttackDamage(s, target)));
                                    }
                                } else if (mode.getValue().equals(TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5"))) {
                                    player.method_31548().method_61496(findBestHotbarSlot((s) -> PlayerUtils.getAttackDamage(s, target)));   
                                } else if (mode.getValue().equals(TextUtil2.mapString("\uc424\uc355\uc3e5\uc42e\uc38b"))) {
                                    if (hotbarContains(player, s -> PlayerUtils.isSwordItem(s.method_7909()))) {
                                        player.method_31548().method_61496(findBestHotbarSlot((s) -> {
                                            if (PlayerUtils.isSwordItem(s.method_7909())) {
                                                return PlayerUtils.getAttackDamage(s, target);
                                            }
                                            return -1.0F;
                                        }));
                                    } else {
                                        player.method_31548().method_61496(findBestHotbarSlot((s) -> PlayerUtils.getAttackDamage(s, target)));
                                    }
                                }
                            }
                        }
                    }
                } else if (type instanceof class_3965 hResult) {
                    if (aimAssist.isActive() == false || aimAssist.isRunning() == false) {
                        if (Bootstrap.renderManager.getRenderState().buttonHeld[0]) {
                            class_2338 pos = hResult.method_17777();
                            class_2680 blockState = class_310.method_1551().field_1687.method_8320(pos);

                            if (blockState.method_26225()) {
                                player.method_31548().method_61496(findBestHotbarSlot(s -> s.method_7924(blockState)));
                            } else {
                                if (interactBlocks.getValue() == false) {
                                    player.method_31548().method_61496(findBestHotbarSlot(s -> s.method_7924(blockState)));
                                }
                            }
                        }   
                    }
                }
            }
        }
    }

    public boolean isBlockingTarget(class_1297 target) {
        if (skipWhenBlocking.getValue() == false) {
            return false;
        }
        if (target instanceof class_1657 p) {
            if (p.method_6039() == true) {
                if (class_1802.field_8255.equals(p.method_6047().method_7909())
                    || class_1802.field_8255.equals(p.method_6079().method_7909())) 
                {
                    return true;
                }
            }
        }
        return false;
    }
}
