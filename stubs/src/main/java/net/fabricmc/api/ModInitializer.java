// Stand-in for the Fabric loader's entrypoint interface: the loader stand-in calls onInitialize() once.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
