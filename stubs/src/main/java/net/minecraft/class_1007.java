// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1007), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.PlayerEntityRenderer
public class class_1007 extends class_922<class_742, class_10055, class_591> {
    public class_1007() { super(new class_591()); }  // <init>(context, slim)
    protected class_10055 method_55269() { return new class_10055(); }  // createRenderState
}
