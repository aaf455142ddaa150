package redaction.mymod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

import redaction.mymod.MyMod;
import redaction.mymod.entities.EntityBee;

/**
 * Sapling with one icon and one variant; when grown it places either a vanilla oak tree or a small
 * tree with a hive, leaves, a bee and flowers.
 */
public class BlockCustomSapling extends BlockSapling {
    @SideOnly(Side.CLIENT)
    private IIcon customIcon;
    private final Block beeLeaves;

    /**
     * The passed leaves block is only stored; the custom canopy places MyMod.BeeLeaves instead of
     * this field.
     */
    public BlockCustomSapling(Block beeLeaves) {
        this.beeLeaves = beeLeaves;
        this.func_149663_c("custom_sapling");
        this.func_149658_d("mmred:custom_sapling");
        this.func_149647_a(MyMod.tabMyMod);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        this.customIcon = iconRegister.func_94245_a("mmred:custom_sapling");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        return this.customIcon;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tabs, List list) {
        // Only damage value 0 is listed, so the creative tab shows a single sapling.
        list.add(new ItemStack(item, 1, 0));
    }

    @Override
    public int func_149692_a(int meta) {
        return 0;
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (!world.field_72995_K) {
            // The inherited tick runs first and may already grow the tree or drop the sapling.
            super.func_149674_a(world, x, y, z, rand);

            int lightLevel = world.func_72957_l(x, y + 1, z);
            // With light at or above 9 above the sapling, there is a 1 in 7 chance per random tick
            // to grow straight to a tree, if the sapling is still there.
            if (lightLevel >= 9 && rand.nextInt(7) == 0 && world.func_147439_a(x, y, z) == this) {
                this.func_149878_d(world, x, y, z, rand);
            }
        }
    }

    @Override
    public void func_149878_d(World world, int x, int y, int z, Random rand) {
        int growthChance = rand.nextInt(100);

        // 60% chance for a normal tree
        if (growthChance >= 40) {
            // The sapling is cleared first so the generator sees air at the base and can put a
            // trunk block there.
            world.func_147468_f(x, y, z); // Remove the sapling
            // The second constructor asks for a minimum height of 5 with metadata 2 for wood and
            // leaves; if generation fails, the sapling is put back.
            WorldGenerator treeGen = rand.nextBoolean() ? new WorldGenTrees(true) : new WorldGenTrees(true, 5, 2, 2, false);
            if (!treeGen.func_76484_a(world, rand, x, y, z)) {
                world.func_147465_d(x, y, z, this, 0, 4);
            }
        } else {
            // Generate custom tree
            world.func_147468_f(x, y, z); // Remove the sapling
            int trunkHeight = 5;

            // Trunk
            for (int i = 0; i < trunkHeight; i++) {
                // The trunk overwrites whatever occupies the five cells from y to y+4, without any
                // space check.
                world.func_147449_b(x, y + i, z, Blocks.field_150364_r);
            }

            // The hive sits at the third trunk block; the check below needs the cells at y+1, y+2
            // and y+3 beside the trunk to be air.
            int beehiveBaseHeight = y + 2;

            // random direction for Beehive (0 = -Z, 1 = +Z, 2 = -X, 3 = +X)
            int face = rand.nextInt(4); // 0-3 range
            int offsetX = 0, offsetZ = 0;

            // Place Beehive on a random side of the tree
            if (face == 0) offsetZ = -1; // -Z (front)
            else if (face == 1) offsetZ = 1; // +Z (back)
            else if (face == 2) offsetX = -1; // -X (left)
            else if (face == 3) offsetX = 1; // +X (right)

            int beehiveX = x + offsetX;
            int beehiveZ = z + offsetZ;

            // check that the Beehive spot and the blocks above and below it are free
            if (world.func_147437_c(beehiveX, beehiveBaseHeight - 1, beehiveZ) &&
                world.func_147437_c(beehiveX, beehiveBaseHeight, beehiveZ) &&
                world.func_147437_c(beehiveX, beehiveBaseHeight + 1, beehiveZ)) {
                
                // metadata for facing direction (2 = -Z, 3 = +Z, 4 = -X, 5 = +X)
                int beehiveMetadata = 2 + face;
                
                // place the Beehive
                world.func_147465_d(beehiveX, beehiveBaseHeight, beehiveZ, MyMod.Beehive, beehiveMetadata, 3);
                
                System.out.println("[DEBUG] Spawned Beehive at " + beehiveX + ", " + beehiveBaseHeight + ", " + beehiveZ);
            } else {
                System.out.println("[DEBUG] Failed to place Beehive: not enough space");
            }

            // Leaf canopy logic
            int layer1 = y + trunkHeight - 1;
            int layer2 = layer1 + 1;
            int layer3 = layer1 + 2;

            // First layer (bottom): 5x5
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    // Dropping the four corners leaves a 21-cell rounded square.
                    if (Math.abs(dx) == 2 && Math.abs(dz) == 2) continue; // Skip corners
                    tryPlaceLeaf(world, x + dx, layer1, z + dz);
                }
            }

