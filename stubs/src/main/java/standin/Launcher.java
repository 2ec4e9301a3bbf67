// Stand-in for the Fabric loader: reads fabric.mod.json, starts Mixin with StandInService, applies the mod's
// mixin configs to the game's classes as they load, calls the mod's "main" entrypoints, then starts the
// stand-in game (Game). Usage: java standin.Launcher [input file]; without a file the game reads standard input.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    /** Packages whose classes load through Mixin's transformer: the game's, the mod's, and the game loop. */
    private static final String[] TRANSFORMED = { "net.minecraft.", "com.mojang.", "unnamed.", "app.hooks.", "standin.Game" };

    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (InputStreamReader in = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        GameClassLoader loader = new GameClassLoader(StandInService.transformerFactory.createTransformer());
        StandInService.gameLoader = loader;
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Thread.currentThread().setContextClassLoader(loader);

        System.out.println("[loader] " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) loader.loadClass(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        loader.loadClass("standin.Game").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Loads the transformed packages itself, from the class path through Mixin's transformer; the rest from its parent. */
    static final class GameClassLoader extends ClassLoader {
        static { registerAsParallelCapable(); }

        private final IMixinTransformer transformer;

        GameClassLoader(IMixinTransformer transformer) {
            super(Launcher.class.getClassLoader());
            this.transformer = transformer;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            boolean own = false;
            for (String prefix : TRANSFORMED) own |= name.startsWith(prefix);
            if (!own) return super.loadClass(name, resolve);
            synchronized (getClassLoadingLock(name)) {
                Class<?> c = findLoadedClass(name);
                if (c == null) {
                    byte[] bytes;
                    try {
                        bytes = StandInService.classBytes(name);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                    bytes = bytes == null ? transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name)
                            : transformer.transformClassBytes(name, name, bytes);
                    if (bytes == null) throw new ClassNotFoundException(name);
                    c = defineClass(name, bytes, 0, bytes.length);
                }
                if (resolve) resolveClass(c);
                return c;
            }
        }
    }
}
