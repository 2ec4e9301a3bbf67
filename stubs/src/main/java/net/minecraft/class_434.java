// Stand-in for Minecraft 1.21.5 (net.minecraft.class_434), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.screen.DownloadingTerrainScreen
public class class_434 extends class_437 {
    public class_434() { super((class_2561) null); }
}
