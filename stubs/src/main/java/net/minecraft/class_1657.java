package net.minecraft;

/** Stand-in for the game's player: hands, sneaking, look and hand in use. */
public class class_1657 extends class_1309 {
    public class_1799 mainHand, offHand;
    public boolean sneaking;
    public class_243 look = new class_243(1, 0, 0);
    public class_1268 activeHand;

    public class_1657(double x, double y, double z) { super(x, y, z); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public boolean method_5715() { return sneaking; }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
    /**
     * Ignores tickDelta and returns the fixed look field, not the player's rotation.
     */
    public class_243 method_5828(float tickDelta) { return look.method_1029(); }
    public class_8109 method_48923() { return new class_8109(); }
}
