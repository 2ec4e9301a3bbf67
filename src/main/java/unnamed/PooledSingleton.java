/*
 * A field-less event whose only instance per caller comes from a PerThreadFactory.
 */
package unnamed;

public class PooledSingleton extends Event {

	private static PerThreadFactory<PooledSingleton> pool = new PerThreadFactory<>(() -> new PooledSingleton());

	public static PooledSingleton obtain() {
		return pool.getForCurrentThread();
	}

}
