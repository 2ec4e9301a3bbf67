// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1309), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.LivingEntity
public abstract class class_1309 extends class_1297 {
    public class_1309() { super((class_1299) null, (class_1937) null); }
    public float field_6283;  // bodyYaw
    public float field_6220;  // prevBodyYaw (lastBodyYaw)
    public float field_6241;  // headYaw
    public float field_6212;  // sidewaysSpeed
    public float field_6250;  // forwardSpeed
    public int field_6235;  // hurtTime
    public int field_6213;  // deathTime
    private int field_6228;  // jumpingCooldown (Accessor "jumpingCooldown")
    private Map<class_6880<class_1291>, class_1293> field_6280;  // activeStatusEffects
    public float method_6032() { return 0f; }  // getHealth
    public float method_6063() { return 0f; }  // getMaxHealth
    public float method_6067() { return 0f; }  // getAbsorptionAmount
    public class_1799 method_6047() { return null; }  // getMainHandStack
    public class_1799 method_6079() { return null; }  // getOffHandStack
    public class_1799 method_6118(class_1304 slot) { return null; }  // getEquippedStack
    public boolean method_6059(class_6880<class_1291> effect) { return false; }  // hasStatusEffect
    public Map<class_6880<class_1291>, class_1293> method_6088() { return null; }  // getActiveStatusEffects
    public double method_45325(class_6880<class_1320> attr) { return 0d; }  // getAttributeValue
    public boolean method_6039() { return false; }  // isBlocking
    public boolean method_6057(class_1297 e) { return false; }  // canSee
    public boolean method_6123() { return false; }  // isUsingRiptide
    public boolean method_6128() { return false; }  // isGliding
    public int method_6014() { return 0; }  // getItemUseTimeLeft
    public int method_6048() { return 0; }  // getItemUseTime
    public float method_6024(float tickDelta) { return 0f; }  // getLeaningPitch
    public float method_6029() { return 0f; }  // getMovementSpeed
    public class_2350 method_18401() { return null; }  // getSleepingDirection
    public void method_6104(class_1268 hand) { }  // swingHand
}
