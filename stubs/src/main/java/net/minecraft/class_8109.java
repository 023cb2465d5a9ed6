package net.minecraft;

/** Stand-in for the game's damage sources. */
public final class class_8109 {
    public class_1282 method_48831() { return new class_1282(); }
}
