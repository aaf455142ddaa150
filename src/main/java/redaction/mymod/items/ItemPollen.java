/*
 * Used on a block like bone meal. On a growable block that can still grow, it runs one fertilize
 * attempt with particles. On a flower or double plant that stands on grass, it may copy that plant
 * onto grass nearby. Either path uses one pollen on the server, except in creative mode, and
 * returns true. Any other block returns false.
 */
package redaction.mymod.items;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class ItemPollen extends Item {

    /**
     * Offsets are drawn inclusively from -3 to 3, so copies land within a 7 by 7 area centred on
     * the clicked block.
     */
    private static final int FLOWER_SPAWN_RADIUS = 3;
    private static final double FLOWER_SPAWN_CHANCE = 0.5;

    public ItemPollen() {
        func_77655_b("pollen");
        func_77625_d(64);
        func_77637_a(MyMod.tabMyMod);
        func_111206_d("mmred:Pollen_item");
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        Block blockClicked = world.func_147439_a(x, y, z);
        Block blockBelow = world.func_147439_a(x, y - 1, z);
        Random rand = world.field_73012_v;

        // Попытка удобрить любой IGrowable блок
        if (blockClicked instanceof IGrowable) {
            IGrowable growable = (IGrowable) blockClicked;

            // The check runs on both sides, but only the server changes the world; the
            // shouldFertilize roll on the next lines may still skip growth while the item is used
            // anyway.
            if (growable.func_149851_a(world, x, y, z, world.field_72995_K)) {
                if (!world.field_72995_K) {
                    world.func_72926_e(2005, x, y, z, 0); // Частицы
                    if (growable.func_149852_a(world, rand, x, y, z)) {
                        growable.func_149853_b(world, rand, x, y, z);
                    }

                    if (!player.field_71075_bZ.field_75098_d) {
                        stack.field_77994_a--;
                    }
                }
                // True is returned on the client too, so both sides treat the click as handled.
                return true;
            }
        }

        // Если это не цветок или Double_Plant и блок ниже не трава — не спавним сами
        if ((blockClicked instanceof BlockFlower || blockClicked == Blocks.field_150398_cm) && blockBelow == Blocks.field_150349_c) {
            if (!world.field_72995_K) {
                world.func_72926_e(2005, x, y, z, 0);

                // One or two attempts are made, each succeeding with a 30% chance, so a use can
                // place zero, one or two plants.
                int flowersToSpawn = 1 + rand.nextInt(2);
                for (int i = 0; i < flowersToSpawn; i++) {
                    if (rand.nextFloat() <= 0.3F) {
                        int dx = x + MathHelper.func_76136_a(rand, -FLOWER_SPAWN_RADIUS, FLOWER_SPAWN_RADIUS);
                        int dz = z + MathHelper.func_76136_a(rand, -FLOWER_SPAWN_RADIUS, FLOWER_SPAWN_RADIUS);
                        // The target spot is the column's height-map position; a copy is placed
                        // only if that spot is air and sits on grass.
                        int dy = world.func_72976_f(dx, dz);

                        Block target = world.func_147439_a(dx, dy, dz);
                        Block below = world.func_147439_a(dx, dy - 1, dz);

                        if (target.isAir(world, dx, dy, dz) && below == Blocks.field_150349_c) {
                            // A double plant is copied as two blocks: the lower block gets its
                            // type and the upper block gets 8.
                            if (blockClicked == Blocks.field_150398_cm) {
                                // Двойной цветок — спавним оба блока
                                int flowerType = world.func_72805_g(x, y, z);
                                // If the block above is not air, nothing is placed, because a
                                // double plant needs both halves.
                                if (world.func_147437_c(dx, dy + 1, dz)) {
                                    // Flag 3 notifies neighbouring blocks and sends the change to
                                    // clients.
                                    world.func_147465_d(dx, dy, dz, Blocks.field_150398_cm, flowerType, 3);
                                    world.func_147465_d(dx, dy + 1, dz, Blocks.field_150398_cm, 8, 3);
                                }
                            } else {
                                // Обычный цветок
                                int flowerMeta = world.func_72805_g(x, y, z);
                                // Both the clicked block and its metadata are copied, so the new
                                // flower is the same variety.
                                world.func_147465_d(dx, dy, dz, blockClicked, flowerMeta, 3);
                            }
                        }
                    }
                }

                // One pollen is used for each use, however many plants were actually placed.
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.field_77994_a--;
                }
            }
            return true;
        }
        // Returning false for every other block lets the game carry on with normal use.
        return false;
    }
}
