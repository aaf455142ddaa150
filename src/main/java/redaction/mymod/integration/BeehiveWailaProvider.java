/*
 * Adds Waila tooltip lines for Beehive blocks, read from the TileEntityBeehive under the cursor:
 * the honey level out of 5, the stored bee count, and whether the hive is pacified. The head and
 * tail lists pass through unchanged. No server data is added to the tag, so the values come from
 * whatever tile entity the accessor returns.
 */
package redaction.mymod.integration;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import redaction.mymod.blocks.Beehive;
import redaction.mymod.entities.TileEntityBeehive;

/**
 * Waila tooltip body for the Beehive block: honey level, stored bees and pacified state.
 */
public class BeehiveWailaProvider implements IWailaDataProvider {

    /**
     * Called by Waila for MyMod's IMC message and by WailaCompat.
     */
    public static void register(IWailaRegistrar registrar) {
        // Registration is by block class, so these body lines are only added while the cursor is
        // on a Beehive block.
        registrar.registerBodyProvider(new BeehiveWailaProvider(), Beehive.class);
    }

    @Override
    public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) {
        // Returning null leaves the choice of the shown stack to Waila.
        return null;
    }

    @Override
    public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
        return currenttip;
    }

    @Override
    public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
        TileEntity te = accessor.getTileEntity();
        // Any other tile entity at a Beehive block leaves the tooltip as it was.
        if (te instanceof TileEntityBeehive) {
            TileEntityBeehive hive = (TileEntityBeehive) te;
            currenttip.add("Honey level: " + hive.getHoneyLevel() + " / 5");
            currenttip.add("Stored bees: " + hive.storedBees);
            currenttip.add("Pacified: " + (hive.isPacified() ? "yes" : "no"));
        }
        return currenttip;
    }

    @Override
    public List<String> getWailaTail(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
        return currenttip;
    }

    @Override
    public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {
        return tag;
    }
}
