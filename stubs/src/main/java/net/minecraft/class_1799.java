package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the game's item stack: an item and its data components. */
public final class class_1799 {
    public final class_1792 item;
    /**
     * Only components set here exist; there are no item defaults.
     */
    private final Map<class_9334, Object> components = new EnumMap<>(class_9334.class);

    public class_1799(class_1792 item) { this.item = item; }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9334 type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void method_57379(class_9334 type, T value) { components.put(type, value); }
}
