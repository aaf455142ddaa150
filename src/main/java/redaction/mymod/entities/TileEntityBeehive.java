/*
 * Drives a beehive on the server side. In daylight without rain it releases stored bees as
 * entities. While honey is below level 5, it surveys the surroundings for hives, bees and flowers,
 * shares them evenly among hives and raises the honey level once enough qualifying ticks pass in a
 * row. The apiary reads requiredTicks and the honey level and resets the level after a harvest.
 * Every tick on both sides, the hive also records whether fire or a campfire lies below it. The
 * state is saved to NBT and sent to clients in the description packet.
 */
package redaction.mymod.entities;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import redaction.mymod.MyMod;

public class TileEntityBeehive extends TileEntity {

    /**
     * This is recomputed every tick, so a loaded value lasts only until the next tick.
     */
    private boolean pacified;

    public boolean isPacified() {
        return this.pacified;
    }

    /**
     * Bees are released from this count at most 10 per tick.
     */
    public int storedBees = 0;
    /**
     * Production stops once this reaches 5; the setter does no range check.
     */
    public int honeyLevel = 0;
    private int honeyTickCounter = 0; // Counts ticks for honey progress
    /**
     * This count is not saved, so after a reload the logged seconds cover only the ticks since
     * loading.
     */
    private int honeyAccumulatedTicks = 0; // Tracks total accumulated ticks for logging

    // Getter and setter for honeyLevel
    public int getHoneyLevel() {
        return honeyLevel;
    }

    public void setHoneyLevel(int level) {
        this.honeyLevel = level;
    }



    /**
     * The value is 800, 1200 or 2400 while the hive is producing, and 0 otherwise.
     */
    private int requiredTicks = 0; // Tracks the required ticks for the current honey level

