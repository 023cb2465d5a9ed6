package net.minecraft;

/** Stand-in for the game's use results: success (field_5812), consume. */
public enum class_1269 { field_5812, field_21466 }
