// Stand-in for Minecraft 1.7.10's EntityAIAttackOnCollide: it chases the mob's attack target, which the stand-in never sets, so it never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackOnCollide extends EntityAIBase {
    public EntityAIAttackOnCollide(EntityCreature attacker, Class target, double speed, boolean longMemory) {
        func_75248_a(3);
    }

    public boolean func_75250_a() { return false; }
}
