/*
 * Drives EntityBee through a TestHost world tick by tick: entering hives at night or in rain,
 * stinging, marking saplings, flight and teleports home, muffling and pollen drops. The bee helper
 * pins each bee's random source so that movement and rolls repeat exactly. Sound and particle
 * names are checked in standard output, which load() redirects into the shared out buffer once for
 * the whole class. Tests reset that buffer before the part they inspect, so earlier output does
 * not count.
 */
package redaction.mymod.entities;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class EntityBeeTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
        System.setOut(new PrintStream(out));
    }

    /** A bee whose random pushes are zero and whose nextFloat is f. */
    static EntityBee bee(World w, double x, double y, double z, final float f) {
        // The double-brace subclass swaps the random source in its instance initializer, right
        // after EntityBee's constructor has run, so every later roll sees it. Methods other than
        // nextDouble and nextFloat still follow seed 1.
        EntityBee b = new EntityBee(w) {{
            field_70146_Z = new Random(1) {
                public double nextDouble() { return 0.5; }
                public float nextFloat() { return f; }
            };
        }};
        b.func_70107_b(x, y, z);
        w.func_72838_d(b);
        return b;
    }

    static String pos(Entity e) {
        return e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v;
    }

    /** Night, rain, then a dry day; the second bee is 21 blocks out. */
    @Test
    public void beeEntersNearHiveAtNightOrInRain() {
        // Case 0 is night at time 13000, case 1 is rain at time 0 and case 2 is a dry day at time
        // 0. The hive at x 10 is 9.5 blocks from the near bee and 21 from the far one, measured to
        // the hive's centre.
        for (int i = 0; i < 3; i++) {
            World w = new World(false);
            w.raining = i == 1;
            w.setWorldTime(i == 0 ? 13000 : 0);
            w.func_147449_b(10, 64, 0, MyMod.Beehive);
            EntityBee b = bee(w, 0.5, 66, 0.5, 0), far = bee(w, 31.5, 66, 0.5, 0);
            w.tick(20);
            // Entering a hive adds one to storedBees and takes the bee out of the world's entity
            // list; on the dry day neither happens. The far bee must not move on x at all.
            assertEquals(i < 2 ? 1 : 0, ((TileEntityBeehive) w.func_147438_o(10, 64, 0)).storedBees);
            assertEquals(i == 2, w.field_72996_f.contains(b));
            assertEquals(31.5, far.field_70165_t, 0);
        }
    }

    /** The day return to a hive about 22 blocks away starts at age 100; night falls a tick later. */
    @Test
    public void nightFallingOnDayReturnEndsInThatHive() {
        World w = new World(false);
        w.func_147449_b(16, 64, 15, MyMod.Beehive);
        EntityBee b = bee(w, 0.5, 66, 0.5, 0);
        // After 101 ticks the bee is past age 100 and already on its daytime way back. Once night
        // falls, the next 100 ticks must end with it stored in that hive, dead as an entity, and
        // within 2 blocks (squared distance under 4) of the hive's top centre.
        w.tick(101);
        w.setWorldTime(13000);
        w.tick(100);
        assertEquals(1, ((TileEntityBeehive) w.func_147438_o(16, 64, 15)).storedBees);
        assertTrue(b.field_70128_L);
        assertTrue(b.func_70092_e(16.5, 65, 15.5) < 4);
    }

    @Test
    public void hitBeeStingsAttackerOnceThenDies() {
        World w = new World(false);
        EntityPlayer p = TestHost.player(w, 3.5, 64, 0.5, null);
        EntityBee b = bee(w, 0.5, 64.5, 0.5, 0);
        // The hit comes from the player, who stands 3 blocks away, so the bee has to close that
        // distance to sting.
        b.func_70097_a(DamageSource.func_76358_a(p), 1);
        int t = 0;
        while (p.func_110143_aJ() == 20 && t++ < 100) w.tick();
        assertEquals(18, p.func_110143_aJ(), 0);
        assertEquals(200, p.func_70660_b(Potion.field_76436_u).func_76459_b());
        out.reset();
        // Counting from the sting, the bee survives 99 further ticks and dies on the 100th. It
        // never stings again, since health stays at 18.
        w.tick(99);
        assertFalse(b.field_70128_L);
        w.tick();
        assertTrue(b.field_70128_L);
        assertEquals(18, p.func_110143_aJ(), 0);
        String s = out.toString();
        assertTrue(s.contains("mmred:bee_death"));
        // split returning 21 pieces means 20 smoke entries, as long as text follows the last one.
        assertEquals(21, s.split("smoke").length);
    }

    /** Marks (meta bit 8) of three saplings in a row under each bee, read and cleared after each tick. */
    @Test
    public void bonemealIntervalFollowsFlowerCount() {
        World w = new World(false);
        // A world random whose nextFloat is always 0 takes chance out of the marking rolls.
        w.field_73012_v = new Random() { public float nextFloat() { return 0; } };
        int[] flowers = {0, 15, 25};
        EntityBee[] bees = new EntityBee[3];
        for (int i = 0; i < 3; i++) {
            // Group i sits at x i*100: 0, 15 or 25 flowers in a row at y 70, three saplings at y
            // 64, and a bee above them at 65.5.
            for (int f = 0; f < flowers[i]; f++) w.func_147449_b(i * 100 + f - 10, 70, 5, Blocks.field_150327_N);
            for (int dx = 0; dx < 3; dx++) w.func_147449_b(i * 100 + dx, 64, 0, Blocks.field_150345_g);
            bees[i] = bee(w, i * 100 + 0.5, 65.5, 0.5, 0);
        }
        String marks = "";
        // Before each tick, ages are set to one below 1200, 1350 and 1500. Index i maps to x
        // i/3*100 + i%3, so i from 0 to 8 covers 0, 1, 2, 100, 101, 102, 200, 201 and 202.
        // Shifting the metadata right by 3 gives 1 where bit 8 is set, and writing 0 back clears
        // it for the next round.
        for (int age : new int[]{1199, 1349, 1499}) {
            for (EntityBee b : bees) b.field_70173_aa = age;
            w.tick();
            for (int i = 0; i < 9; i++) {
                marks += w.func_72805_g(i / 3 * 100 + i % 3, 64, 0) >> 3;
                w.func_72921_c(i / 3 * 100 + i % 3, 64, 0, 0, 0);
            }
            marks += " ";
        }
        // Each bee marks only its first two saplings. At 1200 the 15- and 25-flower bees act, at
        // 1350 only the 25-flower bee, and at 1500 all three, so more flowers mean more frequent
        // marking.
        assertEquals("000110110 000000110 110110110 ", marks);
    }

    /** Through air to a plant at most five blocks down; a solid block stops the search. */
    @Test
    public void bonemealSearchBelowBee() {
        World w = new World(false);
        w.field_73012_v = new Random() { public float nextFloat() { return 0; } };
        for (int f = 0; f < 15; f++) w.func_147449_b(f, 70, 5, Blocks.field_150327_N);
        // The saplings at x 0, 3 and 6 lie 5, 6 and 3 blocks below the bees' block at y 65; the
        // third is covered by the stone placed at y 63.
        int[] sapY = {60, 59, 62};
        for (int i = 0; i < 3; i++) {
            w.func_147449_b(i * 3, sapY[i], 0, Blocks.field_150345_g);
            bee(w, i * 3 + 0.5, 65.5, 0.5, 0).field_70173_aa = 1199;
        }
        w.func_147449_b(6, 63, 0, Blocks.field_150348_b);
        w.tick();
        // Only the sapling five blocks down gets metadata 8: the one six down is out of reach, and
        // the covered one is blocked.
        for (int i = 0; i < 3; i++) assertEquals(i == 0 ? 8 : 0, w.func_72805_g(i * 3, sapY[i], 0));
    }

    @Test
    public void flightLiftOffHoverReturnTeleportAndRemoval() {
        World w = new World(false);
        // The bees sit far enough apart that each meets only its own setup: a gets a hive 30
        // blocks away only later, b never has one nearby, and c is 30 blocks from the hive at 370.
        // d has stone above it and a hive 5 blocks off, and e is near a hive raised to y 68.
        EntityBee a = bee(w, 30.5, 66, 0.5, 0), b = bee(w, 200.5, 66, 0.5, 0), c = bee(w, 400.5, 66, 0.5, 0);
        EntityBee d = bee(w, 600.5, 66, 0.5, 0), e = bee(w, 800.5, 66, 0.5, 0);
        w.func_147449_b(370, 64, 0, MyMod.Beehive);
        w.func_147449_b(605, 64, 0, MyMod.Beehive);
        w.func_147449_b(600, 68, 0, Blocks.field_150348_b);
        w.func_147449_b(818, 68, 18, MyMod.Beehive);
        // Ticks add up from here. a has climbed from 66 to 68 after 2 ticks. d still reads exactly
        // 600.5 68.0 0.5 at 100 ticks but is at about 69 by 200, when e is within 1 block of the
        // point just above its hive.
        w.tick(2);
        assertEquals(68, a.field_70163_u, 0);
        w.tick(98);
        assertEquals("600.5 68.0 0.5", pos(d));
        w.tick(100);
        assertEquals(69, d.field_70163_u, 0.01);
        assertTrue(e.func_70092_e(818.5, 69, 18.5) < 1);
        // c stays put through tick 419 and on tick 420 lands at 370.5, 65, on top of the hive at
        // 370.
        w.tick(219);
        assertEquals(400.5, c.field_70165_t, 0);
        w.tick();
        assertEquals("370.5 65.0 0.5", pos(c));
        w.tick(30);
        // The hive near a is placed at tick 450; a holds still through tick 599 and lands on it at
        // tick 600.
        w.func_147449_b(0, 64, 0, MyMod.Beehive);
        w.tick(149);
        assertEquals("30.5 68.0 0.5", pos(a));
        w.tick();
        assertEquals("0.5 65.0 0.5", pos(a));
        // b, with no hive in reach, is still alive at tick 699 and is removed at tick 700, while
        // a, now beside a hive, remains.
        w.tick(99);
        assertFalse(b.field_70128_L);
        w.tick();
        assertTrue(b.field_70128_L);
        assertFalse(a.field_70128_L);
    }

    @Test
    public void mufflerSilencesIdleSoundsXpNoDespawnNoFallDamage() {
        World w = new World(false);
        EntityBee b = bee(w, 0.5, 66, 0.5, 0);
        // A muffler 21 blocks along x and 20 up from the bee leaves the idle sound on, while one
        // 20 along x silences it.
        w.func_147449_b(21, 86, 0, MyMod.beeMuffler);
        assertEquals("mmred:bee_idle", b.func_70639_aQ());
        w.func_147449_b(20, 86, 0, MyMod.beeMuffler);
        assertNull(b.func_70639_aQ());
        out.reset();
        // A generic damage source carries no entity, so the bee plays its hurt sound without
        // turning aggressive.
        b.func_70097_a(new DamageSource("generic", null), 1);
        assertTrue(out.toString().contains("mmred:bee_hurt"));
        assertFalse(b.isAggroed);
        // After the hit of 1 and a fall of 10, health still reads 5.
        b.func_70069_a(10);
        assertEquals(5, b.func_110143_aJ(), 0);
        Set<Integer> xp = new HashSet<Integer>();
        // Twenty draws must produce each of 1, 2 and 3 and nothing else.
        for (int i = 0; i < 20; i++) xp.add(b.func_70693_a(null));
        assertEquals("[1, 2, 3]", xp.toString());
        assertFalse(b.func_70692_ba());
    }

    @Test
    public void pollenDropsAtMultiplesOf3000WithQuarterChance() {
        World w = new World(false);
        // Rolls of 0.24 and 0.25 sit on either side of a quarter, and total time 2999 plus two
        // ticks crosses 3000.
        bee(w, 0.5, 66, 0.5, 0.24f);
        bee(w, 9.5, 66, 0.5, 0.25f);
        w.setTotalWorldTime(2999);
        w.tick(2);
        // Only one item joins the two bees, at index 2. It lies at x 0.5, under the 0.24 bee, so a
        // drop needs a roll below 0.25.
        assertEquals(3, w.field_72996_f.size());
        EntityItem pollen = (EntityItem) w.field_72996_f.get(2);
        assertSame(MyMod.pollen, pollen.func_92059_d().func_77973_b());
        assertEquals(0.5, pollen.field_70165_t, 0);
    }
}
