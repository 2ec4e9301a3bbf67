// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10055), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.state.PlayerEntityRenderState
public class class_10055 extends class_10034 {
}
