// Stand-in for Minecraft 1.7.10's WorldGenerator: places a feature at a spot.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public abstract class WorldGenerator {
    public WorldGenerator(boolean notify) {}

    public abstract boolean func_76484_a(World world, Random rand, int x, int y, int z);
}
