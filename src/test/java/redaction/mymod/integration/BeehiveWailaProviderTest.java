package redaction.mymod.integration;

import static org.junit.Assert.*;

import java.util.Arrays;
import mcp.mobius.waila.api.WailaCompat;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.block.Block;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;
import redaction.mymod.entities.EntityBee;
import redaction.mymod.entities.TileEntityBeehive;

public class BeehiveWailaProviderTest {
    @Test
    public void imcAndCallbackRegisterTheHiveTooltip() {
        TestHost.load("campfirebackport", "Waila");
        ModuleRegistrar compat = new ModuleRegistrar();
        WailaCompat.callbackRegister(compat);
        World world = TestHost.world(1);
        world.setWorldTime(14000);
        // Only the hive at x 0 stands on the campfire, so it reads Pacified: yes while the hive at
        // x 1 reads no.
        world.func_147449_b(0, 63, 0, Block.func_149684_b("campfirebackport:campfire"));
        world.func_147449_b(0, 64, 0, MyMod.Beehive);
        world.func_147449_b(1, 64, 0, MyMod.Beehive);
        world.tick();
        TileEntityBeehive hive = (TileEntityBeehive) world.func_147438_o(0, 64, 0);
        hive.setHoneyLevel(3);
        hive.storedBees = 7;
        // Both registrars must give identical rows; the honey level and bee count of the first
        // hive are the values set just above.
        for (ModuleRegistrar registrar : new ModuleRegistrar[]{ModuleRegistrar.instance(), compat}) {
            assertEquals(1, registrar.bodyProviders.size());
            assertEquals("[Honey level: 3 / 5, Stored bees: 7, Pacified: yes]", registrar.body(world, 0, 64, 0).toString());
            assertEquals("[Honey level: 0 / 5, Stored bees: 0, Pacified: no]", registrar.body(world, 1, 64, 0).toString());
        }
    }

    /** A bee enters at night and leaves by day; each marks the hive, whose packet updates the client tile. */
    @Test
    public void storedBeeChangesReachTheClientTooltip() {
        TestHost.load("campfirebackport", "Waila");
        World world = TestHost.world(1), client = new World(true);
        // Time 14000 is night in the 24000-tick day, so the bee goes in during the first round;
        // the time of 0 set for the second round sends it out.
        world.setWorldTime(14000);
        world.func_147449_b(0, 64, 0, MyMod.Beehive);
        client.func_147449_b(0, 64, 0, MyMod.Beehive);
        EntityBee bee = new EntityBee(world);
        bee.func_70107_b(0.5, 66, 0.5);
        world.func_72838_d(bee);
        TileEntityBeehive hive = (TileEntityBeehive) world.func_147438_o(0, 64, 0);
        String[] tips = new String[2];
        for (int i = 0; i < 2; i++) {
            world.tick(20);
            // Each round adds one more marked position, always the hive's own, so the list grows
            // from one entry to two.
            assertEquals(i + 1, world.markedForUpdate.size());
            assertEquals("[0, 64, 0]", Arrays.toString(world.markedForUpdate.get(i)));
            client.func_147438_o(0, 64, 0).onDataPacket(null, (S35PacketUpdateTileEntity) hive.func_145844_m());
            // Row 1 of the client tooltip is the stored-bee line, read only after the packet has
            // been applied to the client tile.
            tips[i] = ModuleRegistrar.instance().body(client, 0, 64, 0).get(1);
            world.setWorldTime(0);
        }
        assertEquals("[Stored bees: 1, Stored bees: 0]", Arrays.toString(tips));
    }
}
