/*
 * Drives the custom sapling, the bee leaves and the delayed bee spawner through their own tick and
 * drop calls in small grass worlds, then checks the blocks, metadata and entities they leave
 * behind. The rnd helper scripts a Random so each test can pick the branches it needs.
 */
package redaction.mymod.blocks;

import static org.junit.Assert.*;

import codechicken.nei.api.API;
import java.util.Random;
import net.minecraft.block.BlockFlower;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;
import redaction.mymod.entities.EntityBee;

public class BeeBlocksTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport", "NotEnoughItems");
    }

    /**
     * nextFloat always returns f, and nextInt(b) cycles through ints, taking each one modulo b.
     * For example, ints 1, 0, 40, 0 with bound 100 give 1, 0, 40, 0, 1, and so on.
     */
    static Random rnd(final float f, final int... ints) {
        return new Random() {
            int k;
            public float nextFloat() { return f; }
            public int nextInt(int b) { return ints[k++ % ints.length] % b; }
        };
    }

    /** A sapling at 0,64,0 (stone south of the trunk at y 65) gets one random tick. */
    private static World grow(int light, Random r) {
        World w = TestHost.world(5);
        w.lightLevel = light;
        w.func_147449_b(0, 65, 1, Blocks.field_150348_b);
        w.func_147449_b(0, 64, 0, MyMod.customSapling);
        MyMod.customSapling.func_149674_a(w, 0, 64, 0, r);
        return w;
    }

    @Test
    public void saplingGrowsBeeTreeOnRandomTick() {
        // With full light and every roll zero, the tree gets a five-log trunk from y 64 to 68, a
        // hive on its north side at y 66 with metadata 2, leaves up to y 70, a bee at y 64 and a
        // flower.
        World w = grow(15, rnd(0f, 0));
        for (int y = 64; y < 69; y++) assertSame(Blocks.field_150364_r, w.func_147439_a(0, y, 0));
        assertSame(MyMod.Beehive, w.func_147439_a(0, 66, -1));
        assertEquals(2, w.func_72805_g(0, 66, -1));
        assertSame(MyMod.BeeLeaves, w.func_147439_a(2, 68, 1));
        assertSame(MyMod.BeeLeaves, w.func_147439_a(0, 70, 0));
        assertTrue(w.func_147437_c(2, 68, 2));
        Entity bee = w.field_72996_f.get(0);
        assertTrue(bee instanceof EntityBee);
        assertEquals(64.0, bee.field_70163_u, 0);
        assertTrue(w.func_147439_a(-3, 64, -3) instanceof BlockFlower);
    }

    @Test
    public void saplingGrowthRules() {
        // Light 8 is too low, so the sapling stays with metadata 0; light 9 is already enough
        // further down.
        World w = grow(8, rnd(0f, 0));
        assertSame(MyMod.customSapling, w.func_147439_a(0, 64, 0));
        assertEquals(0, w.func_72805_g(0, 64, 0));
        // A second roll of 1 at full light only raises the sapling's metadata to 8.
        assertEquals(8, grow(15, rnd(0f, 0, 1)).func_72805_g(0, 64, 0));
        // Rolls 1, 0, 0, 3 move the hive to the east side, at 1,66,0 with metadata 5.
        w = grow(9, rnd(0f, 1, 0, 0, 3));
        assertSame(MyMod.Beehive, w.func_147439_a(1, 66, 0));
        assertEquals(5, w.func_72805_g(1, 66, 0));
        w = grow(15, rnd(0f, 1, 0, 0, 1));
        assertSame(Blocks.field_150364_r, w.func_147439_a(0, 64, 0));
        assertTrue(w.func_147437_c(0, 66, 1));
        // A third roll of 40 grows an ordinary tree instead, with ordinary leaves at 1,67,1.
        w = grow(15, rnd(0f, 1, 0, 40, 0));
        assertSame(Blocks.field_150364_r, w.func_147439_a(0, 64, 0));
        assertSame(Blocks.field_150362_t, w.func_147439_a(1, 67, 1));
    }

    /** The inherited tick grows a bee tree; an oak from the own roll would put leaves at 1,67,1. */
    @Test
    public void markedSaplingGrowsOneTreePerTick() {
        World w = TestHost.world(5);
        w.func_147465_d(0, 64, 0, MyMod.customSapling, 8, 3);
        // nextInt(100) returns 0 and then 40, and every other bound returns 0. So the hive at
        // 0,66,-1 together with the empty 1,67,1 shows the tick made the bee tree and no second,
        // ordinary tree.
        MyMod.customSapling.func_149674_a(w, 0, 64, 0, new Random() {
            int grown;
            public int nextInt(int b) { return b == 100 ? 40 * grown++ : 0; }
        });
        assertSame(MyMod.Beehive, w.func_147439_a(0, 66, -1));
        assertTrue(w.func_147437_c(1, 67, 1));
    }

    @Test
    public void beeLeavesDropSaplingAndBurn() {
        World w = TestHost.world(1);
        // Swapping in the world's random with all-zero rolls makes the leaf's drop roll succeed.
        w.field_73012_v = rnd(0f, 0);
        MyMod.BeeLeaves.func_149697_b(w, 0, 64, 0, 0, 0);
        EntityItem drop = (EntityItem) w.field_72996_f.get(0);
        assertSame(Item.func_150898_a(MyMod.customSapling), drop.func_92059_d().func_77973_b());
        assertEquals(30, Blocks.field_150480_ab.getEncouragement(MyMod.BeeLeaves));
        assertEquals(60, Blocks.field_150480_ab.getFlammability(MyMod.BeeLeaves));
    }

    @Test
    public void delayedSpawnerPlacesHiveOutwardNextTick() {
        World w = TestHost.world(3);
        for (int y = 64; y < 67; y++) w.func_147449_b(0, y, 0, Blocks.field_150364_r);
        w.func_147449_b(1, 64, 1, Blocks.field_150327_N);
        // The spawner sits two blocks east of a three-log trunk with a flower diagonal to it. One
        // world tick places a north-facing hive at y 66 and removes the spawner.
        w.func_147449_b(2, 64, 0, MyMod.BlockDelayedBeeSpawner);
        assertTrue(w.func_147437_c(0, 66, -1));
        w.tick();
        assertSame(MyMod.Beehive, w.func_147439_a(0, 66, -1));
        assertEquals(2, w.func_72805_g(0, 66, -1));
        assertTrue(w.func_147437_c(2, 64, 0));
        // The spawner has no creative tab and is put on the NEI hidden list.
        assertNull(MyMod.BlockDelayedBeeSpawner.func_149708_J());
        assertSame(Item.func_150898_a(MyMod.BlockDelayedBeeSpawner), API.hiddenItems.get(0).func_77973_b());
    }

    @Test
    public void delayedSpawnerNeedsNearTrunkWithFlower() {
        World w = TestHost.world(7);
        for (int y = 64; y < 67; y++) {
            w.func_147449_b(0, y, 0, Blocks.field_150364_r);
            w.func_147449_b(5, y, 0, Blocks.field_150364_r);
        }
        w.func_147449_b(6, 64, 1, Blocks.field_150327_N);
        // The nearer trunk has no flower, while the trunk with a flower at 6,64,1 is three blocks
        // away. The spawner is still removed, and neither trunk gets a hive.
        w.func_147449_b(2, 64, 0, MyMod.BlockDelayedBeeSpawner);
        w.tick();
        assertTrue(w.func_147437_c(2, 64, 0));
        assertTrue(w.func_147437_c(0, 66, -1));
        assertTrue(w.func_147437_c(5, 66, -1));
    }
}
