// Stand-in for Minecraft 1.21.5 (net.minecraft.class_239), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.hit.HitResult
public abstract class class_239 {
    protected final class_243 pos;
    protected class_239(class_243 pos) { this.pos = pos; }
    public abstract class_239.class_240 method_17783();  // getType
    public class_243 method_17784() { return pos; }  // getPos
    // util.hit.HitResult$Type
    public static enum class_240 {
        field_1333, field_1332, field_1331;
    }
}
