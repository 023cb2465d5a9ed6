package net.minecraft;

/** Stand-in for the game's block state: which block it is. */
public record class_2680(class_2246 block) {
    public boolean method_26215() { return block == class_2246.AIR; }
    public boolean method_27852(class_2246 other) { return block == other; }
}
