package net.minecraft;

/** Stand-in for the game's primed TNT, which does not explode here. */
public class class_1541 extends class_1297 {
    public int fuse;

    /**
     * The world and igniter are ignored.
     */
    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) { super(x, y, z); }

    public void method_6967(int fuse) { this.fuse = fuse; }
}
