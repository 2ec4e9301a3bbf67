/*
 * A HUD module holding inventory-sorting helpers. It classifies and scores item stacks and turns
 * slot operations into container clicks. Every click helper wraps its clickSlot call in a lambda
 * and passes it to handler.queueRun, so the handler must be set before any of them is called.
 * categorize picks one ItemCategory per stack by testing conditions in a fixed order, and each
 * category carries a value function that ranks stacks within it. Categories register themselves in
 * a shared insertion-ordered registry, and that registry also sets their ordinals and the order
 * allValues returns.
 */
package unnamed;

import java.awt.Color;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_10192;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1743;
import net.minecraft.class_1744;
import net.minecraft.class_1747;
import net.minecraft.class_1753;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1779;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1823;
import net.minecraft.class_1828;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2372;
import net.minecraft.class_2465;
import net.minecraft.class_310;
import net.minecraft.class_4081;
import net.minecraft.class_4174;
import net.minecraft.class_465;
import net.minecraft.class_9334;
import net.minecraft.class_9362;

public class SortInventoryScreen extends HudModule {
    /**
     * Slot indices in the order listed: 36, 45, then 37 through 45, then 27–35, 18–26 and 9–17.
     */
    public static final int[] slotOrder = new int[]{36, 45, 37, 38, 39, 40, 41, 42, 43, 44, 45, 27, 28, 29, 30, 31, 32, 33, 34, 35, 18, 19, 20, 21, 22, 23, 24, 25, 26, 9, 10, 11, 12, 13, 14, 15, 16, 17};
    /**
     * The first entry is 0, then each step alternates sign and grows by one up to ±8. Added to a
     * base index p, the entries give p, p+1, p−1, p+2, p−2 and so on.
     */
    public static int[] offsets = new int[]{0, 1, -1, 2, -2, 3, -3, 4, -4, 5, -5, 6, -6, 7, -7, 8, -8};
    /**
     * The position in this list sets the goldenFoods score, so reordering it changes rankings.
     * Index 0, 1 and 2 score 10, 20 and 30.
     */
    public static List<class_1792> goldenItems = Arrays.asList(class_1802.field_8071, class_1802.field_8463, class_1802.field_8367);
    public static List<class_1792> specialItems = Arrays.asList(class_1802.field_8786);
    /**
     * Every click helper and drawSlotHighlight dereferences this field, and the shown code never
     * assigns it. It must be set from outside before any of them is called.
     */
    public ContainerOverlay handler;
    public final FloatRangeSetting clickDelay = new FloatRangeSetting(this, TextUtil2.mapString("\uc38b\uc3d6\uc447\uc3c8\uc365"), 0.05f, 0.05f, 0.1f, 0.5f);
    public final BooleanSetting quickMoveToggle = new BooleanSetting(this, TextUtil2.mapString("\uc41f\uc40e\uc38b\uc41f\uc360\uc3c8\uc3bc\uc3e5\uc42e\uc406"), true);

    public SortInventoryScreen(Category category, Category2 category2, String name) {
        super(category, category2, name);
    }

    /**
     * Returns false at the first null or field_8162 stack. A container of size 0 counts as filled.
     */
    public boolean allSlotsFilled(ContainerOverlay.Container c) {
        for (int i = 0; i < c.getSize(); i++) {
            class_1799 s = c.getStack(i);
            if (s == null || s.method_7909() == class_1802.field_8162) return false;
        }
        return true;
    }

    public void drawSlotHighlight(ContainerOverlay.Container c, int slot, Color color, class_1799 d) {
        this.handler.addIndicator(c, slot, color, d);
    }

    /**
     * The click is not made at call time. Only a lambda is queued, and the handler decides when it
     * runs.
     */
    public void quickMoveSlot(ContainerOverlay.Container c, int slot) {
        this.handler.queueRun(this, () -> c.clickSlot(slot, 0, class_1713.field_7794));
    }

    /**
     * wholeStack only switches the click button from 0 to 1.
     */
    public void throwSlot(ContainerOverlay.Container c, int i, boolean wholeStack) {
        this.handler.queueRun(this, () -> c.clickSlot(i, wholeStack ? 1 : 0, class_1713.field_7795));
    }

