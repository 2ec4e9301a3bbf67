// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7202), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.PendingUpdateManager
public class class_7202 implements AutoCloseable {
    private int sequence;
    public class_7202 method_41937() { sequence++; return this; }  // incrementSequence
    public int method_41942() { return sequence; }  // getSequence
    public void close() { }
}
