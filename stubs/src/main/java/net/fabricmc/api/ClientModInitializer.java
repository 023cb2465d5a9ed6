package net.fabricmc.api;

/** Stand-in for the mod loader's client entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
