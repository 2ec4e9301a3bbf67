// Stand-in for Minecraft 1.21.5 (net.minecraft.class_7574), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.session.report.AbuseReportContext
public final class class_7574 {
    // tryShowDraftScreen: the stand-in never holds a draft report, so the callback runs at once
    public void method_46552(class_310 client, class_437 parent, Runnable callback, boolean quit) { callback.run(); }
}
