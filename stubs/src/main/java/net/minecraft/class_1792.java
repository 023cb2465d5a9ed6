package net.minecraft;

/** Stand-in for the game's item: keeps its max count; declares what items override. */
public abstract class class_1792 {
    public final int maxCount;

    protected class_1792(class_1793 settings) { maxCount = settings.maxCount; }

    /**
     * These are abstract here, so an item must override all of them; the game's item class
     * supplies defaults.
     */
    public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);
    public abstract void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks);
    public abstract int method_7881(class_1799 stack, class_1309 user);
    public abstract class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user);
    public abstract boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks);
    public abstract boolean method_7886(class_1799 stack);
    public abstract class_1799 method_7854();

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }
}
