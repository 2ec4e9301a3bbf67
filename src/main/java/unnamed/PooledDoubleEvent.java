/*
 * An event carrying one double, taken from a PerThreadFactory instead of being constructed per
 * use.
 */
package unnamed;

public class PooledDoubleEvent extends Event {

	private static PerThreadFactory<PooledDoubleEvent> pool = new PerThreadFactory<>(() -> new PooledDoubleEvent());
	private double amount;

	/**
	 * The amount is overwritten on every obtain. If the factory returns an instance used before,
	 * an earlier holder will see the new value.
	 */
	public static PooledDoubleEvent obtain(double d) {
		PooledDoubleEvent event = pool.getForCurrentThread();
		event.amount = d;
		return event;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

}