    @Override
    public void func_145845_h() {
        if (!this.field_145850_b.field_72995_K) {
            boolean isNight = !this.field_145850_b.func_72935_r();
            boolean isRaining = this.field_145850_b.func_72896_J();

            // Spawn bees if it's day and not raining
            if (!isNight && !isRaining && storedBees > 0) {
                // For example, 25 stored bees leave over three ticks as 10, 10 and 5.
                int beesToSpawn = Math.min(storedBees, 10); // Limit spawn per tick

                for (int i = 0; i < beesToSpawn; i++) {
                    EntityBee bee = new EntityBee(field_145850_b);
                    // Each bee appears above the centre of the hive with a random yaw.
                    bee.func_70012_b(
                            field_145851_c + 0.5,
                            field_145848_d + 1,
                            field_145849_e + 0.5,
                            field_145850_b.field_73012_v.nextFloat() * 360.0F,
                            0.0F
                    );
                    field_145850_b.func_72838_d(bee);
                }

                storedBees -= beesToSpawn; // Deduct spawned bees
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            }

            // Honey production logic
            if (honeyLevel < 5) {
                // This box is used only to count bees and spans 20 blocks on every axis. The block
                // scans below reach only 5 blocks up and down.
                AxisAlignedBB searchBounds = AxisAlignedBB.func_72330_a(
                        field_145851_c - 20, field_145848_d - 20, field_145849_e - 20,
                        field_145851_c + 20, field_145848_d + 20, field_145849_e + 20
                );

                // This hive's own block is counted if it is the beehive block, which makes
                // beehiveCount at least 1 in that case.
                int beehiveCount = 0;
                // The scan reads 41 by 11 by 41 blocks, 18,491 in all, every tick while the hive
                // is below level 5. The flower scan below reads the same area again.
                for (int x = field_145851_c - 20; x <= field_145851_c + 20; x++) {
                    for (int y = field_145848_d - 5; y <= field_145848_d + 5; y++) {
                        for (int z = field_145849_e - 20; z <= field_145849_e + 20; z++) {
                            Block block = field_145850_b.func_147439_a(x, y, z);
                            if (block == MyMod.Beehive) {
                                beehiveCount++;
                            }
                        }
                    }
                }

                int totalBees = field_145850_b.func_72872_a(EntityBee.class, searchBounds).size();
                int totalFlowers = 0;

                for (int x = -20; x <= 20; x++) {
                    for (int y = -5; y <= 5; y++) {
                        for (int z = -20; z <= 20; z++) {
                            int checkX = field_145851_c + x;
                            int checkY = field_145848_d + y;
                            int checkZ = field_145849_e + z;

                            Block block = field_145850_b.func_147439_a(checkX, checkY, checkZ);
                            // The two listed single blocks count one each. For the double plant,
                            // only the lower half (meta below 8) of the four listed kinds counts,
                            // so a tall flower is counted once.
                            if (block == Blocks.field_150328_O || block == Blocks.field_150327_N) {
                                totalFlowers++;
                            } else if (block == Blocks.field_150398_cm) {
                                int meta = field_145850_b.func_72805_g(checkX, checkY, checkZ);
                                if (meta < 8) {
                                    switch (meta) {
                                        case 0: // Sunflower
                                        case 1: // Lilac
                                        case 4: // Rose Bush
                                        case 5: // Peony
                                            totalFlowers++;
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }

                // This guards the divisions below against a count of zero.
                if (beehiveCount == 0) beehiveCount = 1;

                // Rounding up favours the hive. For example, 5 bees shared by 2 hives gives 3
                // each, which selects the 800-tick rate, and 3 flowers shared by 2 hives gives 2,
                // which is enough.
                int applicableBees = (int) Math.ceil((double) totalBees / beehiveCount);
                int applicableFlowers = (int) Math.ceil((double) totalFlowers / beehiveCount);

                if (applicableBees >= 1 && applicableFlowers >= 2) {
                    // Determine requiredTicks based on bee count
                    if (applicableBees >= 3) {
                        requiredTicks = 800; // 40 seconds
                    } else if (applicableBees == 2) {
                        requiredTicks = 1200; // 60 seconds
                    } else {
                        requiredTicks = 2400; // 120 seconds
                    }

                    // Accumulate ticks
                    honeyTickCounter++;
                    honeyAccumulatedTicks++;

                    // The counter is kept when the rate changes. If the requirement drops from
                    // 1200 to 800 while the counter is at 900, the level rises on this tick.
                    if (honeyTickCounter >= requiredTicks) {
                        honeyLevel++;
                        System.out.println("Beehive at [" + field_145851_c + ", " + field_145848_d + ", " + field_145849_e + "] reached honey level " + honeyLevel + " in " + (honeyAccumulatedTicks / 20) + " seconds.");
                        honeyTickCounter = 0; // Reset tick counter
                        honeyAccumulatedTicks = 0; // Reset accumulated ticks
                        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
                    }
                } else {
                    // Reset if requirements aren't met
                    honeyTickCounter = 0;
                    honeyAccumulatedTicks = 0;
                    requiredTicks = 0; // Clear required ticks if requirements are not met
                }
            } else {
                // A requirement of 0 is what the apiary shows as gray.
                requiredTicks = 0; // A full hive is not producing
            }
        }

        // Check if a campfire is below
        this.pacified = this.checkForCampfireBelow();
    }

    /**
     * Looks down up to 5 blocks. Plain fire or either named campfire returns true, even as the
     * first block checked. Air, carpet and trapdoors let the search pass through, and any other
     * block ends it with false. For example, carpet, then air, then a campfire returns true at the
     * third block down.
     */
    private boolean checkForCampfireBelow() {
        Block campfire = Block.func_149684_b("campfirebackport:campfire");
        Block soulCampfire = Block.func_149684_b("campfirebackport:soul_campfire");

        for (int dy = 1; dy <= 5; dy++) { // Start from 1 to avoid the current position
            int checkY = this.field_145848_d - dy;
            Block block = this.field_145850_b.func_147439_a(this.field_145851_c, checkY, this.field_145849_e);

            if (block == campfire || block == soulCampfire) {
                return true; // Found a campfire
            }

            // Plain fire also counts
            if (block == Blocks.field_150480_ab) {
                return true;
            }
            // The name is lowercased so the carpet and trapdoor substring checks ignore case.
            String unlocalized = block.func_149739_a().toLowerCase();

            // Stop if a block other than air, carpet or trapdoor is encountered
            if (!(this.field_145850_b.func_147437_c(this.field_145851_c, checkY, this.field_145849_e)
                    || unlocalized.contains("carpet")
                    || unlocalized.contains("trapdoor"))) {
                return false;
            }
        }
        return false; // No campfire found
    }


    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("StoredBees", this.storedBees);
        nbt.func_74768_a("HoneyLevel", this.honeyLevel);
        // Saving the current rate lets the apiary colour stay the same right after loading.
        nbt.func_74768_a("RequiredTicks", this.requiredTicks); // Save required ticks
        nbt.func_74768_a("HoneyTickCounter", this.honeyTickCounter);
        super.func_145841_b(nbt);
            nbt.func_74757_a("Pacified", this.pacified);
        }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.storedBees = nbt.func_74762_e("StoredBees");
        this.honeyLevel = nbt.func_74762_e("HoneyLevel");
        this.requiredTicks = nbt.func_74762_e("RequiredTicks"); // Load required ticks
        this.honeyTickCounter = nbt.func_74762_e("HoneyTickCounter");
        super.func_145839_a(nbt);
            this.pacified = nbt.func_74767_n("Pacified");
        }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // The level printed here is the value from before the packet is read.
        System.out.println("Received update packet on client: honeyLevel=" + this.honeyLevel);
        this.func_145839_a(pkt.func_148857_g());
        // The refresh is skipped when the tile has no world yet.
        if (field_145850_b != null) {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    public int getRequiredTicks() {
        return requiredTicks;
    }


}
