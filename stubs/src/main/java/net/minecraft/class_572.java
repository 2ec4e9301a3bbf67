// Stand-in for Minecraft 1.21.5 (net.minecraft.class_572), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.model.BipedEntityModel
public class class_572<T extends class_10034> extends class_583<T> {
    public class_630 field_3398;  // head
    public class_630 field_3391;  // body
    public class_630 field_3401;  // rightArm
    public class_630 field_27433;  // leftArm
    public class_630 field_3392;  // rightLeg
    public class_630 field_3397;  // leftLeg
}
