// Stand-in for Minecraft 1.7.10's ItemMonsterPlacer: a spawn egg whose damage is the entity's global id.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) return true;
        EnumFacing facing = EnumFacing.values()[side];
        Entity entity = func_77840_a(world, stack.func_77960_j(), x + facing.func_82601_c() + 0.5D, y + facing.func_96559_d(), z + facing.func_82599_e() + 0.5D);
        if (entity != null && !player.field_71075_bZ.field_75098_d) --stack.field_77994_a;
        return true;
    }

    public static Entity func_77840_a(World world, int id, double x, double y, double z) {
        if (!EntityList.field_75627_a.containsKey(id)) return null;
        Entity entity = EntityList.func_75616_a(id, world);
        // Unlike Minecraft, non-living entities are spawned too, and there is no egg-spawn setup,
        // display name or sound.
        if (entity != null) {
            entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
            world.func_72838_d(entity);
        }
        return entity;
    }
}
