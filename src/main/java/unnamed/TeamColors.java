package unnamed;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;

public class TeamColors extends HudModule {

    public TeamColors() {
        super(Category.VISUAL, Category2.COMBAT, TextUtil2.mapString("\uc44b\uc3d6\uc3c8\uc438\uc406"));

        TeamColors.instance = this;
    }

    public static TeamColors instance;

    public static boolean sameTeam(class_1657 player) {
        if (instance == null || !instance.isActive()) return false;
        try {
            Color dominantColor = dominantColor(class_310.method_1551().field_1724.method_5476());
            Color otherDominantColor = dominantColor(player.method_5476());

            return dominantColor != null && otherDominantColor != null && dominantColor.equals(otherDominantColor);
        } catch (Throwable e) {
            return false;
        }
    }

    public static Color dominantColor(class_2561 value) {
        Map<Color, Integer> colorInts = new HashMap<>();

        value.method_27658((style, stringVisitable) -> {
            if (style.method_10973() != null) {
                Color color = new Color(style.method_10973().method_27716());
                color = new Color((int) (Math.ceil(color.getRed() / 10) * 10), (int) (Math.ceil(color.getGreen() / 10) * 10), (int) (Math.ceil(color.getBlue() / 10) * 10));
                colorInts.put(color, colorInts.getOrDefault(color, 0) + 1);
            }
            return Optional.empty();
        }, class_2583.field_24360);

        Entry<Color, Integer> max = colorInts.entrySet().stream().max(Entry.comparingByValue()).get();

        return new Color(250, 250, 250).equals(max.getKey()) ? null: max.getKey(); // white, as the rounding above leaves it
    }


}
