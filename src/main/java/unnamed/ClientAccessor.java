/*
 * Declares accessors to read the crosshair target and interaction manager, to set the attack and
 * item-use cooldowns in ticks, and to replace the session.
 */
package unnamed;

import net.minecraft.class_239;
import net.minecraft.class_320;
import net.minecraft.class_636;

/**
 * Depository interface for access adaptation to client fields.
 **/
public interface ClientAccessor {
    class_239 getCrosshairTarget();

    void setAttackCooldown(int ticks);

    void setItemUseCooldown(int ticks);

    int getItemUseCooldown();

    class_636 getInteractionManager();

    void setSession(class_320 session);
}
