package net.minecraft;

import java.util.Optional;

/** Stand-in for the game's axis-aligned box. */
public class class_238 {
    final double[] lo = new double[3], hi = new double[3];

    public class_238(class_243 a, class_243 b) {
        double[] p = a.xyz(), q = b.xyz();
        for (int i = 0; i < 3; i++) { lo[i] = Math.min(p[i], q[i]); hi[i] = Math.max(p[i], q[i]); }
    }

    public class_238 method_1014(double d) {
        return new class_238(new class_243(lo[0] - d, lo[1] - d, lo[2] - d), new class_243(hi[0] + d, hi[1] + d, hi[2] + d));
    }

    /** Where the segment enters the box (from, when it starts inside), or empty. */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] o = from.xyz(), d = to.method_1020(from).xyz();
        double in = 0, out = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty();
                continue;
            }
            double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
            in = Math.max(in, Math.min(a, b));
            out = Math.min(out, Math.max(a, b));
        }
        return in <= out ? Optional.of(from.method_1019(to.method_1020(from).method_1021(in))) : Optional.empty();
    }

    boolean intersects(class_238 box) {
        // Boxes that only touch count as meeting here; the game's test is strict.
        for (int i = 0; i < 3; i++) if (lo[i] > box.hi[i] || hi[i] < box.lo[i]) return false;
        return true;
    }
}
