package net.minecraft;

/** Stand-in for the game's damage source. */
public final class class_1282 {
}