    /**
     * rightClick only switches the button from 0 to 1. The action type is field_7790, the same one
     * that swapSlots uses for its two-click path.
     */
    public void pickupSlot(ContainerOverlay.Container c, int i, boolean rightClick) {
        this.handler.queueRun(this, () -> c.clickSlot(i, rightClick ? 1 : 0, class_1713.field_7790));
    }

    public void swapSlots(ContainerOverlay.Container c, int main, int i) {
        // Targets outside 36..44 are moved with two plain clicks; inside that range a single click with button i - 36 is used
        if (i < 36 || i >= 45) {
            // Both clicks go in one queued task, so nothing queued later can run between picking
            // up from main and clicking i.
            this.handler.queueRun(this, () -> {
                c.clickSlot(main, 0, class_1713.field_7790);
                c.clickSlot(i, 0, class_1713.field_7790);
            });
        } else {
            // Example: i = 40 queues one click on main with button 4. i = 20 takes the branch
            // above and makes two clicks.
            this.handler.queueRun(this, () -> c.clickSlot(main, i - 36, class_1713.field_7791));
        }
    }

    /**
     * Acts only when the client's current screen is a class_465. Any other screen, or none, is
     * left as is.
     */
    public void closeContainerScreen() {
        if (class_310.method_1551().field_1755 instanceof class_465) {
            ((class_465<?>) class_310.method_1551().field_1755).method_25419();
        }
    }

    /**
     * The first matching branch wins, so moving a test changes which category items matching
     * several tests land in. A null stack or a null item gives uncategorized.
     */
    public static ItemCategory categorize(class_1799 stack) {
        if (stack == null) return ItemCategory.uncategorized;
        class_1792 i = stack.method_7909();
        if (i == null) return ItemCategory.uncategorized;
        // The block must be exactly class_2248, not a subclass, unless it is a class_2372 or
        // class_2465. Other block items fall through to the later tests.
        if (i instanceof class_1747 d && (d.method_7711().getClass().equals(class_2248.class) || d.method_7711() instanceof class_2372 || d.method_7711() instanceof class_2465)) {
            return ItemCategory.blocks;
        } else if (PlayerUtils.isSwordItem(i)) {
            return ItemCategory.basicTools;
        } else if (PlayerUtils.isToolItem(i)) {
            return ItemCategory.blockContainers;
        } else if (i instanceof class_9362) {
            return ItemCategory.netheriteTools;
        } else if (i instanceof class_1743) {
            return ItemCategory.furnaces;
        } else if (i instanceof class_1779) {
            return ItemCategory.bundles;
        } else if (PlayerUtils.isFoodItem(i)) {
            // The category comes from the field_54196 component's comp_3174 value. Its four cases
            // are the same class_1304 constants that the helmets, chestplates, leggings and boots
            // value functions score against. A missing component or any other value gives
            // uncategorized.
            class_10192 component = i.method_57347().method_58694(class_9334.field_54196);
            if (component == null) {
                return ItemCategory.uncategorized;
            } else {
                return switch (component.comp_3174()) {
                    case field_6169 -> ItemCategory.helmets;
                    case field_6174 -> ItemCategory.chestplates;
                    case field_6172 -> ItemCategory.leggings;
                    case field_6166 -> ItemCategory.boots;
                    default -> ItemCategory.uncategorized;
                };
            }
        } else if (i instanceof class_1812 || i instanceof class_1828) {
            // A stack whose sumBeneficialAmplifiers is above 0 goes to harmfulPotions, and 0 goes
            // to beneficialPotions. Example: one field_18271 effect with amplifier 0 sums to 1, so
            // the stack lands in harmfulPotions.
            return SortInventoryScreen.sumBeneficialAmplifiers((class_1812) stack.method_7909(), stack) > 0 ? ItemCategory.harmfulPotions : ItemCategory.beneficialPotions;
        } else if (i instanceof class_1771) {
            return ItemCategory.shields;
        } else if (i instanceof class_1744) {
            return ItemCategory.swords;
        } else if (i instanceof class_1823) {
            return ItemCategory.arrows;
        } else if (i instanceof class_1753) {
            return ItemCategory.fishingRods;
        } else if (i instanceof class_1787) {
            return ItemCategory.damageableTools;
        } else if (i instanceof class_1776) {
            return ItemCategory.elytra;
        } else if (i.equals(class_1802.field_8255)) {
            return ItemCategory.totems;
        } else if (i.equals(class_1802.field_8705)) {
            return ItemCategory.netherStars;
        } else if (i.equals(class_1802.field_8187)) {
            return ItemCategory.heartOfTheSea;
        } else if (i.equals(class_1802.field_8884)) {
            return ItemCategory.sponges;
        } else if (i.equals(class_1802.field_8814)) {
            return ItemCategory.beacons;
        } else if (i.equals(class_1802.field_8786)) {
            return ItemCategory.dragonBreaths;
        } else if (i.equals(class_1802.field_8695)) {
            return ItemCategory.goatHorns;
        } else if (i.equals(class_1802.field_8620)) {
            return ItemCategory.books;
        } else if (i.equals(class_1802.field_8687)) {
            return ItemCategory.lanterns;
        } else if (i.equals(class_1802.field_8477)) {
            return ItemCategory.emeralds;
        } else if (i.equals(class_1802.field_27022)) {
            return ItemCategory.netheriteScraps;
        } else if (i.equals(class_1802.field_8868)) {
            return ItemCategory.banners;
        } else if (i.equals(class_1802.field_8208)) {
            return ItemCategory.skulls;
        } else if (i.equals(class_1802.field_8288)) {
            return ItemCategory.honeyItems;
        } else if (SortInventoryScreen.goldenItems.contains(i)) {
            return ItemCategory.goldenFoods;
        } else if (stack.method_7909().method_57347().method_57832(class_9334.field_50075)) {
            return ItemCategory.foods;
        } else {
            return ItemCategory.uncategorized;
        }
    }

