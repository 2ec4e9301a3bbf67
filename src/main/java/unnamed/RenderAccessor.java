package unnamed;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.class_276;
import net.minecraft.class_279;
import net.minecraft.class_3191;
import net.minecraft.class_4604;

public interface RenderAccessor
{
	public Int2ObjectMap<class_3191> getBlockBreakingInfos();
	public int getTicks();
	public class_4604 getFrustum();
	public class_279.class_9961 getFramebufferSet();
	public void bindFramebuffer(class_276 framebuffer);
}
