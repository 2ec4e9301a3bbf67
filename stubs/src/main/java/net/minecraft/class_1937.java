// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1937), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// world.World
public abstract class class_1937 implements class_4538, class_1924 {
    // the world is a plain store: blocks (AIR where none is set), block entities and entities
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_269 scoreboard = new class_269();
    private final class_5455 registries = new class_5455() {
        final class_2378<class_1887> enchantments = new class_7923.SimpleRegistry<>(null);
        @SuppressWarnings("unchecked")
        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            // Only the enchantment registry key is served; any other key throws
            // IllegalStateException, whereas the game's registry manager holds all its registries.
            if (key.equals(class_7924.field_41265)) return (class_2378<E>) enchantments;
            throw new IllegalStateException("Missing registry: " + key);
        }
    };
    private float rainGradient, thunderGradient;
    protected class_1937(class_5269 properties) { field_9232 = properties; }
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) if (e != except && e.method_5829().method_994(box) && (predicate == null || predicate.test(e))) found.add(e);
        return found;
    }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_3610 method_8316(class_2338 pos) { return new class_3610(method_8320(pos).method_26204() != class_2246.field_10382); }
    public class_3965 method_17742(class_3959 ctx) {  // raycast: the nearest face of a block shape on the segment, else a miss at its end
        class_243 start = ctx.start, end = ctx.end;
        class_238 span = new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350);
        class_3965 best = null;
        double bestDist = Double.MAX_VALUE;
        for (class_2338 pos : positionsIn(span.method_1014(1.0E-7))) {
            class_2680 state = method_8320(pos);
            class_265 shape = ctx.shapeType == class_3959.class_3960.field_17558 ? state.method_26204().method_9549(state, this, pos, null) : state.method_26218(this, pos);
            if (ctx.fluidHandling != class_3959.class_242.field_1348 && !method_8316(pos).method_15769()) shape = class_259.method_1078(new class_238(0, 0, 0, 1, 1, 1));
            for (class_238 box : shape.method_1090()) {
                class_238 at = box.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
                Optional<class_243> hit = at.method_992(start, end);
                if (hit.isEmpty()) continue;
                double dist = hit.get().method_1025(start);
                if (dist < bestDist) {
                    class_243 c = hit.get().method_1020(at.method_1005());
                    bestDist = dist;
                    best = new class_3965(hit.get(), class_2350.method_10142(c.field_1352 / at.method_17939(), c.field_1351 / at.method_17940(), c.field_1350 / at.method_17941()), pos, false);
                }
            }
        }
        if (best != null) return best;
        class_243 d = start.method_1020(end);
        return class_3965.method_17778(end, class_2350.method_10142(d.field_1352, d.field_1351, d.field_1350), class_2338.method_49638(end));
    }
    public Iterable<class_265> method_20812(class_1297 entity, class_238 box) {  // getBlockCollisions
        List<class_265> shapes = new ArrayList<>();
        for (class_2338 pos : positionsIn(box.method_1014(1.0E-7))) {
            class_2680 state = method_8320(pos);
            for (class_238 b : state.method_26204().method_9549(state, this, pos, null).method_1090()) {
                class_238 at = b.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
                if (at.method_994(box)) shapes.add(class_259.method_1078(at));
            }
        }
        return shapes;
    }
    private List<class_2338> positionsIn(class_238 box) {  // the set blocks whose cell touches the box (all others are AIR)
        List<class_2338> list = new ArrayList<>();
        for (class_2338 p : blocks.keySet()) if (p.x + 1 >= box.field_1323 && p.x <= box.field_1320 && p.y + 1 >= box.field_1322 && p.y <= box.field_1325 && p.z + 1 >= box.field_1321 && p.z <= box.field_1324) list.add(p);
        return list;
    }
    /**
     * Every chunk counts as loaded here, unlike the game, which asks its chunk manager.
     */
    public boolean method_8393(int chunkX, int chunkZ) { return true; }
    public class_5455 method_30349() { return registries; }
    public final class_5269 field_9232;  // properties
    /**
     * The delta is ignored; the game interpolates between the last and current rain gradient by
     * it.
     */
    public float method_8430(float delta) { return rainGradient; }  // getRainGradient
    public float method_8478(float delta) { return this.method_8430(delta) * thunderGradient; }  // getThunderGradient (also a Redirect target: must INVOKE class_1937.method_8430(F)F)
    public boolean method_8546() { return this.method_8478(1.0F) > 0.9F; }  // isThundering (mixin target "isThundering()Z")
    /**
     * Both results are discarded and no ambient darkness is stored, unlike the game, which derives
     * and keeps a darkness level.
     */
    public void method_8533() { this.method_8430(1.0F); this.method_8478(1.0F); }  // calculateAmbientDarkness (Redirect target: must INVOKE class_1937.method_8430(F)F)
    public class_1297 method_8469(int id) { for (class_1297 e : entities) if (e.method_5628() == id) return e; return null; }  // getEntityById
    /**
     * A new chunk object is built on each call, whereas the game returns the chunk it has loaded.
     */
    public class_2818 method_8497(int chunkX, int chunkZ) { return new class_2818(this, chunkX, chunkZ); }  // getChunk(int,int) -> WorldChunk
    public class_269 method_8428() { return scoreboard; }  // getScoreboard
    public void method_8525() { }  // disconnect
    /**
     * Unlike the game's setBlockState, this takes no flags, returns nothing and updates no
     * neighbours; only chests and beds get a block entity.
     */
    public void setBlockState(class_2338 pos, class_2680 state) { class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()); if (state.method_26204() == class_2246.field_10124) blocks.remove(key); else blocks.put(key, state);
        blockEntities.remove(key);  // chests and beds come with their block entity
        if (state.method_26204() instanceof class_2281) addBlockEntity(new class_2595(key, state));
        if (state.method_26204() instanceof class_2244) addBlockEntity(new class_2587(key, state, class_1767.field_7952));
    }
    public void addBlockEntity(class_2586 blockEntity) { blockEntities.put(blockEntity.method_11016(), blockEntity); }
    public void setRainGradient(float rain) { rainGradient = rain; }
    public void setThunderGradient(float thunder) { thunderGradient = thunder; }
}
