package net.fabricmc.api;

/** Stand-in for the mod loader's environments. */
public enum EnvType { CLIENT, SERVER }
