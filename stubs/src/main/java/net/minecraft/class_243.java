package net.minecraft;

/** Stand-in for the game's vector of three doubles. */
public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1019(v.method_1021(-1)); }
    public class_243 method_1021(double s) { return new class_243(field_1352 * s, field_1351 * s, field_1350 * s); }
    /**
     * A zero vector gives NaN here; the game returns zero for very short vectors.
     */
    public class_243 method_1029() { return method_1021(1 / method_1022(new class_243(0, 0, 0))); }
    public double method_1022(class_243 v) { double[] d = method_1020(v).xyz(); return Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]); }

    double[] xyz() { return new double[] {field_1352, field_1351, field_1350}; }
}
