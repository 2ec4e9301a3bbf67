/*
 * An event carrying an entity and an enabled flag, reused through a PerThreadFactory.
 */
package unnamed;

import net.minecraft.class_1297;

public class PooledEntityContext extends PooledEvent {
	public static PerThreadFactory<PooledEntityContext> pool = new PerThreadFactory<>(() -> new PooledEntityContext());
	private class_1297 entity;
	public boolean enabled;

	/**
	 * Cancellation, entity and enabled are all reset here, so a reused instance starts with no
	 * leftover state. Enabled always starts as false, and a handler must set it to turn it on.
	 */
	public static PooledEntityContext obtain(class_1297 e) {
		PooledEntityContext event = pool.getForCurrentThread();
		event.setCancelled(false);
		event.setEntity(e);
		event.setEnabled(false);
		return event;
	}

	public void setEntity(class_1297 e) {
		this.entity = e;
	}

	public class_1297 getEntity() {
		return this.entity;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean b) {
		this.enabled = b;
	}
}
