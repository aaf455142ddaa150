/*
 * Checks the bee item and the bee net. The item spawns a bee only when aimed down, and is used up
 * outside creative mode. The net catches a bee within reach, puts it in slot 1 and breaks after
 * ten catches.
 */
package redaction.mymod.items;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;
import redaction.mymod.entities.EntityBee;

public class BeeAndNetTest {
    /**
     * Collects standard output, redirected once for the class, so the net test can look for the
     * sound names printed during a use.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
        System.setOut(new PrintStream(out));
    }

    @Test
    public void beeItemSpawnsBeeOnBlockAndIsUsedUp() {
        World w = TestHost.world(2);
        ItemStack s = new ItemStack(MyMod.Bee, 2);
        EntityPlayer p = TestHost.player(w, 0.5, 64, 1.5, s);
        // Pitch -90 looks straight up, so the first use adds no entity; pitch 90 looks down and
        // places the bee at the player's own position.
        p.field_70125_A = -90;
        MyMod.Bee.func_77659_a(s, w, p);
        assertEquals(1, w.field_72996_f.size());
        p.field_70125_A = 90;
        MyMod.Bee.func_77659_a(s, w, p);
        Entity bee = w.field_72996_f.get(1);
        assertTrue(bee instanceof EntityBee);
        assertEquals("0.5 64.0 1.5", bee.field_70165_t + " " + bee.field_70163_u + " " + bee.field_70161_v);
        assertEquals(1, s.field_77994_a);
        // In creative mode a third bee is spawned but the stack stays at 1.
        p.field_71075_bZ.field_75098_d = true;
        MyMod.Bee.func_77659_a(s, w, p);
        assertEquals(3, w.field_72996_f.size());
        assertEquals(1, s.field_77994_a);
    }

    @Test
    public void netCatchesBeeWithinReachTenTimes() {
        World w = TestHost.world(2);
        ItemStack net = new ItemStack(MyMod.beeNet);
        EntityPlayer p = TestHost.player(w, 0.5, 64, 0.5, net);
        for (int i = 1; i <= 10; i++) {
            EntityBee bee = new EntityBee(w);
            // At z 4.5 the bee is 4 blocks from the player, a miss that only plays the swing.
            // Moved to z 2.5, 3.5 or 1.5 as i % 3 is 1, 2 or 0, it is caught, the net's damage
            // rises to i and the stack empties on the tenth catch.
            bee.func_70107_b(0.5, 65.3, 4.5);
            w.func_72838_d(bee);
            out.reset();
            MyMod.beeNet.func_77659_a(net, w, p);
            assertFalse(bee.field_70128_L);
            assertEquals(i - 1, net.func_77960_j());
            assertTrue(out.toString().contains("mmred:net_swing"));
            bee.func_70107_b(0.5, 65.3, 1.5 + i % 3);
            MyMod.beeNet.func_77659_a(net, w, p);
            assertTrue(bee.field_70128_L);
            assertEquals(i, p.field_71071_by.func_70301_a(1).field_77994_a);
            assertEquals(i < 10 ? 1 : 0, net.field_77994_a);
            assertEquals(i == 10, out.toString().contains("mmred:net_break"));
            w.tick();
        }
    }
}
