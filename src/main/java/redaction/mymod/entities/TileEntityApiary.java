/*
 * Runs the apiary block, which has a nine-slot inventory: slot 0 holds a queen bee and slots 1 to
 * 8 receive its output. On the server, every 100 ticks it uses its metadata to find the block
 * beside it and looks for a beehive there. It copies that hive's production rate and honey level
 * into a texture key. When the hive is full and a queen is present, it stores the queen's product,
 * wears the queen down and empties the hive. The texture key and items go into NBT and the
 * description packet, so clients can redraw the block and spawn particles while a queen sits in
 * slot 0.
 */
package redaction.mymod.entities;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import redaction.mymod.MyMod;

public class TileEntityApiary extends TileEntity implements IInventory {
    /**
     * Slot 0 is the queen slot and slots 1 to 8 are output; the array length is also the slot
     * count that reading from NBT rebuilds to.
     */
    private ItemStack[] inventory;
    /**
     * Server-side counter that wraps at 100; it is not saved, so after a reload the count starts
     * again from 0.
     */
    private int tickCounter;
    /**
     * Built as "<color>_<honeyLevel>", for example "green_3"; "gray_0" is the idle value used when
     * no hive is found.
     */
    private String textureKey;
    private String customName;
    private final Random rand;

    public TileEntityApiary() {
        this.inventory = new ItemStack[9];
        this.tickCounter = 0;
        this.textureKey = "gray_0";
        this.rand = new Random();
    }

