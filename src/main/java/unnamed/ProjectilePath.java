/*
 * Simulates a projectile one step per tick() call. Each step records the previous position, stops
 * once y falls below -64, and ray-casts from the position along the velocity. On a hit it moves
 * the position to the hit point and finishes; otherwise it advances, and trajectoryType.nextMotion
 * derives the next velocity from the current and initial velocities. After finished is set, tick
 * does nothing more, so the last position is where the path ended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_3726;
import net.minecraft.class_3959;

public class ProjectilePath {
    private final net.minecraft.class_1937 world;
    private class_1297 owner; // Can be null

    private class_243 position;
    private class_243 prevPosition;

    public final TrajectoryEsp2.TrajectoryType trajectoryType;
    public final List<class_265> collidedShapes = new ArrayList<>();

    private class_243 initialVelocity;
    private class_243 velocity;

    public boolean finished;

    public ProjectilePath(net.minecraft.class_1937 world, class_1297 owner, class_243 position, class_243 velocity, TrajectoryEsp2.TrajectoryType trajectoryType) {
        this.world = world;
        this.owner = owner;
        this.position = position;
        this.prevPosition = position;
        this.initialVelocity = velocity;
        this.velocity = velocity;
        this.trajectoryType = trajectoryType;
    }

    public void tick() {
        if (this.finished) return;

        // prevPosition is updated before the early returns, so on the finishing tick it equals the
        // position the step started from.
        this.prevPosition = this.position;

        if (this.position.field_1351 < -64) {
            this.finished = true;
            return;
        }

        if (this.checkCollision(this.velocity) ) {
            this.finished = true;
            return;
        }

        this.position = this.position.method_1019(this.velocity);
        // The velocity is updated only after moving, so each step moves by the velocity checked in
        // that step's ray cast.
        this.velocity = this.trajectoryType.nextMotion(this.velocity, this.initialVelocity);
    }

    public boolean checkCollision(class_243 velocity) {
        try {
            // The ray runs from the current position to position plus velocity. Without an owner a
            // null context is cast to the expected type; otherwise the owner is passed.
            class_3959 rc = owner == null ? new class_3959(this.position, this.position.method_1019(velocity), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, (class_3726) null) : new class_3959(this.position, this.position.method_1019(velocity), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, owner);
            class_239 result = this.world.method_17742(rc);

            // A result of type class_239.class_240.field_1333 counts as a clear step, and the path
            // continues.
            if (result.method_17783() == class_239.class_240.field_1333) {
                return false;
            }

            // On a hit the position is snapped to the hit location, so the path's end point lies
            // on the struck surface rather than past it.
            this.position = result.method_17784();
        } catch (Throwable throwable) {
            return true;
        }

        return true;
    }

    public class_238 getBoundingBox() {
        // The box is the type's width wide and centered on x and z, and it runs from the
        // position's y up by the type's height.
        return new class_238(this.position.field_1352 - this.trajectoryType.width / 2f, this.position.field_1351, this.position.field_1350 - this.trajectoryType.width / 2f,
                this.position.field_1352 + this.trajectoryType.width / 2f, this.position.field_1351 + this.trajectoryType.height, this.position.field_1350 + this.trajectoryType.width / 2f);
    }

    public class_243 getVelocity() {
        return this.velocity;
    }

    public class_243 getPrevPosition() {
        return this.prevPosition;
    }

    public class_243 getPosition() {
        return this.position;
    }

    public List<class_265> getCollidedShapes() {
        return this.collidedShapes;
    }

    public boolean isFinished() {
        return finished;
    }

    public class_2338 getBlockPos() {
        // Returns the block containing position plus velocity, which is where the next step would
        // land if it were clear.
        return class_2338.method_49637(this.position.field_1352 + this.velocity.field_1352, this.position.field_1351 + this.velocity.field_1351, this.position.field_1350 + this.velocity.field_1350);
    }

    public interface VelocityFunction {
        class_243 computeVelocity(class_243 vel, class_243 init);
    }

    public static native void ___2();
}
