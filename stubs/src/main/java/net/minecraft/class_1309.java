// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1309), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.LivingEntity
public abstract class class_1309 extends class_1297 {
    private float health = 20.0F, maxHealth = 20.0F, absorption;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();
    private final class_1283 damageTracker = new class_1283(this);
    private class_1268 activeHand;
    private int itemUseTimeLeft;
    public class_1309() { this(null, null); }
    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); field_6280 = new HashMap<>(); }
    public float field_6283;  // bodyYaw
    public float field_6220;  // prevBodyYaw (lastBodyYaw)
    public float field_6241;  // headYaw
    public float field_6212;  // sidewaysSpeed
    public float field_6250;  // forwardSpeed
    public boolean field_6282;  // jumping
    public int field_6235;  // hurtTime
    public int field_6213;  // deathTime
    private int field_6228;  // jumpingCooldown (Accessor "jumpingCooldown")
    private final Map<class_6880<class_1291>, class_1293> field_6280;  // activeStatusEffects
    public float method_6032() { return health; }  // getHealth
    public void method_6033(float health) { this.health = class_3532.method_15363(health, 0.0F, maxHealth); }  // setHealth
    public float method_6063() { return maxHealth; }  // getMaxHealth
    public float method_6067() { return absorption; }  // getAbsorptionAmount
    public void damage(class_1282 source, float amount) {  // a hit as the server reports it: absorption first, then health; the tracker records it
        damageTracker.method_5547(source, amount);
        float rest = Math.max(amount - absorption, 0.0F);
        absorption = Math.max(absorption - amount, 0.0F);
        method_6033(health - rest);
        field_6235 = 10;
    }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }  // getMainHandStack
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }  // getOffHandStack
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, new class_1799(class_1802.field_8162, 0)); }  // getEquippedStack
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }  // equipStack
    public boolean method_6059(class_6880<class_1291> effect) { return field_6280.containsKey(effect); }  // hasStatusEffect
    public Map<class_6880<class_1291>, class_1293> method_6088() { return field_6280; }  // getActiveStatusEffects
    public double method_45325(class_6880<class_1320> attr) { return attributes.getOrDefault(attr, attr.comp_349().fallback); }  // getAttributeValue
    public boolean method_5863() { return true; }  // canHit
    public boolean blocking;  // (stand-in only) raising a shield, set by the game loop's "entity shield" line
    public boolean method_6039() { return blocking; }  // isBlocking
    public boolean method_6057(class_1297 e) {  // canSee: nothing solid on the line from eye to eye
        if (e.method_37908() != method_37908()) return false;
        class_243 from = method_33571(), to = e.method_33571();
        if (to.method_1022(from) > 128.0) return false;
        return method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
    }
    public boolean method_6123() { return false; }  // isUsingRiptide
    public boolean method_6128() { return false; }  // isGliding
    public int method_6014() { return itemUseTimeLeft; }  // getItemUseTimeLeft
    public boolean method_6115() { return activeHand != null; }  // isUsingItem
    public int method_6048() { return activeHand != null ? 72000 - itemUseTimeLeft : 0; }  // getItemUseTime
    public void setCurrentHand(class_1268 hand) { activeHand = hand; itemUseTimeLeft = 72000; }  // starts using the item in that hand
    public void clearActiveItem() { activeHand = null; itemUseTimeLeft = 0; }
    public float method_6024(float tickDelta) { return 0.0F; }  // getLeaningPitch
    public float method_6029() { return (float) 0.1; }  // getMovementSpeed
    public class_2350 method_18401() { return null; }  // getSleepingDirection (not sleeping)
    public void method_6104(class_1268 hand) { }  // swingHand
    public void tick() {
        super.tick();
        field_6220 = field_6283;
        if (field_6235 > 0) field_6235--;
        if (field_6228 > 0) field_6228--;
        if (activeHand != null && itemUseTimeLeft > 0) itemUseTimeLeft--;
        if (method_37908() != null) for (class_1297 other : method_37908().method_8333(this, method_5829(), e -> e instanceof class_1657)) other.method_5697(this);  // tickCramming on the client: the players it overlaps are pushed away from it
    }
    public void method_6043() { method_18800(method_18798().field_1352, 0.42, method_18798().field_1350); System.out.println("[game] jump"); }  // jump
    void tickJumping() { if (field_6282 && method_24828() && field_6228 == 0) { method_6043(); field_6228 = 10; } }  // tickMovement: a jump from the ground, then 10 ticks before the next
}
