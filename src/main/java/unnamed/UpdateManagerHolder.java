package unnamed;

import net.minecraft.class_7202;

public interface UpdateManagerHolder
{
    public class_7202 getPendingUpdateManager();
}
