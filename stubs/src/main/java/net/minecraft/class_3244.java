// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3244), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// server.network.ServerPlayNetworkHandler
public class class_3244 implements class_2792 {
}
