package unnamed;

public class KeyEvent extends Event {

    private static PerThreadFactory<KeyEvent> pool = new PerThreadFactory<>(KeyEvent::new);
    public KeyBindingAccessor key;
    private boolean pressed;

    public static KeyEvent obtain(KeyBindingAccessor key, boolean pressed) {
        KeyEvent event = pool.getForCurrentThread();
        event.key = key;
        event.pressed = pressed;
        return event;
    }

    public KeyBindingAccessor getKey() {
        return this.key;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

}
