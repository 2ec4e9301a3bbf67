package unnamed;

import net.minecraft.class_1657;

/**
 * A fishing bobber: the player who cast it and whether a fish bites.
 */
public interface BobberAccessor {
    class_1657 method_6947();

    boolean hasCaughtFish();
}
