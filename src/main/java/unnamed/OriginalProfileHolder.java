package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * The player's own profile, as it was before any name or skin translation.
 */
public interface OriginalProfileHolder {
    GameProfile getOriginalProfile();
}
