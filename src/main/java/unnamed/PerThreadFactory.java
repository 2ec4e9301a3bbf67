package unnamed;

import com.google.common.base.Supplier;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class PerThreadFactory {
	private final Long2ObjectMap perThreadInstances = new Long2ObjectOpenHashMap();

	private final Supplier factory;

	public PerThreadFactory(Supplier factory) {
		this.factory = factory;
	}

	public synchronized Event getForCurrentThread() {
		return (Event) this.perThreadInstances.computeIfAbsent(Thread.currentThread().getId(), threadId -> this.factory.get());
	}
}
