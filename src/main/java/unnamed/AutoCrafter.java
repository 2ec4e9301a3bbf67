package unnamed;

import java.awt.Color;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_479;

public class AutoCrafter extends SortInventoryScreen {

    public static native void ___2();

    public static final String chestplateShape = TextUtil2.mapString("\uc3ae\uc3b4\uc3ae\uc3ae\uc3ae\uc3ae\uc3ae\uc3ae\uc3ae");
    private static final String leggingsShape = TextUtil2.mapString("\uc3ae\uc3ae\uc3ae\uc3ae\uc3b4\uc3ae\uc3ae\uc3b4\uc3ae");
    public static final String helmetShape = TextUtil2.mapString("\uc3ae\uc3ae\uc3ae\uc3ae\uc3b4\uc3ae\uc3b4\uc3b4\uc3b4");
    private static final String bootsShape = TextUtil2.mapString("\uc3ae\uc3b4\uc3ae\uc3ae\uc3b4\uc3ae\uc3b4\uc3b4\uc3b4");
    public static final String swordShape = TextUtil2.mapString("\uc3b4\uc3ae\uc3b4\uc3b4\uc3ae\uc3b4\uc3b4\uc39e\uc3b4");
    public static final String pickaxeShape = TextUtil2.mapString("\uc3ae\uc3ae\uc3ae\uc3b4\uc39e\uc3b4\uc3b4\uc39e\uc3b4");
    public static final String axeShape = TextUtil2.mapString("\uc3ae\uc3ae\uc3b4\uc3ae\uc39e\uc3b4\uc3b4\uc39e\uc3b4");

    private Recipe[] recipes;

    public AutoCrafter() {
        super(Category.MISC, Category2.INVENTORY, TextUtil2.mapString("\uc3b6\uc402\uc3bc\uc3e5\uc3fe\uc42e\uc3c8\uc362\uc3bc"));
        activateAll();
    }

    @Override
    public void onLoad() {
        recipes = new Recipe[]{
                new Recipe(class_1802.field_8802, swordShape, class_1802.field_8477, class_1802.field_8600),
                new Recipe(class_1802.field_8058, chestplateShape, class_1802.field_8477),
                new Recipe(class_1802.field_8348, leggingsShape, class_1802.field_8477),
                new Recipe(class_1802.field_8805, helmetShape, class_1802.field_8477),
                new Recipe(class_1802.field_8285, bootsShape, class_1802.field_8477),
                new Recipe(class_1802.field_8377, pickaxeShape, class_1802.field_8477, class_1802.field_8600),
                new Recipe(class_1802.field_8556, axeShape, class_1802.field_8477, class_1802.field_8600),
                new Recipe(class_1802.field_8371, swordShape, class_1802.field_8620, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8802),
                new Recipe(class_1802.field_8523, chestplateShape, class_1802.field_8620)
                        .withAlternatives(class_1802.field_8523, class_1802.field_8058),
                new Recipe(class_1802.field_8396, leggingsShape, class_1802.field_8620)
                        .withAlternatives(class_1802.field_8396, class_1802.field_8348),
                new Recipe(class_1802.field_8743, helmetShape, class_1802.field_8620)
                        .withAlternatives(class_1802.field_8743, class_1802.field_8805),
                new Recipe(class_1802.field_8660, bootsShape, class_1802.field_8620)
                        .withAlternatives(class_1802.field_8660, class_1802.field_8285),
                new Recipe(class_1802.field_8403, pickaxeShape, class_1802.field_8620, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8377),
                new Recipe(class_1802.field_8475, axeShape, class_1802.field_8620, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8556),
                new Recipe(class_1802.field_8845, swordShape, class_1802.field_8695, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8371, class_1802.field_8802),
                new Recipe(class_1802.field_8678, chestplateShape, class_1802.field_8695)
                        .withAlternatives(class_1802.field_8523, class_1802.field_8058),
                new Recipe(class_1802.field_8416, leggingsShape, class_1802.field_8695)
                        .withAlternatives(class_1802.field_8396, class_1802.field_8348),
                new Recipe(class_1802.field_8862, helmetShape, class_1802.field_8695)
                        .withAlternatives(class_1802.field_8743, class_1802.field_8805),
                new Recipe(class_1802.field_8753, bootsShape, class_1802.field_8695)
                        .withAlternatives(class_1802.field_8660, class_1802.field_8285),
                new Recipe(class_1802.field_8335, pickaxeShape, class_1802.field_8695, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8403, class_1802.field_8377),
                new Recipe(class_1802.field_8825, axeShape, class_1802.field_8695, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8475, class_1802.field_8556),
                new Recipe(class_1802.field_8528, swordShape, class_1802.field_20412, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8845, class_1802.field_8371, class_1802.field_8802),
                new Recipe(class_1802.field_8577, chestplateShape, class_1802.field_8745)
                        .withAlternatives(class_1802.field_8678, class_1802.field_8523, class_1802.field_8058),
                new Recipe(class_1802.field_8570, leggingsShape, class_1802.field_8745)
                        .withAlternatives(class_1802.field_8416, class_1802.field_8396, class_1802.field_8348),
                new Recipe(class_1802.field_8267, helmetShape, class_1802.field_8745)
                        .withAlternatives(class_1802.field_8862, class_1802.field_8743, class_1802.field_8805),
                new Recipe(class_1802.field_8370, bootsShape, class_1802.field_8745)
                        .withAlternatives(class_1802.field_8753, class_1802.field_8660, class_1802.field_8285),
                new Recipe(class_1802.field_8387, pickaxeShape, class_1802.field_20412, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8335, class_1802.field_8403, class_1802.field_8377),
                new Recipe(class_1802.field_8062, axeShape, class_1802.field_20412, class_1802.field_8600)
                        .withAlternatives(class_1802.field_8825, class_1802.field_8475, class_1802.field_8556)
        };
    }

