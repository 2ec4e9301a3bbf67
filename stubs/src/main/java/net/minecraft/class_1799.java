// Stand-in for Minecraft 1.21.5 (net.minecraft.class_1799), written from the mod's calls; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.*;

// item.ItemStack
public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);  // EMPTY
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components;  // the item's defaults, then what was set on this stack
    public class_1799(class_1935 item) { this(item, 1); }  // <init>(ItemConvertible)
    public class_1799(class_1935 item, int count) {  // <init>(ItemConvertible, int)
        this.item = item instanceof class_1792 i ? i : class_1792.field_8003.getOrDefault(item, class_1802.field_8162);
        this.count = count;
        this.components = new HashMap<>(this.item.components);
    }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }  // getItem
    public int method_7947() { return method_7960() ? 0 : count; }  // getCount
    public void method_7939(int count) { if (this != field_8037) this.count = count; }  // setCount
    public boolean method_7960() { return this == field_8037 || item == class_1802.field_8162 || count <= 0; }  // isEmpty
    /**
     * This comes from the item alone, while in the game a max-stack-size component can set it for
     * each stack.
     */
    public int method_7914() { return item.maxCount; }  // getMaxCount
    /**
     * Damage is a plain field here, not clamped to 0 to max damage and kept out of the components,
     * so method_31577 ignores it; in the game damage is a component, so stacks with different
     * damage compare unequal.
     */
    public int method_7919() { return damage; }  // getDamage
    public void method_7974(int damage) { this.damage = damage; }  // setDamage
    public int method_7936() { return item.maxDamage; }  // getMaxDamage
    public class_1799 method_7972() {  // copy
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }
    public float method_7924(class_2680 state) { return item.mineable.contains(state.method_26204()) ? item.miningSpeed : 1.0F; }  // getMiningSpeedMultiplier
    public class_9304 method_58657() { return method_58695(class_9334.field_49633, class_9304.field_49385); }  // getEnchantments
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }  // set(ComponentType, value)
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {  // getOrDefault (ComponentHolder)
        Object value = components.get(type);
        return value != null ? (T) value : fallback;
    }
    public void method_57354(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {  // applyAttributeModifiers
        if (slot == item.modifierSlot) item.modifiers.forEach((attribute, value) -> consumer.accept(attribute, new class_1322(value)));
    }
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }  // areItemsEqual
    public static boolean method_31577(class_1799 a, class_1799 b) {  // areItemsAndComponentsEqual
        if (a.method_7909() != b.method_7909()) return false;
        return a.method_7960() && b.method_7960() || a.components.equals(b.components);
    }
}
