package net.minecraft;

/** Stand-in for the game's blocks: bedrock (field_9987), fire (field_10036), air, stone and barrier. */
public enum class_2246 {
    AIR, STONE, field_9987, field_10036, BARRIER;

    public class_2680 method_9564() { return new class_2680(this); }
}
