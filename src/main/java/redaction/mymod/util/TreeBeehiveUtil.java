/*
 * Finds a tree trunk near a position and places at most one Beehive beside it. trySpawnBeehive
 * scans the positions around the origin for three stacked blocks that isLog accepts, and requires
 * a flower near the trunk base. It then tries the four horizontal sides at the top log's height,
 * places the hive on the first side that passes the world checks, and returns.
 */
package redaction.mymod.util;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class TreeBeehiveUtil {
    private static final Random rand = new Random();

    public static void trySpawnBeehive(World world, int x, int y, int z) {
        System.out.println("[DEBUG] BlockDelayedBeeSpawner ticked at: " + x + ", " + y + ", " + z);

        if (rand.nextFloat() > 1.0f) {
            System.out.println("[DEBUG] Skipped due to random chance.");
            return;
        }

        // The scan runs over x, then z, then height, so the first qualifying trunk in that order
        // wins; for origin (10, 64, 10) the first base checked is (8, 64, 8) and the highest base
        // is y 68, whose column reaches y 70.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                for (int dy = 0; dy <= 4; dy++) {
                    int baseX = x + dx, baseY = y + dy, baseZ = z + dz;
                    Block b1 = world.func_147439_a(baseX, baseY, baseZ);
                    Block b2 = world.func_147439_a(baseX, baseY + 1, baseZ);
                    Block b3 = world.func_147439_a(baseX, baseY + 2, baseZ);

                    // A trunk with no nearby flower is skipped, and the scan continues rather than
                    // stopping.
                    if (isLog(b1) && isLog(b2) && isLog(b3)) {
                        if (!hasNearbyFlower(world, baseX, baseY, baseZ)) {
                            System.out.println("[DEBUG] Found trunk but no nearby flower.");
                            continue;
                        }

                        // The hive goes beside the third log; for base (8, 64, 8) and direction
                        // offsets 0 and -1 it lands at (8, 66, 7), provided heights 65, 66 and 67
                        // there all pass the check.
                        int hiveY = baseY + 2;
                        for (EnumFacing dir : EnumFacing.values()) {
                            if (dir == EnumFacing.UP || dir == EnumFacing.DOWN) continue;

                            int hx = baseX + dir.func_82601_c();
                            int hz = baseZ + dir.func_82599_e();

                            if (world.func_147437_c(hx, hiveY, hz) && world.func_147437_c(hx, hiveY + 1, hz) && world.func_147437_c(hx, hiveY - 1, hz)) {
                                // The metadata is the direction's ordinal, so it follows
                                // EnumFacing's declaration order.
                                int meta = dir.ordinal();
                                world.func_147465_d(hx, hiveY, hz, MyMod.Beehive, meta, 2);
                                System.out.println("[DEBUG] Spawned hive at " + hx + ", " + hiveY + ", " + hz + " facing " + dir);
                                return;
                            }
                        }

                        System.out.println("[DEBUG] Trunk found but no valid hive position.");
                    }
                }
            }
        }
        System.out.println("[DEBUG] No valid tree trunk found near: " + x + ", " + y + ", " + z);
    }

    private static boolean isLog(Block block) {
        return block == Blocks.field_150364_r || block == Blocks.field_150363_s;
    }

    /**
     * Checks 75 positions, with x and z within 2 of the base and y from one below to one above,
     * and returns on the first flower found.
     */
    private static boolean hasNearbyFlower(World world, int x, int y, int z) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                for (int dy = -1; dy <= 1; dy++) {
                    Block block = world.func_147439_a(x + dx, y + dy, z + dz);
                    if (isFlower(block, world, x + dx, y + dy, z + dz)) return true;
                }
            }
        }
        return false;
    }

    private static boolean isFlower(Block block, World world, int x, int y, int z) {
        if (block == Blocks.field_150328_O || block == Blocks.field_150327_N) return true;
        // For this block only the metadata values 0, 1, 4 and 5 count as flowers.
        if (block == Blocks.field_150398_cm) {
            int meta = world.func_72805_g(x, y, z);
            return meta == 0 || meta == 1 || meta == 4 || meta == 5;
        }
        return false;
    }

    private static EnumFacing getOpposite(EnumFacing dir) {
        switch (dir) {
            case NORTH: return EnumFacing.SOUTH;
            case SOUTH: return EnumFacing.NORTH;
            case EAST: return EnumFacing.WEST;
            case WEST: return EnumFacing.EAST;
            default: return dir;
        }
    }
}
