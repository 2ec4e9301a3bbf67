// Stand-in for Minecraft 1.21.5 (net.minecraft.class_9920), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.util.Pool
public class class_9920 implements class_9922 {
}
