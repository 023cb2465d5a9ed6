package net.minecraft;

/** Stand-in for the game's block state: which block it is. */
public record class_2680(class_2246 block) {
    public boolean method_26215() { return block == class_2246.AIR; }
    public boolean method_27852(class_2246 other) { return block == other; }
    /**
     * Every other block gives 1 here, unlike the game's per-block hardness.
     */
    public float method_26214(class_1937 world, class_2338 pos) { return block == class_2246.field_9987 || block == class_2246.BARRIER ? -1 : 1; }
}
