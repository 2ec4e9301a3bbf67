package unnamed;

import java.util.List;

import net.minecraft.class_303;

public interface ChatLinesAccess {

	public abstract List<class_303> getMessages();

	public abstract List<class_303.class_7590> getVisibleMessages();
}
