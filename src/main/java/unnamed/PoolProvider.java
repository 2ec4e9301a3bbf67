/*
 * A contract for any object that can hand out its class_9920 instance.
 */
package unnamed;

import net.minecraft.class_9920;

public interface PoolProvider {
	class_9920 getPool();
}