    /**
     * Reads the field_49651 component, or field_49274 when it is absent, and adds amplifier + 1
     * for each effect whose category is field_18271. Example: amplifiers 0 and 1 give 1 + 2 = 3,
     * and a stack with no such effects gives 0.
     */
    public static float sumBeneficialAmplifiers(class_1812 i, class_1799 itemStack) {
        float s = 0;
        for (class_1293 effect : itemStack.method_58695(class_9334.field_49651, class_1844.field_49274).method_57397()) {
            if (effect.method_5579().comp_349().method_18792() == class_4081.field_18271) {
                s += effect.method_5578() + 1;
            }
        }
        return s;
    }

    /**
     * Same sum as sumBeneficialAmplifiers, counting only effects whose category is field_18272.
     */
    public static float sumHarmfulAmplifiers(class_1812 i, class_1799 s) {
        float a = 0;
        for (class_1293 effect : s.method_58695(class_9334.field_49651, class_1844.field_49274).method_57397()) {
            if (effect.method_5579().comp_349().method_18792() == class_4081.field_18272) {
                a += effect.method_5578() + 1;
            }
        }
        return a;
    }

    /**
     * Adds 1 to the field_9103 enchantment level, so a level of 3 gives 4.
     */
    public static float getEfficiencyFactor(class_1799 s) {
        return 1 + PlayerUtils.getEnchantmentLevel(class_1893.field_9103, s);
    }

