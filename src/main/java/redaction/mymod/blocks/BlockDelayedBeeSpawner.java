/*
 * Acts as a one-shot trigger block. When added to the world it passes itself and a delay of 1 to
 * func_147464_a. Its tick handler then calls TreeBeehiveUtil.trySpawnBeehive at its own
 * coordinates, prints a debug line and removes itself with func_147468_f, so it acts at most once
 * per placement.
 */
package redaction.mymod.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import redaction.mymod.util.TreeBeehiveUtil;

public class BlockDelayedBeeSpawner extends Block {
	
	public BlockDelayedBeeSpawner() {
		super(Material.field_151575_d);
		this.func_149663_c("blockDelayedBeeSpawner");
		this.func_149711_c(0.5F);
		this.func_149672_a(field_149766_f);
		this.func_149675_a(true);
		this.func_149647_a(null);
		// All six bound values are zero, which collapses the block's box to a single point at its
		// corner.
		this.func_149676_a(0F, 0F, 0F, 0F, 0F, 0F);
	}
	
	@Override
	public void func_149726_b(World world, int x, int y, int z) {
	world.func_147464_a(x, y, z, this, 1);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
	    TreeBeehiveUtil.trySpawnBeehive(world, x, y, z);
	    System.out.println("[DEBUG] DelayedBeeSpawner ticked at: " + x + ", " + y + ", " + z);
	    world.func_147468_f(x, y, z);
	}
	
	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		return true;
	}
}
