package unnamed;

public abstract class PooledEvent extends Event
{
    private boolean cancelled;

    public boolean isCancelled()
    {
        return cancelled;
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }

    public boolean isRecyclable()
    {
        return true;
    }
}
