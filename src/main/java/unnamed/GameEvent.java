package unnamed;

public class GameEvent extends Event
{
	public static PerThreadFactory<GameEvent> factory = new PerThreadFactory<GameEvent>(() -> new GameEvent());
	
	public static GameEvent get()
	{
		return factory.getForCurrentThread();
	}
}
