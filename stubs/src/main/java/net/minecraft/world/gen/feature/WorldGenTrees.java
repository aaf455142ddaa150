// Stand-in for Minecraft 1.7.10's WorldGenTrees: a plain oak on grass or dirt, a log trunk and a crown of leaves.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenerator {
    private final int minHeight;
    private final int woodMeta;
    private final int leavesMeta;

    public WorldGenTrees(boolean notify) {
        this(notify, 4, 0, 0, false);
    }

    /**
     * Ignores the vines flag, unlike the game.
     */
    public WorldGenTrees(boolean notify, int minHeight, int woodMeta, int leavesMeta, boolean vines) {
        super(notify);
        this.minHeight = minHeight;
        this.woodMeta = woodMeta;
        this.leavesMeta = leavesMeta;
    }

    /**
     * Skips the game's check that the space is clear, and fills every crown corner, which the game
     * drops at random.
     */
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        int height = minHeight + rand.nextInt(3);
        Block soil = world.func_147439_a(x, y - 1, z);
        if (y < 1 || y + height + 1 > 256 || (soil != Blocks.field_150349_c && soil != Blocks.field_150346_d)) return false;
        world.func_147465_d(x, y - 1, z, Blocks.field_150346_d, 0, 2);
        for (int layer = y + height - 3; layer <= y + height; layer++) {
            int radius = layer >= y + height - 1 ? 1 : 2;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (world.func_147437_c(x + dx, layer, z + dz)) world.func_147465_d(x + dx, layer, z + dz, Blocks.field_150362_t, leavesMeta, 2);
                }
            }
        }
        for (int i = 0; i < height; i++) world.func_147465_d(x, y + i, z, Blocks.field_150364_r, woodMeta, 2);
        return true;
    }
}
