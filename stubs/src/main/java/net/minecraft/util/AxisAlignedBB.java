// Stand-in for Minecraft 1.7.10's AxisAlignedBB: a box with the queries the mod and the stand-in world use.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a, field_72338_b, field_72339_c;
    public double field_72336_d, field_72337_e, field_72334_f;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX; field_72338_b = minY; field_72339_c = minZ;
        field_72336_d = maxX; field_72337_e = maxY; field_72334_f = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Grows the box by the amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        // Returns a new box, while Minecraft's version grows the box itself and returns it.
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** Stretches the box toward the given offset. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public boolean func_72318_a(Vec3 v) {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d
                && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
                && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }

    public boolean intersects(AxisAlignedBB o) {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d
                && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
                && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** Where the segment from start to end first enters the box, with the side it crosses, or null. */
    public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end) {
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double[] min = {field_72340_a, field_72338_b, field_72339_c};
        double[] max = {field_72336_d, field_72337_e, field_72334_f};
        int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
        double best = Double.MAX_VALUE;
        int side = -1;
        for (int axis = 0; axis < 3; axis++) {
            for (int edge = 0; edge < 2; edge++) {
                if (d[axis] == 0) continue;
                double t = ((edge == 0 ? min[axis] : max[axis]) - s[axis]) / d[axis];
                if (t < 0 || t > 1 || t >= best) continue;
                boolean inside = true;
                for (int other = 0; other < 3; other++) {
                    double p = s[other] + d[other] * t;
                    if (other != axis && (p < min[other] || p > max[other])) inside = false;
                }
                if (inside) {
                    best = t;
                    side = sides[axis][edge];
                }
            }
        }
        if (side < 0) return null;
        return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(s[0] + d[0] * best, s[1] + d[1] * best, s[2] + d[2] * best));
    }
}
