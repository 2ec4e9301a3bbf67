// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10801), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.model.SimpleModelWrapper (1.21.5 record; BlockModelPart)
public class class_10801 {
    public List<class_777> getQuads(class_2350 face) { return List.of(); }  // getQuads(Direction): mixin target by yarn name; intermediary id unknown here
}
