// Stand-in for Minecraft 1.7.10's EntityLiving: AI tasks, navigator, experience and sounds of a mob.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityAITasks field_70714_bg = new EntityAITasks();
    protected int field_70728_aV;
    private final PathNavigate navigator = new PathNavigate();

    public EntityLiving(World world) {
        super(world);
    }

    public PathNavigate func_70661_as() { return navigator; }

    /**
     * Only tasks run; Minecraft also ticks target tasks, senses, navigator and move helpers.
     */
    protected void func_70626_be() { field_70714_bg.func_75774_a(); }

    protected boolean func_70692_ba() { return true; }

    protected String func_70639_aQ() { return null; }

    protected int func_70693_a(EntityPlayer player) { return field_70728_aV; }
}
