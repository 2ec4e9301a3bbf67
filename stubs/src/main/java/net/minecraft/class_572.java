// Stand-in for Minecraft 1.21.5 (net.minecraft.class_572), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.model.BipedEntityModel
public class class_572<T extends class_10034> extends class_583<T> {
    public final class_630 field_3398;  // head
    public final class_630 field_3391;  // body
    public final class_630 field_3401;  // rightArm
    public final class_630 field_27433;  // leftArm
    public final class_630 field_3392;  // rightLeg
    public final class_630 field_3397;  // leftLeg
    // <init>(ModelPart root): the vanilla biped cuboids, in model pixels
    public class_572() {
        field_3398 = new class_630(new class_630.class_628(-4, -8, -4, 4, 0, 4));
        field_3391 = new class_630(new class_630.class_628(-4, 0, -2, 4, 12, 2));
        field_3401 = new class_630(new class_630.class_628(-3, -2, -2, 1, 10, 2));
        field_27433 = new class_630(new class_630.class_628(-1, -2, -2, 3, 10, 2));
        field_3392 = new class_630(new class_630.class_628(-2, 0, -2, 2, 12, 2));
        field_3397 = new class_630(new class_630.class_628(-2, 0, -2, 2, 12, 2));
    }
}
