package unnamed;

import com.mojang.authlib.GameProfile;

import god.buddy.phantom.test.Approved;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

@Approved(version = 1)
public class TargetTracker extends HudModule {
    public final Set<UUID> notifiedIds = new HashSet<>();
    public final IntSettingValue markKey = new IntSettingValue(this, TextUtil2.mapString("\uc3c1\uc3d6\uc365\uc444\uc41f\uc40e\uc38b"), 64);

    public  final ColorSetting colorSetting = new ColorSetting(this, TextUtil2.mapString("\uc360\uc3e5\uc447\uc3e5\uc42e"), Color.ORANGE);
    public boolean wasTriggered = false;


    public TargetTracker() {
        super(Category.EXPLOIT, Category2.COMBAT, TextUtil2.mapString("\uc3ef\uc447\uc3c8\uc365\uc3d6\uc42e\uc429\uc41f\uc391\uc404\uc447\uc41f\uc391\uc404\uc3bc"));
    }

    public void onUpdate(GameEvent event) {
        // Acts only on the press edge. wasTriggered blocks repeats until the key is released.
        if (!this.markKey.isKeyPressed()) {
            this.wasTriggered = false;
        } else {
            if (!this.wasTriggered) {
                this.wasTriggered = true;
                class_310 minecraft = class_310.method_1551();
                class_746 player = minecraft.field_1724;
                class_243 eyePos = player.method_33571();
                // Casts 64 blocks along the look direction, searching a box made from the player's
                // box stretched by that vector and grown by 1 on each side.
                class_243 reach = player.method_5720().method_1021(64.0);
                class_243 endPos = eyePos.method_1019(reach);
                class_3966 hitResult = PlayerUtils.findEntityRaycastHit(player, eyePos, endPos, player.method_5829().method_18804(reach).method_1009(1.0, 1.0, 1.0), e -> !e.method_7325() && e.method_5863(), 64.0, class_1297::method_5829);
                if (hitResult != null && hitResult.method_17782() instanceof class_1657) {
                    class_1657 hitPlayer = (class_1657) hitResult.method_17782();
                    // Entries are keyed by the original profile's id, not by the entity's current
                    // one.
                    GameProfile orginalProfile = ((OriginalProfileHolder) hitPlayer).getOriginalProfile();
                    // Pressing again on an already marked player unmarks them. add returns false
                    // when the id is present, so each press toggles it.
                    if (this.notifiedIds.add(orginalProfile.getId())) {
                        Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc404\uc41f\uc391\uc404\uc447\uc41f\uc391\uc404\uc3bc\uc3ca\uc3c8\uc38b\uc38b\uc3d6\uc38b"), orginalProfile.getName());
                    } else {
                        Bootstrap.renderManager.getNotifications().info(TextUtil2.mapString("\uc438\uc3e5\uc38b\uc402\uc447\uc3d6\uc3ca\uc390\uc447\uc3c8\uc365\uc3d6\uc42e\uc404\uc41f\uc391\uc404\uc447\uc41f\uc391\uc404\uc3bc\uc3ca\uc42e\uc3d6\uc438\uc3e5\uc431\uc3d6\uc38b"), orginalProfile.getName());
                        this.notifiedIds.remove(orginalProfile.getId());
                    }
                }
            }
        }
    }

    /**
     * Only players can be marked. Any other entity returns false.
     */
    public boolean isNotified(class_1297 target) {
        if (target instanceof class_1657) {
            class_1657 player = (class_1657) target;
            UUID id = ((OriginalProfileHolder) player).getOriginalProfile().getId();
            return this.notifiedIds.contains(id);
        } else {
            return false;
        }
    }
}
