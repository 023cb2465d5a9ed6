package net.fabricmc.api;

/** Stand-in for the mod loader's mark of a class for one environment. */
public @interface Environment {
    EnvType value();
}
