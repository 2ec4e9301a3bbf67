// Stand-in for Minecraft 1.21.5 (net.minecraft.class_10034), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.state.BipedEntityRenderState
public class class_10034 extends class_10042 {
}
