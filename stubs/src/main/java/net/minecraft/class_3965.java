package net.minecraft;

/** Stand-in for the game's block hit. */
public record class_3965(class_239.class_240 type, class_243 point, class_2338 pos) {
    public class_239.class_240 method_17783() { return type; }
    public class_243 method_17784() { return point; }
    public class_2338 method_17777() { return pos; }
}
