/*
 * A contract for exposing a map from UUID keys to class_345 instances.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_345;

public interface BossBarProvider {
	Map<UUID, class_345> getBossBars();
}
