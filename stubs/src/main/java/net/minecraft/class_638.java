// Stand-in for Minecraft 1.21.5 (net.minecraft.class_638), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.world.ClientWorld
public class class_638 extends class_1937 {
    public class_3965 method_17742(class_3959 ctx) { return null; }
    public Iterable<class_265> method_20812(class_1297 entity, class_238 box) { return null; }
    public boolean method_8393(int chunkX, int chunkZ) { return false; }
    public class_5455 method_30349() { return null; }
    private class_7202 field_37951;  // pendingUpdateManager (Accessor "pendingUpdateManager")
    public Iterable<class_1297> method_18112() { return null; }  // getEntities
    public void method_53875(class_1297 e) { }  // addEntity
    public class_2248 method_35752() { return null; }  // getBlockParticle (mixin target "getBlockParticle")
    public float method_23783(float delta) { return this.method_8430(delta) + this.method_8478(delta); }  // getSkyBrightness (Redirect target: INVOKE class_638.method_8430(F)F and class_638.method_8478(F)F)
    public int method_23777(class_243 pos, float delta) { return (int) (this.method_8430(delta) + this.method_8478(delta)); }  // getSkyColor (Redirect target, same INVOKEs)
    public int method_23785(float delta) { return (int) (this.method_8430(delta) + this.method_8478(delta)); }  // getCloudsColor (Redirect target, same INVOKEs)
    // client.world.ClientWorld$Properties
    public static class class_5271 implements class_5269 {
        private long field_24439;  // timeOfDay
        public long method_217() { return 0L; }  // getTimeOfDay (Overwrite target)
    }
}
