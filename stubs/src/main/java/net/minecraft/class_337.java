
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gui.hud.BossBarHud
public class class_337 {
    final Map<UUID, class_345> field_2060 = new LinkedHashMap<>();  // bossBars
}
