// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1536), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.projectile.FishingBobberEntity
public class class_1536 extends class_1676 {
    private final class_1657 owner;
    public class_1536(class_1657 owner) { this.owner = owner; }
    public boolean field_23232;  // caughtFish
    public class_1657 method_6947() { return owner; }  // getPlayerOwner
}
