// Stand-in for Minecraft 1.7.10's BlockSapling: grows on random ticks with light 9 or more, or by bone meal, into an oak.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;

public class BlockSapling extends BlockBush implements IGrowable {
    public BlockSapling() {
        float f = 0.4F;
        func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (!world.field_72995_K) {
            super.func_149674_a(world, x, y, z, rand);
            if (world.func_72957_l(x, y + 1, z) >= 9 && rand.nextInt(7) == 0) func_149879_c(world, x, y, z, rand);
        }
    }

    /** The first growth step marks the sapling (metadata bit 8), the second grows the tree. */
    public void func_149879_c(World world, int x, int y, int z, Random rand) {
        int meta = world.func_72805_g(x, y, z);
        if ((meta & 8) == 0) world.func_72921_c(x, y, z, meta | 8, 4);
        else func_149878_d(world, x, y, z, rand);
    }

    public void func_149878_d(World world, int x, int y, int z, Random rand) {
        int meta = world.func_72805_g(x, y, z);
        world.func_147468_f(x, y, z);
        if (!new WorldGenTrees(true).func_76484_a(world, rand, x, y, z)) world.func_147465_d(x, y, z, this, meta, 4);
    }

    public int func_149692_a(int meta) { return meta & 7; }

    public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) { return true; }

    public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
        return world.field_73012_v.nextFloat() < 0.45D;
    }

    public void func_149853_b(World world, Random rand, int x, int y, int z) {
        func_149879_c(world, x, y, z, rand);
    }
}
