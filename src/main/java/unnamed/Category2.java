package unnamed;

/**
 * A module's tier. A module is active and listed only while its tier's index is at least that of
 * the preset ModeModule selects, so HIDDEN modules stay off under every preset above it.
 */
public enum Category2 {
    HIDDEN, WORLD, MOVEMENT, INVENTORY, COMBAT;

    public int getIndex() {
        return this.ordinal();
    }
}