    @Override
    public void onEnable() {
    }

    public boolean isWearing(class_1792 item) {
        List<class_1799> armorItems = PlayerUtils.getArmorItems(class_310.method_1551().field_1724);
        for (int i = 0; i < armorItems.size(); i++) {
            class_1799 stack = armorItems.get(i);
            if (stack != null && Objects.equals(item, stack.method_7909()))
                return true;
        }

        return false;
    }

    public void autoCraft(ContainerMoveEvent event) {
        ContainerOverlay.Container target = event.getTarget();
        ContainerOverlay.Container source = event.getSource();
        if (source != null && source.getType() == ContainerOverlay.ContainerType.CRAFTING) {
            class_1799 cursorStack = ((class_479) class_310.method_1551().field_1755).method_17577().method_34255();
            if (Bootstrap.traceLogging)
                Bootstrap.debugLog(this, TextUtil2.mapString("\uc43e\uc40e\uc431\uc3d6\uc40e\uc3bc\uc3e5\uc42e\uc365\uc3b6\uc360\uc3bc\uc41f\uc3e5\uc40e\uc3ea\uc431\uc3d6\uc40e\uc3bc"));

            class_1799 firstStack = source.getStack(0);
            if (firstStack != null && !Objects.equals(firstStack.method_7909(), class_1802.field_8162)) {
                for (int i = 0; i < recipes.length; i++) {
                    Recipe recipe = recipes[i];
                    if (target.countItem(recipe.output) <= 0 && !isWearing(recipe.output)) {
                        if (firstStack != null && Objects.equals(firstStack.method_7909(), recipe.output)) {
                            if (Bootstrap.traceLogging)
                                Bootstrap.debugLog(this, TextUtil2.mapString("\uc390\uc41f\uc360\uc3c1"));

                            quickMoveSlot(source, 0);
                            return;
                        }
                    }
                }

                if (Bootstrap.traceLogging)
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc40e\uc3e5\uc3bc\uc3b4\uc390\uc41f\uc360\uc3c1\uc3c8\uc444\uc447\uc3d6"));
            }

            for (int i = 0; i < recipes.length; i++) {
                Recipe recipe = recipes[i];
                if (Bootstrap.traceLogging)
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc42e\uc3d6\uc360\uc41f\uc390\uc3d6\uc3da") + i + TextUtil2.mapString("\uc430"));

                if (target.countItem(recipe.output) > 0 || !recipe.canCraft(target, source, cursorStack) || isWearing(recipe.output)) {
                    if (Bootstrap.traceLogging)
                        Bootstrap.debugLog(this, TextUtil2.mapString("\uc3bc\uc404\uc42e\uc3e5\uc355\uc37e\uc42e\uc3d6\uc360\uc41f\uc390\uc3d6"), target.countItem(recipe.output), recipe.canCraft(target, source, cursorStack), isWearing(recipe.output));

                    continue;
                }

                drawSlotHighlight(source, 0, Color.green, new class_1799(recipe.output));
                if (event.getMode() == ContainerMoveEvent.RunMode.QUICK) {
                    for (int i1 = 0; i1 < 9; i1++) {
                        char kc = TextUtil2.mapCharHigh(recipe.pattern.charAt(i1));
                        if (!recipe.isBlank(kc)) {
                            class_1792 ingredient = recipe.ingredients[recipe.ingredientIndex(kc)];
                            class_1799 slotStack = source.getStack(i1 + 1);
                            if (slotStack == null || !Objects.equals(slotStack.method_7909(), ingredient)) {
                                drawSlotHighlight(source, i1 + 1, Color.yellow, new class_1799(ingredient));
                            }
                        }
                    }
                } else {
                    recipe.fillGrid(cursorStack, target, source);
                }

                if (Bootstrap.traceLogging)
                    Bootstrap.debugLog(this, TextUtil2.mapString("\uc42e\uc3d6\uc360\uc41f\uc390\uc3d6\uc3da") + i + TextUtil2.mapString("\uc430\uc37e\uc438\uc3c8\uc3bc\uc360\uc404\uc3d6\uc406"));

                break;
            }
        } else {
            if (Bootstrap.traceLogging)
                Bootstrap.debugLog(this, TextUtil2.mapString("\uc40e\uc3e5\uc3bc\uc37e\uc360\uc42e\uc3c8\uc362\uc3bc\uc41f\uc40e\uc391\uc37e\uc3bc\uc3c8\uc444\uc447\uc3d6"));
        }
    }

