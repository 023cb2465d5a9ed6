package net.minecraft;

/** Stand-in for the game's creative tabs. */
public enum class_7706 { field_40202 }
