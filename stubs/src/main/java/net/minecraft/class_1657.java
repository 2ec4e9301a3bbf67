// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1657), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// entity.player.PlayerEntity
public abstract class class_1657 extends class_1309 {
    public static final class_2940<Byte> field_7518 = new class_2940<>();  // PLAYER_MODEL_PARTS
    private GameProfile field_7507;  // gameProfile
    private final class_1661 inventory = new class_1661(this);
    private int lastAttackedTicks;
    protected class_1657(class_1937 world, GameProfile profile) { super(new class_1299<>("player"), world); field_7507 = profile; field_6021 = profile.getId(); field_5981 = field_6021.toString(); method_5841().method_12778(field_7518, (byte) 0); }
    public class_1661 method_31548() { return inventory; }  // getInventory
    public GameProfile method_7334() { return field_7507; }  // getGameProfile
    public float method_7261(float baseTime) { return class_3532.method_15363((lastAttackedTicks + baseTime) / 5.0F, 0.0F, 1.0F); }  // getAttackCooldownProgress (attack speed 4: 5 ticks to full)
    public double method_55754() { return method_45325(class_5134.field_47758); }  // getBlockInteractionRange
    public double method_55755() { return method_45325(class_5134.field_47759); }  // getEntityInteractionRange
    public boolean method_68878() { return false; }  // isCreative (1.21.5 id)
    protected boolean method_21825() { return method_5715(); }  // clipAtLedge (mixin target "clipAtLedge()Z")
    public class_2561 method_5477() { return class_2561.method_43470(field_7507.getName()); }  // getName (override in PlayerEntity itself: Overwrite target)
    public String method_5820() { return field_7507.getName(); }  // getNameForScoreboard (override in PlayerEntity itself: Overwrite target)
    public void method_7324(class_1297 target) { lastAttackedTicks = 0; }  // attack (mixin target "attack"): the server applies the hit
    public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.method_5438(inventory.method_67532()) : super.method_6118(slot); }
    float eyeHeight(class_4050 pose) { return pose == class_4050.field_18078 ? 0.2F : 1.62F; }
    public void tick() { super.tick(); lastAttackedTicks++; }
}