    public class Recipe {
        public final class_1792 output;
        public final String pattern;
        public final class_1792[] ingredients;
        public final int[] ingredientCounts;
        // Items that make this recipe unnecessary when already present
        public class_1792[] alternatives = new class_1792[0];

        public Recipe(class_1792 output, String pattern, class_1792... ingredients) {
            this.output = output;
            this.pattern = pattern;
            this.ingredients = ingredients;
            this.ingredientCounts = new int[ingredients.length];
            for (int i = 0; i < 3; i++) {
                for (int i1 = 0; i1 < 3; i1++) {
                    char charAt = pattern.charAt(i1 * 3 + i);
                    if (charAt != TextUtil2.mapString("\uc3b4").charAt(0)) {
                        int index = this.ingredientIndex(TextUtil2.mapCharHigh(charAt));
                        this.ingredientCounts[index]++;
                    }
                }
            }
        }

        /**
         * The ingredient a pattern character stands for. The text tables are empty here, so the
         * character can't be read as its digit: ingredients are numbered in the order their
         * characters first appear in the pattern, which is the digits' order in every shape.
         */
        public int ingredientIndex(char kc) {
            StringBuilder seen = new StringBuilder();
            for (char c : this.pattern.toCharArray()) {
                char mapped = TextUtil2.mapCharHigh(c);
                if (c != TextUtil2.mapString("\uc3b4").charAt(0) && seen.indexOf(String.valueOf(mapped)) < 0) seen.append(mapped);
            }
            return seen.indexOf(String.valueOf(kc));
        }

        public boolean isBlank(char kc) {
            return kc == TextUtil2.mapCharHigh(TextUtil2.mapString("\uc3b4").charAt(0));
        }

        public Recipe withAlternatives(class_1792... alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public boolean canCraft(ContainerOverlay.Container target, ContainerOverlay.Container source, class_1799 cursorStack) {
            for (int i = 0; i < this.ingredients.length; i++) {
                if (this.ingredientCounts[i] > target.countItem(this.ingredients[i]) + source.countItem(this.ingredients[i]) + ((cursorStack != null && Objects.equals(this.ingredients[i], cursorStack.method_7909())) ? cursorStack.method_7947() : 0)) {
                    return false;
                }
            }

            for (int i = 0; i < this.alternatives.length; i++) {
                class_1792 alt = this.alternatives[i];
                if (target.countItem(alt) > 0 || (cursorStack != null && Objects.equals(alt, cursorStack.method_7909())) || (isWearing(alt))) {
                    return false;
                }
            }

            return true;
        }

        public void fillGrid(class_1799 cursorStack, ContainerOverlay.Container target, ContainerOverlay.Container source) {
            if (Bootstrap.traceLogging) Bootstrap.debugLog(AutoCrafter.this, TextUtil2.mapString("\uc438\uc3e5\uc431\uc3d6\uc43e\uc3bc\uc3d6\uc438\uc406\uc385\uc3aa"), cursorStack, target, source, this.pattern);
            for (int i = 0; i < 9; i++) {
                char kc = TextUtil2.mapCharHigh(this.pattern.charAt(i));
                if (Bootstrap.traceLogging) Bootstrap.debugLog(AutoCrafter.this, TextUtil2.mapString("\uc438\uc3e5\uc431\uc3d6\uc43e\uc3bc\uc3d6\uc438\uc406\uc3da\uc41f\uc430"), kc);
                if (!this.isBlank(kc)) {
                    class_1792 ingredient = this.ingredients[this.ingredientIndex(kc)];
                    class_1799 slotStack = source.getStack(i + 1);
                    if (slotStack == null || !Objects.equals(slotStack.method_7909(), ingredient)) {
                        if (cursorStack != null && Objects.equals(cursorStack.method_7909(), ingredient)) {
                            pickupSlot(source, i + 1, true);
                            return;
                        } else {
                            for (int i1 = 0; i1 < target.getSize(); i1++) {
                                class_1799 targetStack = target.getStack(i1);
                                if (targetStack != null && Objects.equals(targetStack.method_7909(), ingredient)) {
                                    if (Bootstrap.traceLogging) Bootstrap.debugLog(AutoCrafter.this, TextUtil2.mapString("\uc438\uc3e5\uc431\uc3d6\uc43e\uc3bc\uc3d6\uc438\uc406\uc3da\uc41f\uc430"), TextUtil2.mapString("\uc390\uc41f\uc360\uc3c1\uc402\uc390"), i1);

                                    pickupSlot(target, i1, false);
                                    return;
                                }
                            }

                            if (Bootstrap.traceLogging) Bootstrap.debugLog(AutoCrafter.this, TextUtil2.mapString("\uc438\uc3e5\uc431\uc3d6\uc43e\uc3bc\uc3d6\uc438\uc406\uc3da\uc41f\uc430"), TextUtil2.mapString("\uc40e\uc3e5\uc37e\uc3bc\uc3c8\uc42e\uc391\uc3d6\uc3bc"));
                        }
                    }
                }
            }
        }
    }
}
