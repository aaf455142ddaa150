// Stand-in for Minecraft 1.7.10's Entity: position, motion, box, rotation and age; moves by its motion without collisions.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public AxisAlignedBB field_70121_D;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public float field_70138_W;
    public boolean field_70178_ae;
    public boolean field_70128_L;
    public int field_70173_aa;
    protected Random field_70146_Z = new Random();

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = field_70130_N / 2.0F;
        this.field_70121_D = AxisAlignedBB.func_72330_a(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70106_y() { this.field_70128_L = true; }

    /**
     * Only the age rises; Minecraft's onUpdate also handles previous positions, fire, water, lava
     * and falling out of the world.
     */
    public void func_70071_h_() { ++field_70173_aa; }

    /** Moves by the motion, then tells each block the new box touches (onEntityCollidedWithBlock). */
    public void moveByMotion() {
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        AxisAlignedBB box = field_70121_D.func_72314_b(-0.001D, -0.001D, -0.001D);
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
                    Block block = field_70170_p.func_147439_a(x, y, z);
                    if (!block.isAir(field_70170_p, x, y, z)) block.func_149670_a(field_70170_p, x, y, z, this);
                }
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /**
     * Minecraft's base Entity returns null here and computes a look vector only for living
     * entities; this stub computes it for all.
     */
    public Vec3 func_70040_Z() {
        double yaw = -field_70177_z * 0.017453292F - Math.PI;
        double pitch = -field_70125_A * 0.017453292F;
        double horizontal = -Math.cos(pitch);
        return Vec3.func_72443_a(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    protected boolean func_70041_e_() { return true; }

    /**
     * Minecraft passes the fall on to a riding entity; this one ignores it.
     */
    protected void func_70069_a(float distance) {}
}
