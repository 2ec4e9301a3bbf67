// Stand-in for Minecraft 1.21.5 (net.minecraft.class_3936), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.ingame.ScreenHandlerProvider
public interface class_3936<T extends class_1703> {
    T method_17577();  // getScreenHandler
}
