// Stand-in for Minecraft 1.7.10's BlockBush: a plant that needs grass or dirt below and drops off without it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable {
    /**
     * The game's BlockBush also shrinks its bounds to a small centred box, while this stub keeps
     * the full cube.
     */
    public BlockBush() {
        super(Material.field_151585_k);
        func_149675_a(true);
    }

    public boolean func_149662_c() { return false; }

    public boolean func_149686_d() { return false; }

    protected boolean func_149854_a(Block soil) {
        return soil == Blocks.field_150349_c || soil == Blocks.field_150346_d;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return super.func_149742_c(world, x, y, z) && func_149854_a(world.func_147439_a(x, y - 1, z));
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }

    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (!func_149854_a(world.func_147439_a(x, y - 1, z))) {
            func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
        }
    }
}
