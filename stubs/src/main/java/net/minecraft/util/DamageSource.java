// Stand-in for Minecraft 1.7.10's DamageSource: a damage type and the entity that caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall", null);

    public final String field_76373_n;
    private final Entity source;

    public DamageSource(String type, Entity source) {
        this.field_76373_n = type;
        this.source = source;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource("mob", mob);
    }

    public Entity func_76346_g() { return source; }
}
