package net.minecraft;

/** Stand-in for the game's custom data component: its own copy of an NBT compound. */
public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) { this.nbt = nbt; }

    public static class_9279 method_57456(class_2487 nbt) { return new class_9279((class_2487) nbt.clone()); }
    public class_2487 method_57461() { return (class_2487) nbt.clone(); }
}
