package unnamed;

import net.minecraft.class_2561;

public interface OwnedDisplay {
    void setDisplay(class_2561 display);

    void setOwner(String owner);
}
