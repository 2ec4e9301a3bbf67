// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1657), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import com.mojang.authlib.GameProfile;

// entity.player.PlayerEntity
public abstract class class_1657 extends class_1309 {
    public static final class_2940<Byte> field_7518 = null;  // PLAYER_MODEL_PARTS
    private GameProfile field_7507;  // gameProfile
    public class_1661 method_31548() { return null; }  // getInventory
    public GameProfile method_7334() { return null; }  // getGameProfile
    public float method_7261(float baseTime) { return 0f; }  // getAttackCooldownProgress
    public double method_55754() { return 0d; }  // getBlockInteractionRange
    public double method_55755() { return 0d; }  // getEntityInteractionRange
    public boolean method_68878() { return false; }  // isCreative (1.21.5 id)
    protected boolean method_21825() { return false; }  // clipAtLedge (mixin target "clipAtLedge()Z")
    public class_2561 method_5477() { return null; }  // getName (override in PlayerEntity itself: Overwrite target)
    public String method_5820() { return null; }  // getNameForScoreboard (override in PlayerEntity itself: Overwrite target)
    public void method_7324(class_1297 target) { }  // attack (mixin target "attack")
}
