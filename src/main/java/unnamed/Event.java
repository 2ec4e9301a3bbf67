package unnamed;

/** Base of everything the event bus carries; each kind keeps its own data and cancel flag. */
public abstract class Event {
}
