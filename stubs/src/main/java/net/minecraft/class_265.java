// Stand-in for Minecraft 1.21.5 (net.minecraft.class_265), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// util.shape.VoxelShape
public abstract class class_265 {
    public boolean method_1110() { return false; }  // isEmpty
    public List<class_238> method_1090() { return null; }  // getBoundingBoxes
    public void method_1104(class_259.class_260 consumer) { }  // forEachEdge
}
