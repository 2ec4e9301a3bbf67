// Stand-in for Minecraft 1.21.5 (net.minecraft.class_583), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.model.EntityModel
public abstract class class_583<T extends class_10017> {
}
