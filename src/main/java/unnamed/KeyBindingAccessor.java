package unnamed;

import net.minecraft.class_3675;

public interface KeyBindingAccessor {
    int getTimesPressed();

    void setTimesPressed(int amount);

    String getName();

    class_3675.class_306 getBoundKey();
}
