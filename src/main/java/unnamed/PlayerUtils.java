package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2818;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9334;

public class PlayerUtils {

    public static void applyMouseLookDelta(class_746 player, float deltaYaw, float deltaPitch) {
        double sensitivity = Math.pow(class_310.method_1551().field_1690.method_42495().method_41753() * 0.6F + 0.2F, 3.0D) * 8.0D;
        var player2 = class_310.method_1551().field_1724;
        deltaYaw = (float) ((int) (deltaYaw / 0.15D / sensitivity) * sensitivity) * 0.15F;
        deltaPitch = (float) ((int) (deltaPitch / 0.15D / sensitivity) * sensitivity) * 0.15F;
        if (Bootstrap.traceLogging) {
            Bootstrap.debugLog(TextUtil2.mapString("\uc392\uc3fe\uc35a\uc3bc\uc41f\uc447\uc406"), TextUtil2.mapString("\uc438\uc3e5\uc431\uc3d6\uc3b6\uc40e\uc391\uc447\uc3d6"), player2.method_36454(), (double) deltaYaw, player2.method_36455(), (double) deltaPitch);
        }
        player2.method_36457((float) class_3532.method_15350((double) player2.method_36455() + (double) deltaPitch, -90, 90));
        player2.method_36456((float) ((double) player2.method_36454() + deltaYaw));
    }

    public static class_243 interpolatedPosition(class_1297 entity, float tickDelta) {
        return entity.method_30950(tickDelta);
    }

    public static float interpolatedYaw(class_1297 entity, float tickDelta) {
        return entity.method_5705(tickDelta);
    }

    public static float interpolatedPitch(class_1297 entity, float tickDelta) {
        return entity.method_5695(tickDelta);
    }

    public static class_243 eyePosition(class_1297 entity, float tickDelta) {
        return interpolatedPosition(entity, tickDelta).method_1031(0, entity.method_18381(entity.method_18376()), 0);
    }

    public static class_243 lookDirection(class_1297 entity, float tickDelta) {
        double yaw = Math.toRadians(interpolatedYaw(entity, tickDelta));
        double pitch = Math.toRadians(interpolatedPitch(entity, tickDelta));
        double xzLen = Math.cos(pitch);

        return new class_243(
                -Math.sin(yaw) * xzLen,
                -Math.sin(pitch),
                Math.cos(yaw) * xzLen
        );
    }

    /**
     * Returns true when the fluid state at the block containing the position is not empty.
     */
    public static boolean isInsideBlock(class_638 world, class_243 position) {
        var pos = new class_2338((int) Math.floor(position.field_1352), (int) Math.floor(position.field_1351), (int) Math.floor(position.field_1350));
        var state = world.method_8316(pos);
        return !state.method_15769();
    }

