package unnamed;

public interface BreakCooldownSetter {
    void setBlockBreakingCooldown(int cooldown);
}
