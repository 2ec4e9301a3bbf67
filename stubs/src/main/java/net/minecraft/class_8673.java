// Stand-in for Minecraft 1.21.5 (net.minecraft.class_8673), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.network.ClientCommonNetworkHandler
public abstract class class_8673 {
    public final List<class_2596<?>> sentPackets = new ArrayList<>();  // what reached the server, in order (read by tests)
    public class_642 serverInfo;  // null in singleplayer
    public void method_52787(class_2596<?> packet) {  // sendPacket
        sentPackets.add(packet);
        System.out.println("[game] sent " + describe(packet));
        if (packet instanceof class_2935 ping && this instanceof class_634 handler) class_2535.method_10759(new class_2923(ping.startTime), handler);  // the server answers a ping query with its start time
    }
    public String method_52790() { return "vanilla"; }  // getBrand
    public class_642 method_45734() { return serverInfo; }  // getServerInfo
    // One plain line: the class name and each field's value.
    static String describe(Object o) {
        StringBuilder b = new StringBuilder(o.getClass().getName().substring("net.minecraft.".length()));
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                try { b.append(' ').append(f.getName()).append('=').append(f.get(o)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }
        return b.toString();
    }
}
