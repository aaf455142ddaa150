// Stand-in for Minecraft 1.7.10's EntityPlayerMP: a server player; nothing is sent over a network.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    public void func_71120_a(Container container) {}
}
