// Stand-in for Minecraft 1.21.5 (net.minecraft.class_2945), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// entity.data.DataTracker
public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) values.get(data); }  // get
    public <T> void method_12778(class_2940<T> key, T value) { values.put(key, value); }  // set
}
