// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4970), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// block.AbstractBlock
public abstract class class_4970 {
    final class_4970.class_2251 settings;
    public class_4970(class_4970.class_2251 settings) { this.settings = settings; }  // <init>(Settings)
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return settings.collidable ? state.method_26218(world, pos) : class_259.EMPTY; }  // getCollisionShape (overridden by two mixins)
    // block.AbstractBlock$Settings
    public static class class_2251 {
        boolean collidable = true, opaque = true;
        public class_2251() { }
        public class_2251(boolean collidable, boolean opaque) { this.collidable = collidable; this.opaque = opaque; }
    }
    // block.AbstractBlock$AbstractBlockState
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }
        public class_2248 method_26204() { return owner; }  // getBlock
        /**
         * Just the two flags here; the game asks a settings predicate.
         */
        public boolean method_26212(class_1922 world, class_2338 pos) { return owner.settings.opaque && owner.settings.collidable; }  // isSolidBlock
        public boolean method_26225() { return owner.settings.opaque; }  // isOpaque
        /**
         * Empty when both flags are off; the game's default outline is always a full cube.
         */
        public class_265 method_26218(class_1922 world, class_2338 pos) { return owner.settings.opaque || owner.settings.collidable ? class_259.method_1078(new class_238(0, 0, 0, 1, 1, 1)) : class_259.EMPTY; }  // getOutlineShape(world,pos)
    }
}
