// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4184), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.Camera
public class class_4184 {
    private class_243 field_18712 = class_243.field_1353;  // pos
    private final class_2338.class_2339 field_18713 = new class_2338.class_2339();  // blockPos
    float yaw, pitch;
    // update: at the focused entity's eyes, looking its way (third person steps 4 blocks back, or forward when inverted)
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        yaw = focusedEntity.method_5705(tickDelta) + (inverseView ? 180.0F : 0.0F);
        pitch = inverseView ? -focusedEntity.method_5695(tickDelta) : focusedEntity.method_5695(tickDelta);
        class_243 eye = focusedEntity.method_30950(tickDelta).method_1031(0, focusedEntity.method_5751(), 0);
        method_19322(thirdPerson ? eye.method_1019(focusedEntity.method_5828(tickDelta).method_1021(inverseView ? 4.0 : -4.0)) : eye);
    }
    protected void method_19322(class_243 pos) {  // setPos (Overwrite target)
        this.field_18712 = pos;
        this.field_18713.method_10102(pos.field_1352, pos.field_1351, pos.field_1350);
    }
    public final class_243 method_19326() { return field_18712; }  // getPos
}
