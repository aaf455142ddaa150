// Stand-in for Waila's registrar: answers the "register" IMC message by calling the named static method, and builds tooltip bodies.
package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLInterModComms;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ModuleRegistrar implements IWailaRegistrar {
    private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
    public final List<IWailaDataProvider> bodyProviders = new ArrayList<IWailaDataProvider>();
    public final List<Class> bodyBlocks = new ArrayList<Class>();

    public static ModuleRegistrar instance() { return INSTANCE; }

    public void registerBodyProvider(IWailaDataProvider dataProvider, Class block) {
        bodyProviders.add(dataProvider);
        bodyBlocks.add(block);
    }

    public void handleIMC(FMLInterModComms.IMCMessage message) {
        if (!message.key.equals("register")) return;
        String name = message.getStringValue();
        int dot = name.lastIndexOf('.');
        try {
            Class.forName(name.substring(0, dot)).getMethod(name.substring(dot + 1), IWailaRegistrar.class).invoke(null, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Waila could not call " + name, e);
        }
    }

    /** The tooltip body Waila shows for the block at x, y, z. */
    public List<String> body(World world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        final TileEntity tile = world.func_147438_o(x, y, z);
        IWailaDataAccessor accessor = new IWailaDataAccessor() {
            public TileEntity getTileEntity() { return tile; }
        };
        List<String> tip = new ArrayList<String>();
        for (int i = 0; i < bodyProviders.size(); i++) {
            // Waila itself passes the shown ItemStack and its config handler here, but this stub
            // passes null for both, so a provider sees only the accessor's tile entity.
            if (bodyBlocks.get(i).isInstance(block)) tip = bodyProviders.get(i).getWailaBody(null, tip, accessor, null);
        }
        return tip;
    }
}
