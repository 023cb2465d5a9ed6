package net.minecraft;

/** Stand-in for the game's sound events: activation, laser, and toggle (behind the holder field_15015). */
public enum class_3417 {
    field_14703, field_15045, TOGGLE;

    public static final class_6880<class_3417> field_15015 = new class_6880<>(TOGGLE);
}
