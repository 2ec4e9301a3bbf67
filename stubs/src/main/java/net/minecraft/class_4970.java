// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4970), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.AbstractBlock
public abstract class class_4970 {
    public class_4970(class_4970.class_2251 settings) { }  // <init>(Settings)
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return null; }  // getCollisionShape (overridden by two mixins)
    // block.AbstractBlock$Settings
    public static class class_2251 {
    }
    // block.AbstractBlock$AbstractBlockState
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        public class_2248 method_26204() { return null; }  // getBlock
        public boolean method_26212(class_1922 world, class_2338 pos) { return false; }  // isSolidBlock
        public boolean method_26225() { return false; }  // isOpaque
        public class_265 method_26218(class_1922 world, class_2338 pos) { return null; }  // getOutlineShape(world,pos)
    }
}
