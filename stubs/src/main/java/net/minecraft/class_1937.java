// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1937), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.World
public abstract class class_1937 implements class_4538, class_1924 {
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return null; }
    public class_2680 method_8320(class_2338 pos) { return null; }
    public class_3610 method_8316(class_2338 pos) { return null; }
    public class_5269 field_9232;  // properties
    public float method_8430(float delta) { return 0f; }  // getRainGradient
    public float method_8478(float delta) { return this.method_8430(delta) * 0f; }  // getThunderGradient (also a Redirect target: must INVOKE class_1937.method_8430(F)F)
    public boolean method_8546() { return false; }  // isThundering (mixin target "isThundering()Z")
    public void method_8533() { this.method_8430(1.0F); this.method_8478(1.0F); }  // calculateAmbientDarkness (Redirect target: must INVOKE class_1937.method_8430(F)F)
    public class_1297 method_8469(int id) { return null; }  // getEntityById
    public class_2818 method_8497(int chunkX, int chunkZ) { return null; }  // getChunk(int,int) -> WorldChunk
    public class_269 method_8428() { return null; }  // getScoreboard
    public void method_8525() { }  // disconnect
}
