// Stand-in for Waila 1.5's IWailaDataAccessor: what a provider may read of the looked-at block.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor {
    TileEntity getTileEntity();
}
