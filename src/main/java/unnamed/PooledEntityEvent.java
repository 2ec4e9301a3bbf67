/*
 * An event that carries a single entity and is reused through a PerThreadFactory.
 */
package unnamed;

import net.minecraft.class_1297;

public class PooledEntityEvent extends PooledEvent {
	public static PerThreadFactory<PooledEntityEvent> pool = new PerThreadFactory<>(() -> new PooledEntityEvent());
	public class_1297 entity;

	/**
	 * Clears the cancelled flag and sets the entity, so a reused instance carries no earlier
	 * cancellation.
	 */
	public static PooledEntityEvent obtain(class_1297 e) {
		PooledEntityEvent event = pool.getForCurrentThread();
		event.setCancelled(false);
		event.entity = e;
		return event;
	}

	public class_1297 getEntity() {
		return this.entity;
	}
}
