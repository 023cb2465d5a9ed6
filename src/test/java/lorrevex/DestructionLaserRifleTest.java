/*
 * Runs the rifle mod against the stub game. Setup loads the mod's main and then client entrypoints
 * once, capturing standard error, and fetches the rifle from the item registry. Helpers give a
 * player at (0.5, 64, 0.5) looking along +x with a fresh rifle, a main-hand use and one held tick.
 * The tests check activation, toggling, what a shot destroys, burns and hurts, and the cases that
 * must leave the world unchanged.
 */
package lorrevex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class DestructionLaserRifleTest {
    /**
     * Its block spans x 4 to 5, y 65 to 66 and z 0 to 1, so the eye ray from (0.5, 65.62, 0.5)
     * along +x first meets it at x 4.
     */
    static final class_2338 TARGET = new class_2338(4, 65, 0);
    static final class_2680 STONE = class_2246.STONE.method_9564();
    static String log;
    static class_1792 rifle;

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Whatever the entrypoints write to standard error is kept for the log assertions, and the
        // original stream is restored afterwards.
        System.setErr(new PrintStream(out, true));
        for (Object main : StandInGame.entrypoints("main")) ((ModInitializer) main).onInitialize();
        for (Object client : StandInGame.entrypoints("client")) ((ClientModInitializer) client).onInitializeClient();
        System.setErr(err);
        log = out.toString();
        // A key that does not match the mod's registration gives null here and fails every test.
        rifle = class_7923.field_41178.entries.get(class_2960.method_60655("destruction-laser-rifle", "lorrevex"));
    }

    // A player whose eyes look along +x at TARGET, holding a fresh rifle, activated or not
    static class_1657 player(boolean active) {
        class_1657 player = new class_1657(0.5, 64, 0.5);
        player.mainHand = rifle.method_7854();
        // Activation uses a throwaway server world, so its sound never lands in the caller's
        // world.
        if (active) use(new class_3218(), player);
        return player;
    }

    static class_1269 use(class_1937 world, class_1657 player) {
        return rifle.method_7836(world, player, class_1268.field_5808);
    }

    static void fire(class_1937 world, class_1309 user, class_1799 stack) {
        // 72000 is the use time an active rifle reports, so this is the first tick of holding.
        rifle.method_7852(world, user, stack, 72000);
    }

    static <W extends class_1937> W with(W world, class_2680 state) {
        world.method_8501(TARGET, state);
        return world;
    }

    @Test
    void loadingRegistersTheRifle() {
        assertSame(DestructionLaserRifle.LORREVEX_ITEM, rifle);
        assertEquals(1, rifle.maxCount);
        assertTrue(log.contains("Initializing Destruction Laser Rifle Mod!"));
    }

    @Test
    void creativeTabListsTheRifle() {
        assertTrue(ItemGroupEvents.entries(class_7706.field_40202).contains(rifle));
    }

    @Test
    void clientEntrypointRuns() {
        assertTrue(log.contains("Destruction Laser Rifle Mod Client Initializer loaded."));
    }

    @Test
    void sneakUseTogglesTheLaser() {
        class_3218 world = new class_3218();
        class_1937 client = new class_1937(true);
        class_1657 player = player(false);
        player.sneaking = true;
        assertEquals(class_1269.field_5812, use(world, player));
        assertTrue(rifle.method_7886(player.mainHand));
        // A client world toggles too, but it records no sound.
        assertEquals(class_1269.field_5812, use(client, player));
        assertFalse(rifle.method_7886(player.mainHand));
        assertEquals(List.of(class_3417.field_15015.comp_349()), world.sounds);
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void useActivatesAnInactiveRifle() {
        class_3218 world = new class_3218();
        class_1657 player = player(false);
        assertEquals(0, rifle.method_7881(player.mainHand, player));
        assertEquals(class_1269.field_5812, use(world, player));
        assertEquals(List.of(class_3417.field_14703), world.sounds);
        assertEquals(72000, rifle.method_7881(player.mainHand, player));
    }

    @Test
    void useOfAnActiveRifleStartsHolding() {
        class_1657 player = player(true);
        assertEquals(class_1269.field_21466, use(new class_3218(), player));
        assertEquals(class_1268.field_5808, player.activeHand);
    }

    @Test
    void holdingFires() {
        class_3218 world = with(new class_3218(), STONE);
        world.method_8501(TARGET.method_10069(0, 1, 0), STONE);
        // Its box spans x 2.2 to 2.8 and y 64 to 65.8, so the beam at height 65.62 crosses it
        // before reaching the stone.
        class_1309 entity = new class_1309(2.5, 64, 0.5);
        world.method_8649(entity);
        class_1657 player = player(true);
        fire(world, player, player.mainHand);
        assertTrue(world.method_8320(TARGET).method_26215());
        // Fire appears at (3, 65, 0), the air block the beam crossed just before the target.
        assertTrue(world.method_8320(TARGET.method_10069(-1, 0, 0)).method_27852(class_2246.field_10036));
        assertEquals(STONE, world.method_8320(TARGET.method_10069(0, 1, 0)));
        // The stub never clamps health, so this needs exactly 20 damage in total.
        assertEquals(0, entity.health);
    }

    @ParameterizedTest
    @EnumSource(names = {"field_9987", "BARRIER"})
    void unbreakableBlocksAndAirStayAndAnEntityOffTheBeamIsUnhurt(class_2246 block) {
        class_3218 world = with(new class_3218(), block.method_9564()), empty = new class_3218();
        // Its box covers z 0.9 to 1.5, clear of the beam at z 0.5.
        class_1309 off = new class_1309(2.5, 64, 1.2);
        world.method_8649(off);
        class_1657 player = player(true);
        fire(world, player, player.mainHand);
        fire(empty, player, player.mainHand);
        // The stub gives both blocks hardness -1, and comparing the whole map and entity list also
        // shows that no fire or new entity appeared.
        assertEquals(Map.of(TARGET, block.method_9564()), world.blocks);
        assertEquals(List.of(off), world.entities);
        assertEquals(20, off.health);
        assertTrue(empty.blocks.isEmpty());
    }

    @Test
    void clientWorldInactiveRifleOrNonPlayerFiresNothing() {
        class_1937 client = with(new class_1937(true), STONE);
        class_3218 world = with(new class_3218(), STONE);
        class_1657 player = player(true), idle = player(false);
        fire(client, player, player.mainHand);
        fire(world, idle, idle.mainHand);
        // A living entity that is not a player fires nothing, even with an active stack.
        fire(world, new class_1309(0.5, 64, 0.5), player.mainHand);
        assertEquals(Map.of(TARGET, STONE), client.blocks);
        assertEquals(Map.of(TARGET, STONE), world.blocks);
        assertTrue(client.sounds.isEmpty() && world.sounds.isEmpty() && world.particles.isEmpty());
    }

    @Test
    void activatingOneStackLeavesAnotherInactive() {
        class_1799 other = rifle.method_7854();
        class_1657 player = player(true);
        assertTrue(rifle.method_7886(player.mainHand));
        // Activation is kept on each stack, not on the shared item.
        assertFalse(rifle.method_7886(other));
    }
}
