// Stand-in for Minecraft 1.21.5 (net.minecraft.class_4604), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.Frustum
public class class_4604 {
}
