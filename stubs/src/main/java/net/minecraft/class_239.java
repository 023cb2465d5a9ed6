package net.minecraft;

/** Stand-in for the game's hit result: the table of its types. */
public class class_239 {
    /**
     * There is no entity type here, unlike the game.
     */
    public enum class_240 { field_1333, BLOCK }
}
