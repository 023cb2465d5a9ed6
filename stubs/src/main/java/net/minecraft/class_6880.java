package net.minecraft;

/** Stand-in for the game's holder of a registered value. */
public record class_6880<T>(T comp_349) {
}
