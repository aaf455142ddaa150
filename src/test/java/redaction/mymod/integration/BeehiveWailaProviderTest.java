package redaction.mymod.integration;

import static org.junit.Assert.*;

import mcp.mobius.waila.api.WailaCompat;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;
import redaction.mymod.entities.TileEntityBeehive;

public class BeehiveWailaProviderTest {
    @Test
    public void imcAndCallbackRegisterTheHiveTooltip() {
        TestHost.load("campfirebackport", "Waila");
        ModuleRegistrar compat = new ModuleRegistrar();
        WailaCompat.callbackRegister(compat);
        World world = TestHost.world(1);
        world.setWorldTime(14000);
        world.func_147449_b(0, 63, 0, Block.func_149684_b("campfirebackport:campfire"));
        world.func_147449_b(0, 64, 0, MyMod.Beehive);
        world.func_147449_b(1, 64, 0, MyMod.Beehive);
        world.tick();
        TileEntityBeehive hive = (TileEntityBeehive) world.func_147438_o(0, 64, 0);
        hive.setHoneyLevel(3);
        hive.storedBees = 7;
        for (ModuleRegistrar registrar : new ModuleRegistrar[]{ModuleRegistrar.instance(), compat}) {
            assertEquals(1, registrar.bodyProviders.size());
            assertEquals("[Honey level: 3 / 5, Stored bees: 7, Pacified: yes]", registrar.body(world, 0, 64, 0).toString());
            assertEquals("[Honey level: 0 / 5, Stored bees: 0, Pacified: no]", registrar.body(world, 1, 64, 0).toString());
        }
    }
}
