package net.minecraft;

/** Stand-in for the game's living entity: an entity with health. */
public class class_1309 extends class_1297 {
    public float health = 20;

    public class_1309(double x, double y, double z) { super(x, y, z); }

    /**
     * Subtracts the full amount with no armor, immunity or clamping, unlike the game.
     */
    public void method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; }
}
