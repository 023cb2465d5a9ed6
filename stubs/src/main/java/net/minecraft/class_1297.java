package net.minecraft;

/** Stand-in for the game's entity: a position, and a person-sized box over its feet. */
public class class_1297 {
    public final double x, y, z;

    public class_1297(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * One 0.6 by 1.8 box serves every entity here.
     */
    public class_238 method_5829() { return new class_238(new class_243(x - 0.3, y, z - 0.3), new class_243(x + 0.3, y + 1.8, z + 0.3)); }
}
