// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4599), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.BufferBuilderStorage
public class class_4599 {
    private final class_4597.class_4598 entityVertexConsumers = new class_4597.class_4598();
    private final class_4618 outlineVertexConsumers = new class_4618();
    public class_4597.class_4598 method_23000() { return entityVertexConsumers; }  // getEntityVertexConsumers
    public class_4618 method_23003() { return outlineVertexConsumers; }  // getOutlineVertexConsumers
}
