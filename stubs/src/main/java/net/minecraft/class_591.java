
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.render.entity.model.PlayerEntityModel
public class class_591 extends class_572<class_10055> {
    public void method_62110(class_10055 state) { }  // setAngles(PlayerEntityRenderState): the stand-in's parts stay in their rest pose
}
