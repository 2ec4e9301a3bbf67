// Stand-in for Minecraft 1.21.5 (net.minecraft.class_638), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.world.ClientWorld
public class class_638 extends class_1937 {
    public class_638() { super(new class_5271()); field_37951 = new class_7202(); }
    private final class_7202 field_37951;  // pendingUpdateManager (Accessor "pendingUpdateManager")
    public Iterable<class_1297> method_18112() { return entities; }  // getEntities
    public void method_53875(class_1297 e) { entities.removeIf(o -> o.method_5628() == e.method_5628()); entities.add(e); e.world = this; }  // addEntity
    public class_2248 method_35752() { return null; }  // getBlockParticle (mixin target "getBlockParticle")
    public float method_23783(float delta) { return this.method_8430(delta) + this.method_8478(delta); }  // getSkyBrightness (Redirect target: INVOKE class_638.method_8430(F)F and class_638.method_8478(F)F)
    public int method_23777(class_243 pos, float delta) { return (int) (this.method_8430(delta) + this.method_8478(delta)); }  // getSkyColor (Redirect target, same INVOKEs)
    public int method_23785(float delta) { return (int) (this.method_8430(delta) + this.method_8478(delta)); }  // getCloudsColor (Redirect target, same INVOKEs)
    @Override public void setBlockState(class_2338 pos, class_2680 state) {  // as the game's, then the world renderer hears of the change
        class_2680 old = method_8320(pos);
        super.setBlockState(pos, state);
        if (class_310.method_1551() != null && class_310.method_1551().field_1687 == this) class_310.method_1551().field_1769.method_8570(this, pos, old, state, 3);
    }
    public void tickEntities() { for (class_1297 e : new ArrayList<>(entities)) e.tick(); }
    // client.world.ClientWorld$Properties
    public static class class_5271 implements class_5269 {
        private long field_24439;  // timeOfDay
        public long method_217() { return this.field_24439; }  // getTimeOfDay (Overwrite target)
    }
}