    /**
     * A category of item stacks, each with a key, an icon stack and a function that scores stacks
     * so they can be ordered within the category. Every constant below is created when the class
     * initializes, in declaration order.
     */
    public static class ItemCategory {
        /**
         * This map must be declared before the constants. Each constructor calls registry.put, and
         * a map declared later would still be null at that point.
         */
        public static final Map<String, ItemCategory> registry = new LinkedHashMap<>();
        /**
         * uncategorized and other score every stack 0, so stacks within them do not differ by
         * value.
         */
        public static final ItemCategory uncategorized = new ItemCategory(TextUtil2.mapString("\uc43b\uc363\uc43b\uc3ea"), new class_1799(class_1802.field_8077), stack -> 0f);
        public static final ItemCategory other = new ItemCategory(TextUtil2.mapString("\uc43e\uc3c0\uc43b\uc363\uc445\uc3ea"), new class_1799(class_1802.field_8542), stack -> 0f);
        public static final ItemCategory basicTools = new ItemCategory(TextUtil2.mapString("\uc424\uc41a\uc363\uc445\uc399"), new class_1799(class_1802.field_8802), stack -> PlayerUtils.getAttackDamage(stack, null));
        public static final ItemCategory netheriteTools = new ItemCategory(TextUtil2.mapString("\uc392\uc3b6\uc3fe\uc3ea"), new class_1799(class_1802.field_49814), stack -> PlayerUtils.getAttackDamage(stack, null));
        /**
         * Scores the stack's method_7924 result against the default state of a fixed block.
         * furnaces does the same with another block.
         */
        public static final ItemCategory blockContainers = new ItemCategory(TextUtil2.mapString("\uc3ef\uc43e\uc3fe\uc36d\uc3b6\uc378\uc3ea"), new class_1799(class_1802.field_8377), stack -> {
            return stack.method_7924(class_2246.field_10340.method_9564());
        });
        public static final ItemCategory furnaces = new ItemCategory(TextUtil2.mapString("\uc3b6\uc378\uc3ea"), new class_1799(class_1802.field_8556), stack -> {
            return stack.method_7924(class_2246.field_10161.method_9564());
        });
        public static final ItemCategory smokers = new ItemCategory(TextUtil2.mapString("\uc44b\uc445\uc43e\uc399\uc3ea\uc43b\uc44b"), new class_1799(class_1802.field_8547), stack -> PlayerUtils.getAttackDamage(stack, null));
        /**
         * bundles and blocks score count × 8, so a stack of 64 scores 512. swords, shields and
         * arrows use count × 10.
         */
        public static final ItemCategory bundles = new ItemCategory(TextUtil2.mapString("\uc3ea\uc378\uc3ef\uc3b4\uc421\uc363\uc44b\uc44b\uc3a0\uc3ea"), new class_1799(class_1802.field_8287), stack -> stack.method_7947() * 8f);
        public static final ItemCategory helmets = new ItemCategory(TextUtil2.mapString("\uc429\uc3ea\uc3a0\uc392\uc3ea\uc44b"), new class_1799(class_1802.field_8805), stack -> PlayerUtils.getArmorScore(stack, class_1304.field_6169));
        public static final ItemCategory chestplates = new ItemCategory(TextUtil2.mapString("\uc3fe\uc429\uc3ea\uc424\uc44b\uc3ef\uc3a0\uc3b6\uc44b\uc3ea"), new class_1799(class_1802.field_8058), stack -> PlayerUtils.getArmorScore(stack, class_1304.field_6174));
        public static final ItemCategory leggings = new ItemCategory(TextUtil2.mapString("\uc3a0\uc3ea\uc3c0\uc3c0\uc43e\uc43b\uc3c0\uc424"), new class_1799(class_1802.field_8348), stack -> PlayerUtils.getArmorScore(stack, class_1304.field_6172));
        public static final ItemCategory boots = new ItemCategory(TextUtil2.mapString("\uc421\uc363\uc363\uc44b\uc424"), new class_1799(class_1802.field_8285), stack -> PlayerUtils.getArmorScore(stack, class_1304.field_6166));
        /**
         * The icon is a field_8574 stack with a potion applied. This category is scored by
         * sumHarmfulAmplifiers, while harmfulPotions is scored by sumBeneficialAmplifiers, the
         * same sum categorize uses to pick it.
         */
        public static final ItemCategory beneficialPotions = new ItemCategory(TextUtil2.mapString("\uc421\uc3b6\uc399\uc3b4\uc3ef\uc363\uc44b\uc43e\uc363\uc43b"), PlayerUtils.applyPotion(new class_1799(class_1802.field_8574), class_1847.field_8982), stack -> SortInventoryScreen.sumHarmfulAmplifiers((class_1812) stack.method_7909(), stack));
        public static final ItemCategory harmfulPotions = new ItemCategory(TextUtil2.mapString("\uc3c0\uc363\uc363\uc399\uc3b4\uc3ef\uc363\uc44b\uc43e\uc363\uc43b"), PlayerUtils.applyPotion(new class_1799(class_1802.field_8574), class_1847.field_8963), stack -> SortInventoryScreen.sumBeneficialAmplifiers((class_1812) stack.method_7909(), stack));
        public static final ItemCategory fishingRods = new ItemCategory(TextUtil2.mapString("\uc421\uc363\uc41a"), new class_1799(class_1802.field_8102), stack -> SortInventoryScreen.getEfficiencyFactor(stack));
        public static final ItemCategory swords = new ItemCategory(TextUtil2.mapString("\uc3b6\uc445\uc445\uc363\uc41a"), new class_1799(class_1802.field_8107), stack -> stack.method_7947() * 10f);
        /**
         * Scores max damage minus current damage. Example: 250 − 40 = 210.
         */
        public static final ItemCategory damageableTools = new ItemCategory(TextUtil2.mapString("\uc3c7\uc43e\uc424\uc429\uc43e\uc43b\uc3c0\uc3b4\uc445\uc363\uc399"), new class_1799(class_1802.field_8378), stack -> (float) stack.method_7936() - stack.method_7919());
        public static final ItemCategory blocks = new ItemCategory(TextUtil2.mapString("\uc421\uc35a\uc43e\uc3a0\uc399\uc43e\uc43b\uc3c0"), new class_1799(class_1802.field_8118), stack -> stack.method_7947() * 8f);
        public static final ItemCategory elytra = new ItemCategory(TextUtil2.mapString("\uc3ea\uc43b\uc399\uc3ea\uc445\uc3b4\uc3ef\uc3ea\uc3b6\uc445\uc3a0"), new class_1799(class_1802.field_8634), stack -> 0.0f);
        public static final ItemCategory goldenFoods = new ItemCategory(TextUtil2.mapString("\uc3c0\uc363\uc3a0\uc399\uc3ea\uc43b\uc3b4\uc3b6\uc3ef\uc3ef\uc3a0\uc3ea"), new class_1799(class_1802.field_8463), stack -> {
            // indexOf gives 0, 1 or 2, which scores 10, 20 or 30. An item not in goldenItems gives
            // −1, which scores 0.
            int i = goldenItems.indexOf(stack.method_7909());
            return (i * 10f) + 10;
        });
        public static final ItemCategory foods = new ItemCategory(TextUtil2.mapString("\uc3c7\uc363\uc363\uc399"), new class_1799(class_1802.field_8176), stack -> {
            // Throws NoSuchElementException when the item lacks field_50075. categorize only
            // routes stacks here that have it.
            return Optional.ofNullable(stack.method_7909().method_57347().method_58694(class_9334.field_50075)).map(class_4174::comp_2492).get().floatValue();
        });
        /**
         * Each single-item category scores 1 for its own item and 0 for any other.
         */
        public static final ItemCategory totems = new ItemCategory(TextUtil2.mapString("\uc424\uc429\uc43e\uc3ea\uc3a0\uc399"), new class_1799(class_1802.field_8255), stack -> stack.method_7909().equals(class_1802.field_8255) ? 1f : 0f);
        public static final ItemCategory netherStars = new ItemCategory(TextUtil2.mapString("\uc41a\uc3b6\uc44b\uc3ea\uc445\uc3b4\uc421\uc35a\uc3fe\uc36d\uc3ea\uc44b"), new class_1799(class_1802.field_8705), stack -> stack.method_7909().equals(class_1802.field_8705) ? 1f : 0f);
        public static final ItemCategory heartOfTheSea = new ItemCategory(TextUtil2.mapString("\uc3a0\uc3b6\uc443\uc3b6\uc3b4\uc421\uc35a\uc3fe\uc36d\uc3ea\uc44b"), new class_1799(class_1802.field_8187), stack -> stack.method_7909().equals(class_1802.field_8187) ? 1f : 0f);
        public static final ItemCategory sponges = new ItemCategory(TextUtil2.mapString("\uc3c7\uc3a0\uc43e\uc43b\uc44b\uc3b4\uc3b6\uc43b\uc399\uc3b4\uc424\uc44b\uc3ea\uc3ea\uc3a0"), new class_1799(class_1802.field_8884), stack -> stack.method_7909().equals(class_1802.field_8884) ? 1f : 0f);
        public static final ItemCategory beacons = new ItemCategory(TextUtil2.mapString("\uc3c7\uc43e\uc445\uc3ea\uc3b4\uc3fe\uc429\uc3b6\uc445\uc3c0\uc3ea"), new class_1799(class_1802.field_8814), stack -> stack.method_7909().equals(class_1802.field_8814) ? 1f : 0f);
        public static final ItemCategory dragonBreaths = new ItemCategory(TextUtil2.mapString("\uc3fe\uc363\uc421\uc41a\uc3ea\uc421"), new class_1799(class_1802.field_8786), stack -> stack.method_7909().equals(class_1802.field_8786) ? 1f : 0f);
        public static final ItemCategory goatHorns = new ItemCategory(TextUtil2.mapString("\uc3c0\uc363\uc3a0\uc399"), new class_1799(class_1802.field_8695), stack -> stack.method_7909().equals(class_1802.field_8695) ? 1f : 0f);
        public static final ItemCategory books = new ItemCategory(TextUtil2.mapString("\uc43e\uc445\uc363\uc43b"), new class_1799(class_1802.field_8620), stack -> stack.method_7909().equals(class_1802.field_8620) ? 1f : 0f);
        public static final ItemCategory lanterns = new ItemCategory(TextUtil2.mapString("\uc3ea\uc392\uc3ea\uc445\uc3b6\uc3a0\uc399"), new class_1799(class_1802.field_8687), stack -> stack.method_7909().equals(class_1802.field_8687) ? 1f : 0f);
        public static final ItemCategory emeralds = new ItemCategory(TextUtil2.mapString("\uc399\uc43e\uc3b6\uc392\uc363\uc43b\uc399"), new class_1799(class_1802.field_8477), stack -> stack.method_7909().equals(class_1802.field_8477) ? 1f : 0f);
        public static final ItemCategory netheriteScraps = new ItemCategory(TextUtil2.mapString("\uc3fe\uc363\uc3ef\uc3ef\uc3ea\uc445"), new class_1799(class_1802.field_27022), stack -> stack.method_7909().equals(class_1802.field_27022) ? 1f : 0f);
        /**
         * skulls, banners and honeyItems score a constant 1 whatever the stack.
         */
        public static final ItemCategory skulls = new ItemCategory(TextUtil2.mapString("\uc424\uc363\uc35a\uc3ef"), new class_1799(class_1802.field_8208), stack -> 1f);
        public static final ItemCategory banners = new ItemCategory(TextUtil2.mapString("\uc424\uc429\uc3ea\uc3b6\uc445\uc424"), new class_1799(class_1802.field_8868), stack -> 1f);
        public static final ItemCategory shields = new ItemCategory(TextUtil2.mapString("\uc3ea\uc3c0\uc3c0"), new class_1799(class_1802.field_8803), stack -> stack.method_7947() * 10f);
        public static final ItemCategory arrows = new ItemCategory(TextUtil2.mapString("\uc424\uc43b\uc363\uc41a\uc421\uc3b6\uc3a0\uc3a0"), new class_1799(class_1802.field_8543), stack -> stack.method_7947() * 10f);
        public static final ItemCategory honeyItems = new ItemCategory(TextUtil2.mapString("\uc44b\uc363\uc44b\uc3ea\uc392"), new class_1799(class_1802.field_8288), stack -> 1f);
        /**
         * This field has no initializer on purpose. An "= 0" would run after the constants above
         * were built and restart numbering for any later category.
         */
        private static int ordinalCounter;
        public final String key;
        public final class_1799 icon;
        public final Function<class_1799, Float> valueFunction;
        /**
         * Runs before the constructor body, so ordinals follow creation order: uncategorized is 0,
         * other is 1, and so on.
         */
        public final int ordinal = ordinalCounter++;

        /**
         * Registers under key. A duplicate key replaces the earlier entry in the registry, but the
         * earlier instance has still used up an ordinal.
         */
        public ItemCategory(String key, class_1799 icon, Function<class_1799, Float> valueFunction) {
            this.key = key;
            this.icon = icon;
            this.valueFunction = valueFunction;
            registry.put(key, this);
        }

        public float getValue(class_1799 itemStack) {
            return this.valueFunction.apply(itemStack);
        }

        /**
         * True only for furnaces, basicTools, smokers and netheriteTools.
         */
        public boolean isContainerLike() {
            return this == ItemCategory.furnaces || this == ItemCategory.basicTools || this == ItemCategory.smokers || this == ItemCategory.netheriteTools;
        }

        /**
         * Returns a new array in registry insertion order, which is the declaration order of the
         * constants.
         */
        public static ItemCategory[] allValues() {
            return registry.values().toArray(ItemCategory[]::new);
        }

        public String getKey() {
            return key;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public static ItemCategory fromKey(String key) {
            // An unknown key makes orElseThrow throw NoSuchElementException rather than return
            // null.
            ItemCategory cmp = registry.get(key);
            return Optional.ofNullable(cmp).orElseThrow();
        }
    }
}
