/*
 * Grows at most one bee tree per generated chunk, only in dimension 0 and never in superflat
 * worlds. The biome at the chunk centre sets a chance. If a random roll beats it, a random column
 * in the chunk is chosen and the block under it must sustain a sapling. The space above is then
 * cleared, and a BlockCustomSapling built with MyMod.BeeLeaves grows the tree there.
 */
package redaction.mymod.events;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

import redaction.mymod.MyMod;
import redaction.mymod.blocks.BlockCustomSapling;

public class WorldGenBeeTrees implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        // Генерируем только в Overworld
        if (world.field_73011_w.field_76574_g != 0) return;
        // Не генерируем в Superflat
        if (world.func_72912_H().func_76067_t() == WorldType.field_77138_c) return;

        // Chunk coordinates become block coordinates of the chunk corner; for example, chunkX 3
        // gives blockX 48.
        int blockX = chunkX * 16;
        int blockZ = chunkZ * 16;

        // Получаем биом в центре чанка (x+8, z+8)
        BiomeGenBase biome = world.func_72807_a(blockX + 8, blockZ + 8);

        // Biomes that match no branch, or have a null name, keep 0, and nextFloat() < 0 never
        // passes, so no tree grows there.
        float chance = 0.0F;
        if (biome != null && biome.field_76791_y != null) {
            String biomeName = biome.field_76791_y.toLowerCase();

            // This must come before the "forest" check, because "flower forest" also contains
            // "forest" and would otherwise get 0.03 instead of 0.05.
            if (biomeName.equals("flower forest")) {
                chance = 0.05F;
            } else if (biomeName.contains("forest")) {
                chance = 0.03F;
            } else if (biomeName.equals("plains") || biomeName.equals("sunflower plains")) {
                chance = 0.05F;
            } else if (biomeName.contains("swamp")) {
                chance = 0.05F;
            }
        }

        // With chance 0.05, roughly one qualifying chunk in twenty gets a tree.
        if (random.nextFloat() < chance) {
            int x = blockX + random.nextInt(16);
            int z = blockZ + random.nextInt(16);
            // The column's height-map value is taken as the tree base, so the block at y - 1 is
            // treated as the ground.
            int y = world.func_72976_f(x, z);

            Block groundBlock = world.func_147439_a(x, y - 1, z);
            // The vanilla sapling is passed as the plant, so trees appear only on ground that
            // would accept a sapling.
            if (groundBlock != null && groundBlock.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, (IPlantable) Blocks.field_150345_g)) {
                // With radius 2 and height 6, the cleared box is 5 by 7 by 5 blocks, starting at
                // the base.
                clearAreaForTree(world, x, y, z, 2, 6);

                // Создаём дерево через генерацию саженца
                BlockCustomSapling generator = new BlockCustomSapling(MyMod.BeeLeaves);
                // A new sapling instance is made for each tree and used only to run its growth
                // code directly at the chosen spot.
                generator.func_149878_d(world, x, y, z, random);

                System.out.println("[DEBUG] Spawned Bee Tree at " + x + ", " + y + ", " + z);
            }
        }
    }

    /**
     * Visits every position from x-radius to x+radius, y to y+height and z-radius to z+radius. It
     * removes each block that is neither opaque nor air, such as grass or flowers. Opaque blocks
     * like stone or logs are left in place.
     */
    private void clearAreaForTree(World world, int x, int y, int z, int radius, int height) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = 0; dy <= height; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    int bx = x + dx;
                    int by = y + dy;
                    int bz = z + dz;

                    Block block = world.func_147439_a(bx, by, bz);
                    if (block != null && !block.func_149662_c() && block != Blocks.field_150350_a) {
                        world.func_147468_f(bx, by, bz); // удаляет без дропа
                    }
                }
            }
        }
    }
}
