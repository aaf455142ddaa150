/*
 * Maps GUI id 0 at a block position to the apiary: the server side gets a ContainerApiary and the
 * client side a GuiApiary, both built over the same player inventory and tile entity.
 */
package redaction.mymod.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import redaction.mymod.containers.ContainerApiary;
import redaction.mymod.entities.TileEntityApiary;

/**
 * GUI 0 is the apiary: its container on the server, its screen on the client.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_147438_o(x, y, z);
        // Any other id, or a position without a TileEntityApiary, returns null, so no GUI is built
        // for it.
        if (id == 0 && te instanceof TileEntityApiary) {
            return new ContainerApiary(player.field_71071_by, (TileEntityApiary) te);
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (id == 0 && te instanceof TileEntityApiary) {
            return new GuiApiary(player.field_71071_by, (TileEntityApiary) te);
        }
        return null;
    }
}
