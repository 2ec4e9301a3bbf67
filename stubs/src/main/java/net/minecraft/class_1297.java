// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1297), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.Entity
public abstract class class_1297 implements class_5568, class_1275, class_9015 {
    public class_1297(class_1299<?> type, class_1937 world) { }  // <init>(EntityType, World)
    public double field_6014;  // prevX (lastRenderX in 1.21.5 naming)
    public double field_6036;  // prevY
    public double field_5969;  // prevZ
    public boolean field_5976;  // horizontalCollision
    public int field_6012;  // age
    protected UUID field_6021;  // uuid
    protected String field_5981;  // uuidString
    public int method_5628() { return 0; }  // getId
    public UUID method_5667() { return null; }  // getUuid
    public class_2338 method_24515() { return null; }  // getBlockPos
    public final class_238 method_5829() { return null; }  // getBoundingBox
    public class_2561 method_5477() { return null; }  // getName
    public class_2561 method_5476() { return null; }  // getDisplayName
    public class_2561 method_5797() { return null; }  // getCustomName
    public String method_5820() { return null; }  // getNameForScoreboard
    public void method_5665(class_2561 name) { }  // setCustomName
    public final class_243 method_19538() { return null; }  // getPos
    public final double method_23317() { return 0d; }  // getX
    public final double method_23318() { return 0d; }  // getY
    public final double method_23321() { return 0d; }  // getZ
    public class_243 method_30950(float tickDelta) { return null; }  // getLerpedPos
    public final class_243 method_33571() { return null; }  // getEyePos
    public float method_5751() { return 0f; }  // getStandingEyeHeight
    public final float method_18381(class_4050 pose) { return 0f; }  // getEyeHeight(EntityPose)
    public class_4050 method_18376() { return null; }  // getPose
    public boolean method_41328(class_4050 pose) { return false; }  // isInPose
    public boolean method_20232() { return false; }  // isInSwimmingPose
    public float method_36454() { return 0f; }  // getYaw
    public float method_36455() { return 0f; }  // getPitch
    public void method_36456(float yaw) { }  // setYaw
    public void method_36457(float pitch) { }  // setPitch
    public float method_5705(float tickDelta) { return 0f; }  // getYaw(float)
    public float method_5695(float tickDelta) { return 0f; }  // getPitch(float)
    public final class_243 method_5720() { return null; }  // getRotationVector
    public class_243 method_5828(float tickDelta) { return null; }  // getRotationVec(float)
    public class_243 method_18798() { return null; }  // getVelocity
    public void method_18799(class_243 v) { }  // setVelocity(Vec3d)
    public void method_18800(double x, double y, double z) { }  // setVelocity(x,y,z)
    public void method_5750(double x, double y, double z) { }  // setVelocityClient
    public boolean method_24828() { return false; }  // isOnGround
    public void method_24830(boolean onGround) { }  // setOnGround
    public boolean method_5624() { return false; }  // isSprinting
    public void method_5728(boolean v) { }  // setSprinting
    public boolean method_5715() { return false; }  // isSneaking
    public boolean method_5765() { return false; }  // hasVehicle
    public class_1297 method_5668() { return null; }  // getRootVehicle
    public boolean method_5767() { return false; }  // isInvisible
    public boolean method_5799() { return false; }  // isTouchingWater
    public boolean method_5809() { return false; }  // isOnFire
    public boolean method_32314() { return false; }  // isFrozen
    public boolean method_5851() { return false; }  // isGlowing
    public void method_5834(boolean glowing) { }  // setGlowing
    public boolean method_5863() { return false; }  // canHit
    public boolean method_49108() { return false; }  // canBeHitByProjectile
    public boolean method_7325() { return false; }  // isSpectator
    public float method_5871() { return 0f; }  // getTargetingMargin
    public void method_5697(class_1297 other) { }  // pushAwayFrom (mixin target "pushAwayFrom", Inject HEAD cancellable)
    public void method_45319(class_243 velocity) { }  // addVelocityInternal (mixin target, ModifyVariable HEAD index=1 argsOnly)
    public boolean method_5692(class_6862<?> tag, double speed) { this.method_18799(this.method_18798()); return false; }  // updateMovementInFluid (Redirect target; body must INVOKE class_1297.method_18799(class_243)V)
    public class_1299<?> method_5864() { return null; }  // getType
    public class_1937 method_37908() { return null; }  // getWorld
    public class_1923 method_31476() { return null; }  // getChunkPos
    public class_2945 method_5841() { return null; }  // getDataTracker
    public float method_17681() { return 0f; }  // getWidth
    public float method_17682() { return 0f; }  // getHeight
    public void method_5719(class_1297 other) { }  // copyPositionAndRotation
    public void method_31472() { }  // discard
}
