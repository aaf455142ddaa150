/*
 * Runs a wax candle on the server. On the first tick it records the world time. It removes its own
 * block once a full day of 24000 ticks has passed. At night it refreshes a short potion effect on
 * nearby players once every 20 ticks. Only the placement time is saved; the description packet is
 * empty, so clients just refresh the block.
 */
package redaction.mymod.entities;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import redaction.mymod.blocks.BlockWaxCandle;

public class TileEntityWaxCandle extends TileEntity {

    /**
     * The value -1 means the time has not been recorded yet; it is set on the first server tick.
     */
    private long placedTime = -1;
    private int tickCounter = 0;

    @Override
    public void func_145845_h() {
        if (this.field_145850_b.field_72995_K) return;
        Block block = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        // The candle does nothing unless its own position still holds a wax candle block.
        if (!(block instanceof BlockWaxCandle)) return;
        long currentTick = this.field_145850_b.func_72820_D();
        if (this.placedTime == -1) {
            this.placedTime = currentTick;
        }
        long elapsedTicks = currentTick - this.placedTime;
        // If world time has moved back, elapsed ticks are taken mod 24000, so they stay positive.
        if (elapsedTicks < 0) elapsedTicks = Math.floorMod(elapsedTicks, 24000L);
        // The candle burns out after one full day
        if (elapsedTicks >= 24000) {
            this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
            return;
        }
        // Night is a time of day from 13000 to 23999 within each 24000-tick day. For example, a
        // total time of 37000 maps to 13000, which counts as night.
        boolean isNight = (currentTick % 24000) >= 13000;
        if (isNight) {
            this.tickCounter++;
            // Counting happens only at night, and the count carries over from one night to the
            // next.
            if (this.tickCounter >= 20) {
                this.tickCounter = 0;
                // The box covers the 7 by 7 blocks centred on the candle, from one block below to
                // one block above.
                AxisAlignedBB area = AxisAlignedBB.func_72330_a(
                    field_145851_c - 3, field_145848_d - 1, field_145849_e - 3,
                    field_145851_c + 4, field_145848_d + 2, field_145849_e + 4
                );
                List players = field_145850_b.func_72872_a(EntityPlayer.class, area);
                for (Object obj : players) {
                    if (obj instanceof EntityPlayer) {
                        EntityPlayer player = (EntityPlayer) obj;
                        // The effect lasts 100 ticks but is reapplied every 20, so it continues
                        // while a player stays in range.
                        player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 0, true));
                    }
                }
            }
        }
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public long getPlacedTime() {
        return placedTime;
    }

    @Override
    public Packet func_145844_m() {
        // The packet carries an empty tag, so clients never learn the placement time.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    @Override
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        compound.func_74772_a("PlacedTime", placedTime);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A candle saved without a time starts its one-day count again from its next tick.
        if (compound.func_74764_b("PlacedTime")) {
            placedTime = compound.func_74763_f("PlacedTime");
        } else {
            placedTime = -1;
        }
    }
}
