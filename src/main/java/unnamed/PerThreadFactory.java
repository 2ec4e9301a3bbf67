package unnamed;

import com.google.common.base.Supplier;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class PerThreadFactory<T extends Event> {
	private final Long2ObjectMap<T> perThreadInstances = new Long2ObjectOpenHashMap<>();

	private final Supplier<T> factory;

	public PerThreadFactory(Supplier<T> factory) {
		this.factory = factory;
	}

	public synchronized T getForCurrentThread() {
		return this.perThreadInstances.computeIfAbsent(Thread.currentThread().getId(), threadId -> this.factory.get());
	}
}
