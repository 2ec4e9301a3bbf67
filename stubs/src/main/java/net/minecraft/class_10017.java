// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10017), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.state.EntityRenderState
public class class_10017 {
}
