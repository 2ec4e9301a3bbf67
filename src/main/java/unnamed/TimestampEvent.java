package unnamed;

public class TimestampEvent extends Event {
	private static PerThreadFactory<TimestampEvent> pool = new PerThreadFactory<TimestampEvent>(
			() -> new TimestampEvent());

	/**
	 * Timestamp for event.
	 */
	private long timestamp;

	private static final long serialVersionUID = 4747799802280212181L;

	public static TimestampEvent obtain(long timestamp) {
		TimestampEvent event = pool.getForCurrentThread();
		event.timestamp = timestamp;
		return event;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
