/*
 * Declares getters and setters for a class_2561 title and subtitle pair.
 */
package unnamed;

import net.minecraft.class_2561;

public interface TitleHolder {
    class_2561 getTitle();

    class_2561 getSubtitle();

    void setTitle_(class_2561 title);

    void setSubtitle_(class_2561 subtitle);
}
