package unnamed;

/**
 * A module's tier. A module is active and listed only while its tier's index is at least that of
 * the preset ModeModule selects, so HIDDEN modules (which keep themselves on and unlisted) stay on
 * under every preset.
 */
public enum Category2 {
    WORLD, MOVEMENT, INVENTORY, COMBAT, HIDDEN;

    public int getIndex() {
        return this.ordinal();
    }
}
