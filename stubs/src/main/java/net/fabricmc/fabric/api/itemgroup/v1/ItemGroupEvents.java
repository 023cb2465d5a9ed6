package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_7706;

/** Stand-in for the modding API's item-group event: per tab, the callbacks that fill it. */
public final class ItemGroupEvents {
    private static final Map<class_7706, ItemGroupEvents> EVENTS = new EnumMap<>(class_7706.class);
    private final List<Consumer<Entries>> callbacks = new ArrayList<>();

    public static ItemGroupEvents modifyEntriesEvent(class_7706 tab) { return EVENTS.computeIfAbsent(tab, t -> new ItemGroupEvents()); }
    public void register(Consumer<Entries> callback) { callbacks.add(callback); }

    /** Host side: the tab's items, built by running its callbacks. */
    public static Entries entries(class_7706 tab) {
        // Callbacks rerun on a fresh list each call; the modding API runs them when the game
        // builds the tab.
        Entries entries = new Entries();
        modifyEntriesEvent(tab).callbacks.forEach(callback -> callback.accept(entries));
        return entries;
    }

    /** The items a tab lists, which callbacks add to. */
    public static final class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }
}
