/*
 * Declares a candle block that keeps no state of its own: each placed candle gets a
 * TileEntityWaxCandle, and every right-click is handed to that tile entity, which decides whether
 * the click is handled.
 */
package redaction.mymod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import redaction.mymod.MyMod;
import redaction.mymod.entities.TileEntityWaxCandle;

/**
 * Small light-giving candle; its TileEntityWaxCandle does the night regeneration and burns it out.
 */
public class BlockWaxCandle extends Block {

    public BlockWaxCandle() {
        super(Material.field_151594_q);
        this.func_149658_d("mmred:wax_candle");
        this.func_149647_a(MyMod.tabMyMod);
        this.func_149711_c(0.0F);
        // The game stores light as the int part of 15 times this factor, so 0.9375 gives level 14
        // of 15.
        this.func_149715_a(0.9375F);
        this.func_149672_a(field_149773_n);
        // These bounds make a column 4 pixels wide and 8 tall, centred on the floor of the block,
        // so the candle is drawn and hit as a small shape rather than a full cube.
        this.func_149676_a(0.375F, 0.0F, 0.375F, 0.625F, 0.5F, 0.625F);
    }

    @Override
    public boolean func_149662_c() {
        // Not opaque and not a normal block, so the faces of neighbouring blocks beside it are
        // still drawn.
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityWaxCandle();
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        TileEntity te = world.func_147438_o(x, y, z);
        // If the tile entity is missing or of another type, the click is reported as not handled.
        return te instanceof TileEntityWaxCandle
                && ((TileEntityWaxCandle) te).onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ);
    }
}
