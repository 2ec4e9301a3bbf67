package unnamed;

public interface JumpCooldownSetter {
    void setJumpingCooldown(int cooldown);
}
