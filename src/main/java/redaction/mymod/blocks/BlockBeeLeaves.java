package redaction.mymod.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

import redaction.mymod.MyMod;

/**
 * Canopy of the bee tree; now and then a leaf drops the registered custom sapling.
 */
public class BlockBeeLeaves extends BlockLeaves {
    /**
     * The passed sapling is only stored; drops use MyMod.customSapling, the sapling that is registered.
     */
    private final Block sapling;

    public BlockBeeLeaves(Block sapling) {
        this.sapling = sapling;
        this.func_149663_c("bee_leaves");
        this.func_149658_d("mmred:bee_leaves");
        this.func_149647_a(MyMod.tabMyMod);
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        return this.field_149761_L;
    }

    @Override
    public String[] func_150125_e() {
        return new String[] {"bee"};
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return Item.func_150898_a(MyMod.customSapling);
    }
}
