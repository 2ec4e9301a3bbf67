// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1297), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.Entity
public abstract class class_1297 implements class_5568, class_1275, class_9015 {
    // plain state: position (and where it was at the start of the tick), rotation, velocity, size; nothing moves on its own
    private static int nextId;
    private int id = ++nextId;
    private final class_1299<?> type;
    class_1937 world;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    class_243 prevVelocity = class_243.field_1353;
    private float yaw, pitch, prevYaw, prevPitch;
    private boolean onGround, sprinting, sneaking, glowing, invisible;
    protected float width = 0.6F, height = 1.8F;
    private class_2561 customName;
    private final class_2945 dataTracker = new class_2945();
    public class_1297(class_1299<?> type, class_1937 world) { this.type = type != null ? type : new class_1299<>(getClass().getSimpleName()); this.world = world; field_6021 = UUID.randomUUID(); field_5981 = field_6021.toString(); }  // <init>(EntityType, World)
    public double field_6014;  // prevX (lastRenderX in 1.21.5 naming)
    public double field_6036;  // prevY
    public double field_5969;  // prevZ
    public boolean field_5976;  // horizontalCollision
    public int field_6012;  // age
    protected UUID field_6021;  // uuid
    protected String field_5981;  // uuidString
    public int method_5628() { return id; }  // getId
    public void method_5838(int id) { this.id = id; }  // setId
    public UUID method_5667() { return field_6021; }  // getUuid
    public class_2338 method_24515() { return class_2338.method_49638(pos); }  // getBlockPos
    public final class_238 method_5829() { double w = method_17681() / 2.0; return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + method_17682(), pos.field_1350 + w); }  // getBoundingBox
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(type.method_35050()); }  // getName
    public class_5251 teamColor;  // (stand-in) the colour of the entity's scoreboard team, if it is on one
    public class_2561 method_5476() { return teamColor == null ? method_5477() : class_2561.method_43470(method_5477().getString()).method_10862(class_2583.field_24360.method_27703(teamColor)); }  // getDisplayName: the name in its team's colour
    public class_2561 method_5797() { return customName; }  // getCustomName
    public String method_5820() { return field_5981; }  // getNameForScoreboard
    public void method_5665(class_2561 name) { customName = name; }  // setCustomName
    public final class_243 method_19538() { return pos; }  // getPos
    public final double method_23317() { return pos.field_1352; }  // getX
    public final double method_23318() { return pos.field_1351; }  // getY
    public final double method_23321() { return pos.field_1350; }  // getZ
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }  // setPosition
    public class_243 method_30950(float tickDelta) { return new class_243(field_6014, field_6036, field_5969).method_35590(pos, tickDelta); }  // getLerpedPos
    public final class_243 method_33571() { return pos.method_1031(0, method_5751(), 0); }  // getEyePos
    public float method_5751() { return method_18381(method_18376()); }  // getStandingEyeHeight
    public final float method_18381(class_4050 pose) { return eyeHeight(pose); }  // getEyeHeight(EntityPose)
    float eyeHeight(class_4050 pose) { return pose == class_4050.field_18078 ? 0.2F : method_17682() * 0.85F; }
    public class_4050 method_18376() { return class_4050.field_18076; }  // getPose
    public boolean method_41328(class_4050 pose) { return method_18376() == pose; }  // isInPose
    public boolean method_20232() { return false; }  // isInSwimmingPose
    public float method_36454() { return yaw; }  // getYaw
    public float method_36455() { return pitch; }  // getPitch
    public void method_36456(float yaw) { if (Float.isFinite(yaw)) this.yaw = yaw; }  // setYaw
    public void method_36457(float pitch) { if (Float.isFinite(pitch)) this.pitch = class_3532.method_15363(pitch % 360.0F, -90.0F, 90.0F); }  // setPitch
    public float method_5705(float tickDelta) { return tickDelta == 1.0F ? yaw : class_3532.method_16439(tickDelta, prevYaw, yaw); }  // getYaw(float)
    public float method_5695(float tickDelta) { return tickDelta == 1.0F ? pitch : class_3532.method_16439(tickDelta, prevPitch, pitch); }  // getPitch(float)
    public final class_243 method_5720() { return rotationVector(pitch, yaw); }  // getRotationVector
    public class_243 method_5828(float tickDelta) { return rotationVector(method_5695(tickDelta), method_5705(tickDelta)); }  // getRotationVec(float)
    static class_243 rotationVector(float pitch, float yaw) {  // unit vector looking at yaw/pitch (degrees): yaw 0 faces +z, pitch 90 faces down
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    public class_243 method_18798() { return velocity; }  // getVelocity
    public void method_18799(class_243 v) { velocity = v; }  // setVelocity(Vec3d)
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }  // setVelocity(x,y,z)
    public void method_5750(double x, double y, double z) { method_18800(x, y, z); }  // setVelocityClient
    public boolean method_24828() { return onGround; }  // isOnGround
    public void method_24830(boolean onGround) { this.onGround = onGround; }  // setOnGround
    public boolean method_5624() { return sprinting; }  // isSprinting
    public void method_5728(boolean v) { sprinting = v; }  // setSprinting
    public boolean method_5715() { return sneaking; }  // isSneaking
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }  // setSneaking
    public boolean method_5765() { return false; }  // hasVehicle
    public class_1297 method_5668() { return this; }  // getRootVehicle
    public boolean method_5767() { return invisible; }  // isInvisible
    public boolean method_5799() { return world != null && !world.method_8316(method_24515()).method_15769(); }  // isTouchingWater
    public boolean method_5809() { return false; }  // isOnFire
    public boolean method_32314() { return false; }  // isFrozen
    public boolean method_5851() { return glowing; }  // isGlowing
    public void method_5834(boolean glowing) { this.glowing = glowing; }  // setGlowing
    public boolean method_5863() { return false; }  // canHit
    public boolean method_49108() { return method_5863(); }  // canBeHitByProjectile
    public boolean method_7325() { return false; }  // isSpectator
    public float method_5871() { return 0.0F; }  // getTargetingMargin
    public void method_5697(class_1297 other) {  // pushAwayFrom (mixin target "pushAwayFrom", Inject HEAD cancellable)
        double dx = other.method_23317() - method_23317(), dz = other.method_23321() - method_23321(), d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01) return;
        d = Math.sqrt(d);
        double f = Math.min(1.0, 1.0 / d) * 0.05 / d;
        method_45319(new class_243(-dx * f, 0, -dz * f));
        other.method_45319(new class_243(dx * f, 0, dz * f));
    }
    public void method_45319(class_243 velocity) { method_18799(method_18798().method_1019(velocity)); }  // addVelocityInternal (mixin target, ModifyVariable HEAD index=1 argsOnly)
    public boolean method_5692(class_6862<?> tag, double speed) {  // updateMovementInFluid (Redirect target; body must INVOKE class_1297.method_18799(class_243)V)
        if (!method_5799()) return false;
        this.method_18799(this.method_18798());  // still water: the current adds nothing
        return true;
    }
    public class_1299<?> method_5864() { return type; }  // getType
    public class_1937 method_37908() { return world; }  // getWorld
    public class_1923 method_31476() { return new class_1923(method_24515()); }  // getChunkPos
    public class_2945 method_5841() { return dataTracker; }  // getDataTracker
    public float method_17681() { return width; }  // getWidth
    public float method_17682() { return height; }  // getHeight
    public void method_5719(class_1297 other) { pos = other.pos; field_6014 = other.field_6014; field_6036 = other.field_6036; field_5969 = other.field_5969; yaw = other.yaw; pitch = other.pitch; prevYaw = yaw; prevPitch = pitch; }  // copyPositionAndRotation
    public void method_31472() { if (world != null) world.entities.remove(this); }  // discard
    public void tick() {  // one tick: what was current becomes the previous state, and the entity is pushed by water
        field_6014 = pos.field_1352; field_6036 = pos.field_1351; field_5969 = pos.field_1350;
        prevYaw = yaw; prevPitch = pitch; prevVelocity = velocity;
        field_6012++;
        method_5692(WATER, 0.014);
    }
    private static final class_6862<Object> WATER = new class_6862<>();
}