    @Override
    public void func_145845_h() {
        if (!this.field_145850_b.field_72995_K) {
            this.tickCounter++;

            // 100 ticks is five seconds at the 20 ticks per second the beehive comments assume.
            if (this.tickCounter >= 100) {
                this.tickCounter = 0;

                int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
                // The hive must sit at the same height, one block along x or z depending on the
                // apiary's metadata.
                int[] offset = getLeftOffset(meta);
                int hx = this.field_145851_c + offset[0];
                int hz = this.field_145849_e + offset[1];

                // Both the block and its tile entity must be a beehive; if either check fails,
                // control drops through to the idle-texture reset below.
                if (this.field_145850_b.func_147439_a(hx, this.field_145848_d, hz) == MyMod.Beehive) {
                    TileEntity beehiveTile = this.field_145850_b.func_147438_o(hx, this.field_145848_d, hz);
                    if (beehiveTile instanceof TileEntityBeehive) {
                        TileEntityBeehive beehive = (TileEntityBeehive) beehiveTile;
                        int honeyLevel = beehive.getHoneyLevel();
                        int requiredTicks = beehive.getRequiredTicks();

                        String color;
                        // A requiredTicks of 0 means the hive is not producing, either because it
                        // is full or because it lacks bees or flowers. Otherwise 800 gives green,
                        // 1200 gives yellow and 2400 gives red, so a hive at level 3 with 1200
                        // required ticks shows "yellow_3".
                        if (requiredTicks == 0) {
                            color = "gray";
                        } else if (requiredTicks <= 800) {
                            color = "green";
                        } else if (requiredTicks <= 1200) {
                            color = "yellow";
                        } else {
                            color = "red";
                        }

                        String newTextureKey = color + "_" + honeyLevel;
                        // The block is refreshed only when the key actually changes, so an
                        // unchanged hive costs no update every 100 ticks.
                        if (!newTextureKey.equals(this.textureKey)) {
                            this.textureKey = newTextureKey;
                            this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
                            this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
                        }

                        ItemStack queenBee = this.inventory[0];
                        // Level 5 is the hive's ceiling, since it stops producing there, so a
                        // harvest waits until the hive is full.
                        if (honeyLevel == 5 && queenBee != null && isQueenBee(queenBee)) {
                            ItemStack outputItem = getProductionOutput(queenBee);
                            // The output must fit before the queen is worn or the hive emptied. If
                            // no output slot can take the whole stack, the hive stays full and the
                            // harvest is retried at the next 100-tick check.
                            if (outputItem != null && addToOutputInventory(outputItem)) {
                                // Each harvest adds one point of damage. With a maximum damage of
                                // 10, the tenth harvest brings damage to 10 and removes the queen.
                                queenBee.func_77964_b(queenBee.func_77960_j() + 1);
                                this.func_70296_d();
                                if (queenBee.func_77960_j() >= queenBee.func_77958_k()) {
                                    System.out.println("Queen Bee broke!");
                                    this.inventory[0] = null;
                                    this.func_70296_d();
                                }
                                // The hive is emptied and refreshed whether or not the queen
                                // broke, so it starts refilling from level 0.
                                beehive.setHoneyLevel(0);
                                beehive.func_70296_d();
                                this.field_145850_b.func_147471_g(hx, this.field_145848_d, hz);
                                this.field_145850_b.func_147458_c(hx, this.field_145848_d, hz, hx, this.field_145848_d, hz);
                            }
                        }
                        // Returning here skips the idle reset, so a linked hive keeps its coloured
                        // texture even with no queen present.
                        return;
                    }
                }

                // No linked beehive: fall back to the idle texture
                if (!"gray_0".equals(this.textureKey)) {
                    this.textureKey = "gray_0";
                    this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
                    this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
                }
            }
        }

        // Client-side particle effects
        if (this.field_145850_b.field_72995_K && inventory[0] != null && isQueenBee(inventory[0])) {
            for (int i = 0; i < 2; i++) {
                // Each particle lands within half a block of the centre horizontally and 0.7 to
                // 0.9 above the block's base.
                double x = this.field_145851_c + 0.5 + (rand.nextDouble() - 0.5);
                double y = this.field_145848_d + 0.7 + rand.nextDouble() * 0.2;
                double z = this.field_145849_e + 0.5 + (rand.nextDouble() - 0.5);
                this.field_145850_b.func_72869_a("happyVillager", x, y, z, 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Picks the product by substring of the queen item's unlocalized name. Any other name returns
     * null, in which case nothing is produced and the hive stays full.
     */
    private ItemStack getProductionOutput(ItemStack queenBee) {
        String itemName = queenBee.func_77973_b().func_77658_a();
        if (itemName.contains("honeyqueenBee")) {
            return new ItemStack(MyMod.honeyBottle, 2); // 2 Honey Bottles
        } else if (itemName.contains("combqueenBee")) {
            return new ItemStack(MyMod.honeycomb, 6); // 6 Honeycombs
        } else if (itemName.contains("pollinationqueenBee")) {
            return new ItemStack(MyMod.pollen, 6); // 6 Pollen
        } else if (itemName.contains("fertilequeenBee")) {
            // The roll is bucketed by ascending thresholds; for example, a roll of 85 fails the
            // checks against 80 and 84 but passes 88, giving a honey queen.
            int chance = rand.nextInt(100); // 0–99
            if (chance < 80) return new ItemStack(MyMod.Bee); // 80% (0–79): Bee
            else if (chance < 84) return new ItemStack(MyMod.pollinationqueenBee); // 4%: Pollination Queen Bee
            else if (chance < 88) return new ItemStack(MyMod.honeyqueenBee); // 4%: Honey Queen Bee
            else if (chance < 92) return new ItemStack(MyMod.fertilequeenBee); // 4%: Fertile Queen Bee
            else if (chance < 96) return new ItemStack(MyMod.combqueenBee); // 4%: Honeycomb Queen Bee
            else return new ItemStack(MyMod.ordinaryqueenBee); // 4%: Ordinary Queen Bee
        } else if (itemName.contains("ordinaryqueenBee")) {
            // The same scheme applies, where a roll of 45 passes the check against 60 and yields 3
            // pollen.
            int chance = rand.nextInt(100); // 0–99
            if (chance < 20) return new ItemStack(MyMod.honeyBottle, 2); // 20%
            else if (chance < 40) return new ItemStack(MyMod.honeycomb, 6); // 20%
            else if (chance < 60) return new ItemStack(MyMod.pollen, 3); // 20%
            else if (chance < 90) return new ItemStack(MyMod.Bee); // 30%
            else if (chance < 92) return new ItemStack(MyMod.pollinationqueenBee); // 2%
            else if (chance < 94) return new ItemStack(MyMod.honeyqueenBee); // 2%
            else if (chance < 96) return new ItemStack(MyMod.fertilequeenBee); // 2%
            else if (chance < 98) return new ItemStack(MyMod.combqueenBee); // 2%
            else return new ItemStack(MyMod.ordinaryqueenBee); // 2%
        }
        return null;
    }

    /**
     * Scans slots 1 to 8 and uses the first slot that fits. An empty slot receives a copy of the
     * output. An occupied slot grows only if its stack matches the output on both comparisons and
     * the sum stays within the inventory's 64. Stacks are never split, so 60 honeycomb plus 6 more
     * moves on to a later slot.
     */
    private boolean addToOutputInventory(ItemStack item) {
        for (int i = 1; i < inventory.length; i++) {
            if (inventory[i] == null) {
                inventory[i] = item.func_77946_l();
                return true;
            } else if (inventory[i].func_77969_a(item) && ItemStack.func_77970_a(inventory[i], item)) {
                if (inventory[i].field_77994_a + item.field_77994_a <= func_70297_j_()) {
                    inventory[i].field_77994_a += item.field_77994_a;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Facing metadata 2 and 3 shift along x, and 4 and 5 shift along z. Any other value gives no
     * offset, so the apiary checks its own position.
     */
    private int[] getLeftOffset(int rotation) {
        switch (rotation) {
            case 2: return new int[]{1, 0};
            case 3: return new int[]{-1, 0};
            case 4: return new int[]{0, -1};
            case 5: return new int[]{0, 1};
            default: return new int[]{0, 0};
        }
    }

    /**
     * On the client this is the key last read from a description packet.
     */
    public String getTextureKey() {
        return this.textureKey;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74778_a("TextureKey", this.textureKey);

        NBTTagList nbttaglist = new NBTTagList();
        for (int slotId = 0; slotId < this.inventory.length; ++slotId) {
            if (this.inventory[slotId] != null) {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.func_74774_a("Slot", (byte) slotId);
                this.inventory[slotId].func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }
        tag.func_74782_a("Items", nbttaglist);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.textureKey = tag.func_74779_i("TextureKey");

        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        // Every slot starts empty, and the size is taken from the current array length, so it
        // stays 9; only slots named in the list are refilled.
        this.inventory = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
            // The mask turns the signed byte into 0 to 255, and indices beyond the array are
            // dropped.
            int slot = itemTag.func_74771_c("Slot") & 255;
            if (slot >= 0 && slot < this.inventory.length) {
                this.inventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
    }

    @Override
    public Packet func_145844_m() {
        // The description packet reuses the full save data, so clients get both the texture key
        // and slot 0.
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // After the packet data is read, the block is refreshed so the new texture key is drawn.
        this.func_145839_a(pkt.func_148857_g());
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    // IInventory implementation
    @Override
    public int func_70302_i_() {
        return this.inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.inventory[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        // If the amount covers the whole stack, the stack itself is handed over and the slot is
        // cleared. Otherwise it splits, so asking for 4 from 6 returns 4 and leaves 2.
        if (this.inventory[slot] != null) {
            if (this.inventory[slot].field_77994_a <= amount) {
                ItemStack itemstack = this.inventory[slot];
                this.inventory[slot] = null;
                return itemstack;
            } else {
                ItemStack itemstack = this.inventory[slot].func_77979_a(amount);
                if (this.inventory[slot].field_77994_a == 0) {
                    this.inventory[slot] = null;
                }
                return itemstack;
            }
        }
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // The given stack is stored, and any size above 64 is cut down on that same stack.
        this.inventory[slot] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return "container.apiary";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The player must stay within a squared distance of 64, that is 8 blocks from the block
        // centre, and this tile must still occupy its position.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
                && player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) <= 64.0;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Only slot 0 accepts anything, and only queen items, so slots 1 to 8 report every stack
        // as invalid.
        if (slot == 0) {
            return stack != null && isQueenBee(stack);
        }
        return false;
    }

    private boolean isQueenBee(ItemStack stack) {
        String itemName = stack.func_77973_b().func_77658_a();
        // Any item whose unlocalized name contains "queenBee" counts, which covers all five names
        // getProductionOutput tests.
        return itemName.contains("queenBee");
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Hands over the whole stack and leaves the slot empty.
        if (this.inventory[slot] != null) {
            ItemStack itemstack = this.inventory[slot];
            this.inventory[slot] = null;
            return itemstack;
        }
        return null;
    }
}
