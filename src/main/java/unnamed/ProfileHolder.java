package unnamed;

import com.mojang.authlib.GameProfile;

public interface ProfileHolder {
    void setGameProfile(GameProfile gameProfile);
}
