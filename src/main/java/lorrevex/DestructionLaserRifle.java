/*
 * Registers one item, a DestructionLaserRifleItem with the path "lorrevex" under the mod id, when
 * the mod initializes, and keeps it in a shared static field. registerItem builds the item from
 * keyed settings and stores it in the registry under the same key. A listener is then added to the
 * class_7706.field_40202 entries. That listener reads the static field when the event fires, so
 * the assignment has to come before it.
 */
package lorrevex;

import lorrevex.item.DestructionLaserRifleItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DestructionLaserRifle implements ModInitializer {
    public static final String MOD_ID = "destruction-laser-rifle";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Assigned once in onInitialize and null until then; the creative tab listener and other
     * classes read it from here.
     */
    public static class_1792 LORREVEX_ITEM;
    
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Destruction Laser Rifle Mod!");
        
        // Register the Destruction Laser Rifle item
        class_2960 itemId = class_2960.method_60655(MOD_ID, "lorrevex");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        // The base settings already call method_7889(1), and the factory lambda applies
        // method_7889(1) again on the settings it receives, so the value is 1 on both paths.
        LORREVEX_ITEM = registerItem(
            itemKey,
            settings -> new DestructionLaserRifleItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );
        
        // Add to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
            .register(entries -> entries.method_45421(LORREVEX_ITEM));
    }
    
    /**
     * Helper method to register items with proper context
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // Settings pass through method_63686 with the key before the factory runs, so the item is
        // built from them; it is then registered under that same key and the instance returned by
        // method_39197 is what the caller stores.
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
