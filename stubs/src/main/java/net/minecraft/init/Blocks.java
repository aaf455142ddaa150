// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mod names (and a few its tests need), registered as minecraft:name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {
        public boolean func_149662_c() { return false; }
    });
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e));
    public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b));
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c));
    public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d).func_149663_c("wood"));
    public static final Block field_150345_g = reg("sapling", new BlockSapling());
    public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d));
    public static final Block field_150363_s = reg("log2", new Block(Material.field_151575_d).func_149663_c("log"));
    public static final Block field_150362_t = reg("leaves", new BlockLeaves() {
        public String[] func_150125_e() { return new String[]{"oak", "spruce", "birch", "jungle"}; }
    });
    public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n).func_149663_c("cloth"));
    public static final Block field_150327_N = reg("yellow_flower", new BlockFlower(0).func_149663_c("flower1"));
    public static final Block field_150328_O = reg("red_flower", new BlockFlower(1).func_149663_c("flower2"));
    public static final Block field_150398_cm = reg("double_plant", new BlockDoublePlant().func_149663_c("doublePlant"));
    public static final BlockFire field_150480_ab = (BlockFire) reg("fire", new BlockFire());
    public static final Block field_150404_cg = reg("carpet", new Block(Material.field_151593_r) {
        public boolean func_149662_c() { return false; }
    }.func_149663_c("woolCarpet"));
    public static final Block field_150415_aT = reg("trapdoor", new Block(Material.field_151575_d) {
        public boolean func_149662_c() { return false; }
    });

    private static Block reg(String name, Block block) {
        if (block.func_149739_a().equals("tile.null")) block.func_149663_c(name);
        Block.field_149771_c.put("minecraft:" + name, block);
        if (!name.equals("air")) {
            // Every block gets a plain ItemBlock; Minecraft registers wool, carpet, planks, logs,
            // leaves, saplings, flowers and double plants with item subclasses that place the
            // stack's metadata.
            ItemBlock item = new ItemBlock(block);
            Item.field_150901_e.put("minecraft:" + name, item);
            Item.blockItems.put(block, item);
        }
        return block;
    }
}
