// Stand-in for Minecraft 1.21.5 (net.minecraft.class_591), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.model.PlayerEntityModel
public class class_591 extends class_572<class_10055> {
    public void method_62110(class_10055 state) { }  // setAngles(PlayerEntityRenderState): the stand-in's parts stay in their rest pose
}
