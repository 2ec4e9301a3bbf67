// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3966), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.hit.EntityHitResult
public class class_3966 extends class_239 {
    private final class_1297 entity;
    public class_3966(class_1297 entity) { this(entity, entity.method_19538()); }  // <init>(Entity)
    public class_3966(class_1297 entity, class_243 pos) { super(pos); this.entity = entity; }  // <init>(Entity, Vec3d)
    public class_239.class_240 method_17783() { return class_239.class_240.field_1331; }  // getType
    public class_1297 method_17782() { return entity; }  // getEntity
}
