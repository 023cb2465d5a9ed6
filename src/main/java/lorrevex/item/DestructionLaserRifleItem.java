/*
 * Implements a held laser item whose on/off state is a boolean stored under "Active" in the
 * stack's class_9334.field_49628 component. A right-click either flips that flag on a sneak-use,
 * starts continuous use when the flag is on, or switches the flag on. Each use tick calls
 * fireLaser, which does work only where world.field_9236 is false. It ray-casts up to 100 blocks,
 * breaks the first block hit and sets air around it on fire, rolls for primed TNT, damages living
 * entities on the path, and draws particles. The use duration and the method_7886 override read
 * the same flag.
 */
package lorrevex.item;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DestructionLaserRifleItem extends class_1792 {
    /**
     * isActive and setActive must share this key, and a stack without it reads as inactive.
     */
    private static final String ACTIVE_KEY = "Active";
    /**
     * Returned as the use duration while active so holding use keeps the tick callback running;
     * 72000 ticks is one hour at 20 ticks per second.
     */
    private static final int MAX_USE_TIME = 72000; // No time limit
    /**
     * Ray length in blocks; createLaserEffect also compares against it to tell a block hit from a
     * full-length miss.
     */
    private static final double LASER_RANGE = 100.0;
    private static final float DAMAGE_AMOUNT = 20.0f;
    /**
     * Compared with nextFloat in the range [0,1), so about one broken block in ten also gets a
     * primed TNT.
     */
    private static final float EXPLOSION_CHANCE = 0.10f;
    
    public DestructionLaserRifleItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    /**
     * Checked in order: a sneak-use only flips the flag and never fires, an active stack starts
     * use and returns field_21466, and otherwise the flag is set to true; flag changes run
     * whatever field_9236 is, while sounds play only where it is false.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (user.method_5715()) {
            // Sneak-use toggles the laser on or off
            toggleActive(stack);
            
            if (!world.field_9236) {
                world.method_43128(
                    null,
                    user.method_23317(),
                    user.method_23318(),
                    user.method_23321(),
                    class_3417.field_15015.comp_349(),
                    class_3419.field_15248,
                    0.5f,
                    1.0f
                );
            }
            
            return class_1269.field_5812;
        } else if (isActive(stack)) {
            // While the laser is active, start using the item so it fires every tick
            user.method_6019(hand);
            return class_1269.field_21466;
        }
        
        // Activate the laser
        setActive(stack, true);
        
        if (!world.field_9236) {
            // Play activation sound
            world.method_43128(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14703,
                class_3419.field_15248,
                0.5f,
                1.5f
            );
        }
        
        return class_1269.field_5812;
    }
    
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // The player pattern match skips non-player users, and the active check stops firing if
        // the flag was cleared while use continues.
        if (isActive(stack) && user instanceof class_1657 player) {
            // Fire the laser when holding right click
            fireLaser(world, player, stack);
        }
    }
    
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Zero while inactive, so an inactive stack cannot be held in use; method_7836 turns it on
        // instead of starting use.
        return isActive(stack) ? MAX_USE_TIME : 0;
    }
    
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Finishing use leaves the stack unchanged
        return stack;
    }
    
    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Releasing the use button has no extra effect; rely on toggling or holding
        return false;
    }
    
    private void fireLaser(class_1937 world, class_1657 player, class_1799 stack) {
        // The later cast to class_3218 in createLaserEffect depends on this early return.
        if (world.field_9236) {
            return;
        }
        
        class_243 startPos = player.method_33571();
        class_243 direction = player.method_5828(1.0f);
        // The end point is start plus the direction scaled by LASER_RANGE; for example a direction
        // of (1,0,0) from (0,64,0) gives (100,64,0).
        class_243 endPos = startPos.method_1019(direction.method_1021(LASER_RANGE));
        
        // Raycast to find what the laser hits
        class_3959 context = new class_3959(
            startPos,
            endPos,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348,
            player
        );
        
        class_3965 blockHit = world.method_17742(context);
        class_243 actualEndPos = endPos;
        
        // On a miss the path keeps its full length; on a hit it is cut at the hit point, so
        // entities beyond the block are not damaged and particles stop there.
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            // Laser hit a block
            actualEndPos = blockHit.method_17784();
            handleBlockHit(world, blockHit, player);
        }
        
        // Check for entity hits along the laser path
        checkEntityHits(world, startPos, actualEndPos, player);
        
        // Create laser particle effects
        createLaserEffect((class_3218) world, startPos, actualEndPos);
        
        // Play laser sound
        world.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_15045,
            class_3419.field_15248,
            0.02f,
            2.0f
        );
    }
    
    private void handleBlockHit(class_1937 world, class_3965 hit, class_1657 player) {
        // Returns early if the state passes method_26215, is class_2246.field_9987, or has a
        // negative method_26214; only a block that is actually broken gets burning neighbours and
        // a TNT roll.
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        
        // Don't destroy unbreakable blocks like bedrock
        if (state.method_26215() || state.method_27852(class_2246.field_9987) || state.method_26214(world, pos) < 0) {
            return;
        }
        
        // Destroy the hit block
        world.method_8651(pos, true, player);
        
        // Set adjacent blocks on fire
        setNearbyBlocksOnFire(world, pos);
        
        // Random TNT explosion
        Random random = new Random();
        // A fresh Random is made for each hit, so every tick spent on a new block is an
        // independent 10% roll.
        if (random.nextFloat() < EXPLOSION_CHANCE) {
            spawnTNTExplosion(world, pos);
        }
    }
    
    /**
     * Visits the 26 neighbours in the 3x3x3 cube around centerPos and places
     * class_2246.field_10036 only where the state passes method_26215.
     */
    private void setNearbyBlocksOnFire(class_1937 world, class_2338 centerPos) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue; // Skip center block
                    
                    class_2338 firePos = centerPos.method_10069(x, y, z);
                    class_2680 currentState = world.method_8320(firePos);
                    
                    if (currentState.method_26215()) {
                        world.method_8501(firePos, class_2246.field_10036.method_9564());
                    }
                }
            }
        }
    }
    
    /**
     * The class_1541 is centred in the block with a null owner; for example block (10,64,-3) gives
     * (10.5,64.5,-2.5).
     */
    private void spawnTNTExplosion(class_1937 world, class_2338 pos) {
        // Create a primed TNT entity
        class_1541 tnt = new class_1541(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, null);
        tnt.method_6967(0); // Explode immediately
        world.method_8649(tnt);
    }
    
    private void checkEntityHits(class_1937 world, class_243 start, class_243 end, class_1657 shooter) {
        // Create a bounding box for the laser path
        class_238 searchBox = new class_238(start, end).method_1014(1.0);
        // The box spans start to end and is grown by 1 in every direction; the entities it returns
        // are then narrowed by an exact segment test against each entity's own box.
        List<class_1297> entities = world.method_8335(shooter, searchBox);
        
        for (class_1297 entity : entities) {
            if (entity instanceof class_1309 livingEntity) {
                // Hit if the laser ray passes through the entity's box
                class_238 entityBox = entity.method_5829();
                // Damage applies only in a class_3218 world, and every living entity whose box the
                // segment crosses takes 20 per tick, with no cap on how many along the path.
                if (entityBox.method_992(start, end).isPresent() && world instanceof class_3218 serverWorld) {
                    livingEntity.method_64397(serverWorld, shooter.method_48923().method_48831(), DAMAGE_AMOUNT);
                }
            }
        }
    }
    
    private void createLaserEffect(class_3218 world, class_243 start, class_243 end) {
        class_243 direction = end.method_1020(start).method_1029();
        double distance = start.method_1022(end);
        
        // Create particles along the laser path
        for (double d = 0.5; d < distance; d += 0.8) {
            // Samples every 0.8 blocks starting at 0.5 along the normalised direction; a distance
            // of 4 gives 0.5, 1.3, 2.1, 2.9 and 3.7, and a distance of 0.5 or less gives none.
            class_243 particlePos = start.method_1019(direction.method_1021(d));
            world.method_65096(
                class_2398.field_27783,
                particlePos.field_1352,
                particlePos.field_1351,
                particlePos.field_1350,
                1,
                0, 0, 0,
                0
            );
        }
        
        // Special effect at impact point
        world.method_65096(
            class_2398.field_11239,
            end.field_1352,
            end.field_1351,
            end.field_1350,
            1,
            0, 0, 0,
            0
        );
        
        // Add flame particles if we hit something
        if (distance < LASER_RANGE - 1) {
            // A miss has a length of exactly LASER_RANGE, so only paths shorter than 99 (block
            // hits) get this extra particle.
            world.method_65096(
                class_2398.field_11205,
                end.field_1352,
                end.field_1351,
                end.field_1350,
                1,
                0.01, 0.01, 0.01,
                0
            );
        }
    }
    
    private boolean isActive(class_1799 stack) {
        // A stack without the component falls back to class_9279.field_49302, and a missing key
        // resolves to false through orElse.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10577(ACTIVE_KEY).orElse(false);
    }
    
    private void setActive(class_1799 stack, boolean active) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10556(ACTIVE_KEY, active);
        // The changed compound is wrapped in a new component with method_57456 and set on the
        // stack, so later isActive calls see the new value.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    private void toggleActive(class_1799 stack) {
        // A single call flips the flag: missing or false becomes true, and true becomes false.
        setActive(stack, !isActive(stack));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // True exactly while the laser flag is on.
        return isActive(stack);
    }

    @Override
    public class_1799 method_7854() {
        // A new stack built from the item alone, with no "Active" entry written to it.
        return new class_1799(this);
    }
}
