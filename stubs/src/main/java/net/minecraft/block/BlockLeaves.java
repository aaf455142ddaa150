// Stand-in for Minecraft 1.7.10's BlockLeaves: leaves that now and then (1 in 20) drop a sapling.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block {
    public BlockLeaves() {
        super(Material.field_151584_j);
        func_149675_a(true);
        func_149711_c(0.2F);
        func_149713_g(1);
        func_149672_a(field_149775_l);
    }

    public abstract String[] func_150125_e();

    public Item func_149650_a(int meta, Random rand, int fortune) {
        return Item.func_150898_a(Blocks.field_150345_g);
    }

    public int func_149692_a(int meta) { return meta & 3; }

    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        // The game lowers the 1-in-20 odds with fortune and can add an apple, while this stub
        // ignores fortune and drops only the sapling.
        if (!world.field_72995_K && world.field_73012_v.nextInt(20) == 0) {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) func_149642_a(world, x, y, z, new ItemStack(item, 1, func_149692_a(meta)));
        }
    }
}
