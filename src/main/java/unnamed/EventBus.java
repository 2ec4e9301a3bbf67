package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each event to the handlers subscribed for its class: the modules subscribe their handlers
 * when enabled (HudModule.registerHandlers) and unsubscribe them when disabled.
 */
public class EventBus {
    private final Map<Class<? extends Event>, List<Consumer<Event>>> handlers = new ConcurrentHashMap<>();

    public void subscribe(Class<? extends Event> type, Consumer<Event> handler) {
        handlers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(handler);
    }

    public void unsubscribe(Class<? extends Event> type, Consumer<Event> handler) {
        List<Consumer<Event>> list = handlers.get(type);
        if (list != null) list.remove(handler);
    }

    /** Runs every handler for the event's class and returns the event, so callers read its result. */
    public <T extends Event> T post(T event) {
        List<Consumer<Event>> list = handlers.get(event.getClass());
        if (list != null) {
            for (Consumer<Event> handler : list) handler.accept(event);
        }
        return event;
    }
}
