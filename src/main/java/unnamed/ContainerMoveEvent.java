package unnamed;

import unnamed.ContainerOverlay.Container;

/**
 * Posted while a container screen is open, once to plan moves (QUICK) and once to carry them out
 * (SPREAD), with the opened container as source and the player's inventory as target.
 */
public class ContainerMoveEvent extends Event {
    public static PerThreadFactory<ContainerMoveEvent> POOL = new PerThreadFactory<>(ContainerMoveEvent::new);
    private Container source;
    private Container target;
    private RunMode mode;

    public static ContainerMoveEvent obtain(Container source, Container target, RunMode mode) {
        ContainerMoveEvent event = POOL.getForCurrentThread();
        event.source = source;
        event.target = target;
        event.mode = mode;
        return event;
    }

    public Container getSource() {
        return source;
    }

    public Container getTarget() {
        return target;
    }

    public RunMode getMode() {
        return mode;
    }

    public enum RunMode {
        QUICK,
        SPREAD
    }
}
