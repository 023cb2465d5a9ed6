package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the game's world: blocks, entities and sounds played. */
public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public class_1937(boolean client) { field_9236 = client; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    /**
     * Ignores drop and breaker, so there are no drops or break effects, unlike the game.
     */
    public void method_8651(class_2338 pos, boolean drop, class_1297 breaker) { blocks.remove(pos); }
    public void method_8649(class_1297 entity) { entities.add(entity); }
    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box)).toList();
    }

    /** The first point along the segment inside a block that is not air, or a miss at its end. */
    public class_3965 method_17742(class_3959 context) {
        class_3965 hit = new class_3965(class_239.class_240.field_1333, context.end(), null);
        // Checks every stored block as a full cube and ignores the context's shape, fluid and
        // entity settings.
        for (class_2338 pos : blocks.keySet()) {
            class_243 corner = new class_243(pos.x(), pos.y(), pos.z());
            class_243 at = new class_238(corner, corner.method_1019(new class_243(1, 1, 1))).method_992(context.start(), context.end()).orElse(null);
            if (at != null && !method_8320(pos).method_26215() && at.method_1022(context.start()) < hit.point().method_1022(context.start())) {
                hit = new class_3965(class_239.class_240.BLOCK, at, pos);
            }
        }
        return hit;
    }
}
