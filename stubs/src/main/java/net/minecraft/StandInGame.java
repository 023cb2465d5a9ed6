package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

/** Stand-in for the game and its mod loader: loads the mod, then plays its use in a server world. */
public final class StandInGame {
    /** Creates each entrypoint of that kind named in fabric.mod.json, as the loader does. */
    public static List<Object> entrypoints(String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json"))) {
            // Only plain class-name strings are read, built through a public no-argument
            // constructor; the Fabric loader also takes object entries with a language adapter and
            // Class::member references. A kind absent from the file makes getAsJsonArray return
            // null and the loop throw, where the loader would create none.
            for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }

    public static void main(String[] args) throws Exception {
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        System.out.println("item registry: " + class_7923.field_41178.entries);
        System.out.println("creative tab: " + ItemGroupEvents.entries(class_7706.field_40202));

        // Stone at eye height in front of the player, bedrock behind it, a living entity between
        class_3218 world = new class_3218();
        class_2338 stone = new class_2338(4, 65, 0);
        world.method_8501(stone, class_2246.STONE.method_9564());
        world.method_8501(stone.method_10069(1, 0, 0), class_2246.field_9987.method_9564());
        class_1309 entity = new class_1309(2.5, 64, 0.5);
        world.method_8649(entity);
        class_1657 player = new class_1657(0.5, 64, 0.5);
        player.mainHand = class_7923.field_41178.entries.values().iterator().next().method_7854();
        class_1792 item = player.mainHand.item;
        use("right-click", world, player);
        use("right-click", world, player);
        for (int tick = 0; tick < 3; tick++) item.method_7852(world, player, player.mainHand, item.method_7881(player.mainHand, player) - tick);
        System.out.println("stone destroyed: " + !world.method_8320(stone).method_27852(class_2246.STONE));
        System.out.println("on fire: " + world.blocks.entrySet().stream().filter(block -> block.getValue().method_27852(class_2246.field_10036)).map(Map.Entry::getKey).toList());
        System.out.println("entity health: " + entity.health);
        System.out.println("TNT fuses: " + world.entities.stream().filter(class_1541.class::isInstance).map(tnt -> ((class_1541) tnt).fuse).toList());
        System.out.println("sounds: " + world.sounds + ", particles: " + world.particles.size());
        player.activeHand = null;
        player.sneaking = true;
        use("sneaking right-click", world, player);
    }

    private static void use(String what, class_1937 world, class_1657 player) {
        class_1269 result = player.mainHand.item.method_7836(world, player, class_1268.field_5808);
        System.out.println(what + ": " + result + ", glint " + player.mainHand.item.method_7886(player.mainHand));
    }
}