    public static float getArmorScore(class_1799 stack, class_1304 slot) {
        if (class_310.method_1551().field_1724 == null) return 0;
        var map = new HashMap<class_6880<?>, class_1322>();
        try { stack.method_57354(slot, map::put); } catch (Throwable ignored) {}
        double armor = 0;
        double toughness = 0;
        int prot = 0;
        try {
            for (var entry : map.entrySet()) {
                if (entry.getKey().method_55840().equals("minecraft:armor")) armor = entry.getValue().comp_2449();
                else if (entry.getKey().method_55840().equals("minecraft:armor_toughness")) toughness = entry.getValue().comp_2449();
            }
        } catch (Throwable ignored) {}
        try {
            for (var entry : class_1890.method_57532(stack).method_57539()) {
                if (entry.getKey().method_55840().equals("minecraft:protection")) prot = entry.getIntValue();
            }
        } catch (Throwable ignored) {}
        try {
            return (float) (Math.min(armor, 10) * 10 * 10 + Math.min(toughness, 10) * 10 + Math.min(prot, 10));
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static float getAttackDamage(class_1799 stack, class_1297 entity) {
        var player = class_310.method_1551().field_1724;
        if (player == null) return 0;
        if (entity == null) entity = player;
        var map = new HashMap<class_6880<?>, class_1322>();
        try { stack.method_57354(class_1304.field_6173, map::put); } catch (Throwable ignored) {}
        var dmgMod = map.get(class_5134.field_23721);
        float dmg = dmgMod == null ? 1 : (float) dmgMod.comp_2449();
        float modifier = 0;
        int level = 0;
        try {
            for (var entry : class_1890.method_57532(stack).method_57539()) {
                if (entry.getKey().method_55840().equals("minecraft:sharpness")) level = entry.getIntValue();
            }
        } catch (Throwable ignored) {}
        if (level > 0) {
            modifier = 0.5F * level + 0.5F;
        }
        return dmg + modifier;
    }

    public static void pressBindingPrimary() {
        pressKeyBinding(class_310.method_1551().field_1690.field_1904);
    }

    public static void pressBindingSecondary() {
        pressKeyBinding(class_310.method_1551().field_1690.field_1886);
    }

    public static void pressBindingTertiary() {
        pressKeyBinding(class_310.method_1551().field_1690.field_1869);
    }

    public static void pressKeyBinding(class_304 binding) {
        var accessor = ((KeyBindingAccessor) binding);
        accessor.setTimesPressed(accessor.getTimesPressed() + 1);
    }

    public static class_1297 getCrosshairEntity() {
        return Bootstrap.getClient().getCrosshairTarget() instanceof class_3966 entityHitResult ? entityHitResult.method_17782() : null;
    }

    public static class_238 createCenteredBox(class_243 feetPos, float width, float height) {
        float halfWidth = width / 2f;
        return new class_238(feetPos.field_1352 - halfWidth, feetPos.field_1351, feetPos.field_1350 - halfWidth, feetPos.field_1352 + halfWidth, feetPos.field_1351 + height, feetPos.field_1350 + halfWidth);
    }

    public static void sendServerPacket(class_2596<?> packet) {
        try {
            Bootstrap.suppressEvents = true;
            class_310.method_1551().method_1562().method_52787(packet);
        } finally {
            Bootstrap.suppressEvents = false;
        }
    }

    public static void sendClientPacket(class_2596<class_634> packet) {
        try {
            Bootstrap.suppressEvents = true;
            packet.method_65081(class_310.method_1551().method_1562());
        } finally {
            Bootstrap.suppressEvents = false;
        }
    }

    public static class_3966 findEntityRaycastHit(class_1297 shooter, class_243 min, class_243 max, class_238 boundingBox, Predicate<class_1297> ignorePredicate, double dstSq, Function<class_1297, class_238> customBox) {
        class_1937 world = shooter.method_37908();
        double d = dstSq;
        class_1297 entity = null;
        class_243 vec3d = null;
        for (class_1297 entity2 : world.method_8333(shooter, boundingBox, ignorePredicate)) {
            class_238 box = customBox.apply(entity2).method_1014(entity2.method_5871());
            Optional<class_243> optional = box.method_992(min, max);
            if (box.method_1006(min)) {
                if (d < 0.0) continue;
                entity = entity2;
                vec3d = optional.orElse(min);
                d = 0.0;
                continue;
            }
            if (!optional.isPresent()) continue;
            class_243 vec3d2 = optional.get();
            double e = min.method_1025(vec3d2);
            if (e >= d && d != 0.0) continue;
            if (entity2.method_5668() == shooter.method_5668()) {
                if (d != 0.0) continue;
                entity = entity2;
                vec3d = vec3d2;
                continue;
            }
            entity = entity2;
            vec3d = vec3d2;
            d = e;
        }
        if (entity == null) {
            return null;
        }
        return new class_3966(entity, vec3d);
    }

    public static class_239 traceEntityAndBlock(class_746 player, class_243 start, class_243 goal) {
        return traceEntityAndBlockWithBox(player, start, goal, class_1297::method_5829);
    }

    public static class_239 traceEntityAndBlockWithBox(class_746 player, class_243 start, class_243 finish, Function<class_1297, class_238> customBox) {
        var client = class_310.method_1551();
        var maxDistance = start.method_1022(finish);
        var raycastCtx = new class_3959(start, finish, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player);
        class_239 blockHit = client.field_1687.method_17742(raycastCtx);
        var maxDistanceSqrt = blockHit != null
                ? blockHit.method_17784().method_1025(start)
                : maxDistance * maxDistance;
        var vec3d = finish.method_1020(start).method_1029();
        var goal = start.method_1031(vec3d.field_1352 * maxDistance, vec3d.field_1351 * maxDistance, vec3d.field_1350 * maxDistance);
        var entityHit = findEntityRaycastHit(player, start, goal,
                player.method_5829().method_18804(vec3d.method_1021(maxDistance)).method_1009(1, 1, 1),
                entity -> !entity.method_7325() && entity.method_5863(),
                maxDistanceSqrt, customBox);
        if (entityHit != null) {
            var entityHitPos = entityHit.method_17784();
            double hitSqDst = start.method_1025(entityHitPos);
            if (hitSqDst > maxDistance * maxDistance) {
                blockHit = class_3965.method_17778(
                        entityHitPos,
                        class_2350.method_10142(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350),
                        class_2338.method_49638(entityHitPos));
            } else if (hitSqDst < maxDistanceSqrt || blockHit == null) {
                blockHit = entityHit;
            }
        }
        return blockHit;
    }

    public static class_239 traceLookRay(class_746 player, class_243 start, float yaw, float pitch, double maxDistance) {
        var goal = MathUtil.rotationToVector(yaw, pitch).method_1021(maxDistance);
        return traceEntityAndBlock(player, start, start.method_1019(goal));
    }

    public static class_3966 findNearestEntityHit(class_1937 world, class_1297 ignore, class_243 min, class_243 max, class_238 boundingBox, Function<class_1297, class_238> customBox) {
        double d = Double.MAX_VALUE;
        class_1297 entity = null;
        for (class_1297 entity2 : world.method_8333(ignore, boundingBox, (e) -> customBox.apply(e) != null)) {
            class_238 box = customBox.apply(entity2).method_1014(0.3F);
            Optional<class_243> optional = box.method_992(min, max);
            if (optional.isPresent()) {
                double g = min.method_1025(optional.get());
                if (g < d) {
                    entity = entity2;
                    d = g;
                }
            }
        }

        if (entity == null) {
            return null;
        } else {
            return new class_3966(entity);
        }
    }

    public static class_1799 applyPotion(class_1799 stack, class_6880<class_1842> potion) {
        var potionContents = new class_1844(potion);
        stack.method_57379(class_9334.field_49651, potionContents);
        return stack;
    }

    public static float getEnchantmentLevel(class_5321<class_1887> enchantment, class_1799 stack) {
        for (var ench : stack.method_58657().method_57539()) {
            if (Objects.equals(ench.getKey().method_40230().orElse(null), enchantment)) return ench.getIntValue();
        }
        return 0;
    }

    public static List<class_1293> getStatusEffects(class_1799 stack) {
        var list = new LinkedList<class_1293>();
        for (var effect : stack.method_58695(class_9334.field_49651, class_1844.field_49274).method_57397()) {
            list.add(effect);
        }
        return list;
    }

    public static List<class_1799> getArmorItems(class_746 player) {
        return Arrays.asList(
                player.method_6118(class_1304.field_6169),
                player.method_6118(class_1304.field_6174),
                player.method_6118(class_1304.field_6172),
                player.method_6118(class_1304.field_6166)
        );
    }

    public static List<class_1799> getHandItems(class_1657 player) {
        return Arrays.asList(
                player.method_6047(),
                player.method_6079()
        );
    }

    public static boolean isSwordItem(class_1792 item) {
        return item == class_1802.field_8802 || item == class_1802.field_8845 || item == class_1802.field_8371 ||
                item == class_1802.field_22022 || item == class_1802.field_8528 || item == class_1802.field_8091;
    }

    public static boolean isToolItem(class_1792 item) {
        return item == class_1802.field_8377 || item == class_1802.field_8335 || item == class_1802.field_8403 ||
                item == class_1802.field_22024 || item == class_1802.field_8387 || item == class_1802.field_8647;
    }

    public static boolean isFoodItem(class_1792 item) {
        return item == class_1802.field_8313 || item == class_1802.field_8218 || item == class_1802.field_8873 ||
                item == class_1802.field_8283 || item == class_1802.field_8370 || item == class_1802.field_8570 ||
                item == class_1802.field_8577 || item == class_1802.field_8267 || item == class_1802.field_8660 ||
                item == class_1802.field_8396 || item == class_1802.field_8523 || item == class_1802.field_8743 ||
                item == class_1802.field_8753 || item == class_1802.field_8416 || item == class_1802.field_8678 ||
                item == class_1802.field_8862 || item == class_1802.field_8285 || item == class_1802.field_8348 ||
                item == class_1802.field_8058 || item == class_1802.field_8805 || item == class_1802.field_22030 ||
                item == class_1802.field_22029 || item == class_1802.field_22028 || item == class_1802.field_22027 ||
                item == class_1802.field_8090;
    }

    public static List<class_2818> getNearbyChunks() {
        var client = class_310.method_1551();

        int viewDistance = Math.max(2, client.field_1690.method_38521()) + 3;
        int size = (viewDistance * 2) + 1;
        int amount = size * size;

        class_1923 center = client.field_1724.method_31476();
        Point2 start = new Point2(center.field_9181 - viewDistance, center.field_9180 - viewDistance);
        Point2 end = new Point2(center.field_9181 + viewDistance, center.field_9180 + viewDistance);
        return Stream.iterate(start, pos -> {
                    int nextX = pos.originX + 1;
                    int nextY = pos.originY;

                    if (nextX > end.originX) {
                        nextX = start.originX;
                        nextY++;
                    }
                    return new Point2(nextX, nextY);
                })
                .limit(amount)
                .filter((pos) -> client.field_1687.method_8393(pos.originX, pos.originY))
                .map((pos) -> client.field_1687.method_8497(pos.originX,  pos.originY))
                .filter(Objects::nonNull)
                .toList();
    }

    public static Set<class_6880<class_1887>> getEnchantments(class_1799 stack) {
        try {
            return class_1890.method_57532(stack).method_57534();
        } catch (Throwable any) {
            return Collections.emptySet();
        }
    }
}