            // Second layer (middle): 3x3
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    tryPlaceLeaf(world, x + dx, layer2, z + dz);
                }
            }

            // Third layer (top): Only the center of the tree
            tryPlaceLeaf(world, x, layer3, z);

            // Spawn bee logic with reattempt
            if (!world.field_72995_K) {
                for (int attempt = 0; attempt < 10; attempt++) {
                    // Offsets run from -3 to +3, a 7x7 area centred on the trunk.
                    int spawnX = x + rand.nextInt(7) - 3;
                    int spawnZ = z + rand.nextInt(7) - 3;
                    int spawnY = world.func_72825_h(spawnX, spawnZ);

                    // A bee needs an air cell at the column's height with a solid block below it;
                    // after 10 failed tries, no bee spawns.
                    if (world.func_147437_c(spawnX, spawnY, spawnZ) && 
                        world.func_147439_a(spawnX, spawnY - 1, spawnZ).func_149688_o().func_76220_a()) {
                        EntityBee bee = new EntityBee(world);
                        bee.func_70107_b(spawnX + 0.5, spawnY, spawnZ + 0.5);
                        world.func_72838_d(bee);
                        System.out.println("[DEBUG] Spawned Bee Entity at " + spawnX + ", " + spawnY + ", " + spawnZ);
                        break; // Successful spawn, exit loop
                    }
                }
            }

            // Place flowers randomly around the tree with reattempt
            int flowersPlaced = 0;
            // At most two flowers and ten tries, so zero, one or two may appear.
            for (int attempt = 0; attempt < 10 && flowersPlaced < 2; attempt++) {
                int flowerX = x + rand.nextInt(7) - 3;
                int flowerZ = z + rand.nextInt(7) - 3;
                int flowerY = world.func_72825_h(flowerX, flowerZ);
                Block flowerBlock = rand.nextBoolean() ? Blocks.field_150328_O : Blocks.field_150327_N;

                // The flower's own placement rule decides the soil it needs, so flowers appear
                // only where they could be placed by hand.
                if (world.func_147437_c(flowerX, flowerY, flowerZ) && flowerBlock.func_149742_c(world, flowerX, flowerY, flowerZ)) {
                    world.func_147465_d(flowerX, flowerY, flowerZ, flowerBlock, 0, 3);
                    System.out.println("[DEBUG] Placed flower at " + flowerX + ", " + flowerY + ", " + flowerZ);
                    flowersPlaced++;
                }
            }
        }
    }

    private void tryPlaceLeaf(World world, int x, int y, int z) {
        // Leaves only fill air, so the trunk, the hive and existing blocks are kept.
        if (world.func_147437_c(x, y, z)) {
            world.func_147465_d(x, y, z, MyMod.BeeLeaves, 0, 3);
        }
    }
}
