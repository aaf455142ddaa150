/*
 * Each test method gets a fresh 29 by 29 grass world and a player standing south of the origin,
 * because JUnit builds a new instance for every test. Helpers place blocks as items, fetch tile
 * entities, spawn bees, right-click with a chosen held stack, count dropped items by name, and
 * turn hive or apiary state into one string that can be compared.
 */
package redaction.mymod.blocks;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;
import redaction.mymod.containers.ContainerApiary;
import redaction.mymod.entities.EntityBee;
import redaction.mymod.entities.TileEntityApiary;
import redaction.mymod.entities.TileEntityBeehive;
import redaction.mymod.gui.GuiApiary;

/** Hive and apiary jobs, through the blocks' own placing, clicking, breaking and ticking. */
public class BeehiveTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    World w = TestHost.world(14);
    EntityPlayer p = TestHost.player(w, .5, 64, 3.5, null);

    /** Uses the block's item on the grass at x, z, as the player does. */
    boolean place(Block b, int x, int z) {
        ItemStack s = new ItemStack(b);
        // Side 1 is the top face of the grass at y 63, so the block lands at y 64; the returned
        // flag tells whether placing was allowed.
        return s.func_77973_b().func_77648_a(s, p, w, x, 63, z, 1, 0, 0, 0);
    }

    TileEntityBeehive hive(int x, int z) {
        place(MyMod.Beehive, x, z);
        return (TileEntityBeehive) w.func_147438_o(x, 64, z);
    }

    /** A north-facing hive at 0, 64, 0 with its apiary at -1, 64, 0. */
    TileEntityApiary apiary() {
        hive(0, 0);
        place(MyMod.Apiary, -1, 0);
        return (TileEntityApiary) w.func_147438_o(-1, 64, 0);
    }

    boolean click(int x, int y, ItemStack held) {
        // The held stack goes into inventory slot 0 before the click; null empties that slot.
        p.field_71071_by.func_70299_a(0, held);
        return w.func_147439_a(x, y, 0).func_149727_a(w, x, y, 0, p, 1, 0, 0, 0);
    }

    /** A bee whose random pushes are zero, so it stays by the hive. */
    EntityBee bee(double x, double y) {
        EntityBee b = new EntityBee(w) {{
            field_70146_Z = new Random() {
                public double nextDouble() {
                    return .5;
                }
            };
        }};
        b.func_70107_b(x, y, .5);
        w.func_72838_d(b);
        return b;
    }

    int items(String name) {
        int n = 0;
        for (Entity e : w.field_72996_f) {
            // Names are matched by containment in the unlocalized name, so 'queenBee' counts every
            // queen type and 'Bee' matches queens too; tests use 'item.Bee' when only plain bees
            // should count.
            if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77977_a().contains(name)) {
                n += ((EntityItem) e).func_92059_d().field_77994_a;
            }
        }
        return n;
    }

    static String state(TileEntity t) {
        if (t instanceof TileEntityApiary) {
            return ((TileEntityApiary) t).getTextureKey() + " " + ((TileEntityApiary) t).func_70301_a(0);
        }
        TileEntityBeehive h = (TileEntityBeehive) t;
        // For example "7 3 2400 true" means 7 stored bees, honey level 3, 2400 required ticks, and
        // pacified.
        return h.storedBees + " " + h.honeyLevel + " " + h.getRequiredTicks() + " " + h.isPacified();
    }

    @Test
    public void placedHiveFacesThePlacerAndShowsHoney() {
        float[] yaw = {0, 90, 180, 270, -90};
        int[] meta = {2, 5, 3, 4, 4};
        // Yaw 0, 90, 180 and 270 give metadata 2, 5, 3 and 4, and -90 gives 4, the same as 270.
        for (int i = 0; i < 5; i++) {
            p.field_70177_z = yaw[i];
            hive(2 * i, 0);
            assertEquals(meta[i], w.func_72805_g(2 * i, 64, 0));
        }
        TileEntityBeehive h = (TileEntityBeehive) w.func_147438_o(0, 64, 0);
        h.honeyLevel = 4;
        // On this metadata 2 hive, side 2 shows Side3 at honey 4 and the honeyed icon at 5, while
        // side 3 shows Side5.
        assertEquals("mmred:Side3", MyMod.Beehive.func_149673_e(w, 0, 64, 0, 2).func_94215_i());
        h.honeyLevel = 5;
        assertEquals("mmred:honeyed", MyMod.Beehive.func_149673_e(w, 0, 64, 0, 2).func_94215_i());
        assertEquals("mmred:Side5", MyMod.Beehive.func_149673_e(w, 0, 64, 0, 3).func_94215_i());
    }

    @Test
    public void honeyRisesWithBeesAndFlowersPerHive() {
        TileEntityBeehive h = hive(0, 0);
        w.func_147449_b(2, 64, 0, Blocks.field_150328_O);
        w.func_147465_d(-2, 64, 0, Blocks.field_150398_cm, 0, 3);
        w.func_147465_d(-2, 65, 0, Blocks.field_150398_cm, 8, 3); // its top half is not counted
        // Each pass ticks once, checks the required ticks, and then adds a bee. With two counted
        // flowers, 0, 1, 2 and 3 bees need 0, 2400, 1200 and 800 ticks.
        for (int need : new int[]{0, 2400, 1200, 800}) {
            w.tick();
            assertEquals(need, h.getRequiredTicks());
            bee(.5, 66);
        }
        w.tick(396);
        // After 397 ticks with three bees, removing the red flower leaves one counted flower, and
        // the required ticks fall to 0.
        w.func_147468_f(2, 64, 0);
        w.tick();
        assertEquals(0, h.getRequiredTicks());
        w.func_147449_b(2, 64, 0, Blocks.field_150328_O);
        // With the flower back, 799 ticks leave honey at 0 and the 800th raises it to 1, so the
        // 397 earlier ticks did not carry over.
        w.tick(799);
        assertEquals(0, h.honeyLevel);
        w.tick();
        assertEquals(1, h.honeyLevel);
        h.honeyLevel = 5;
        w.tick(800);
        assertEquals(5, h.honeyLevel);
        h.honeyLevel = 1;
        w.func_147449_b(0, 64, 9, MyMod.Beehive); // two hives share 4 bees and 3 flowers, rounded up
        w.func_147449_b(2, 64, 2, Blocks.field_150327_N);
        w.tick();
        // Splitting 4 bees into 2 per hive and 3 flowers into 2 per hive gives 1200, the same as
        // two bees with two flowers.
        assertEquals(1200, h.getRequiredTicks());
    }

    @Test
    public void hiveReleasesBeesByDayOutOfRain() {
        TileEntityBeehive h = hive(0, 0);
        h.storedBees = 12;
        w.raining = true;
        w.tick();
        assertEquals(12, h.storedBees);
        w.raining = false;
        w.setWorldTime(13000);
        w.tick();
        assertEquals(12, h.storedBees);
        w.setWorldTime(0);
        // At time 0 in dry weather one tick releases ten bees, which become entities 1 to 10 after
        // the player; the next tick releases the last two.
        w.tick();
        assertEquals(2, h.storedBees);
        assertTrue(w.field_72996_f.get(10) instanceof EntityBee);
        assertEquals(11, w.field_72996_f.size());
        w.tick();
        assertEquals(0, h.storedBees);
    }

    @Test
    public void bottleOrShearsHarvestAFullHive() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        TileEntityBeehive h = hive(0, 0);
        ItemStack bottle = new ItemStack(Items.field_151069_bo);
        h.honeyLevel = 4;
        // At honey 4, neither a bottle nor shears take anything, and no mod sound is printed.
        click(0, 64, bottle);
        click(0, 64, new ItemStack(Items.field_151097_aZ));
        assertEquals(4, h.honeyLevel);
        assertEquals(1, bottle.field_77994_a);
        assertEquals(0, items("honeycomb"));
        assertFalse(out.toString().contains("mmred:"));
        h.honeyLevel = 5;
        click(0, 64, bottle);
        assertEquals(0, h.honeyLevel);
        assertSame(MyMod.honeyBottle, p.field_71071_by.func_70301_a(0).func_77973_b());
        h.honeyLevel = 5;
        // From a stack of two bottles one is used, and the honey bottle goes to the next free
        // slot, slot 1.
        click(0, 64, bottle = new ItemStack(Items.field_151069_bo, 2));
        assertEquals(1, bottle.field_77994_a);
        assertSame(MyMod.honeyBottle, p.field_71071_by.func_70301_a(1).func_77973_b());
        // In creative mode the glass bottle is not used up, but a honey bottle is still added,
        // taking slot 1 to 2.
        p.field_71075_bZ.field_75098_d = true;
        h.honeyLevel = 5;
        click(0, 64, bottle);
        assertEquals(1, bottle.field_77994_a);
        assertEquals(2, p.field_71071_by.func_70301_a(1).field_77994_a);
        h.honeyLevel = 5;
        click(0, 64, new ItemStack(Items.field_151097_aZ));
        assertEquals(0, h.honeyLevel);
        assertEquals(3, items("honeycomb"));
        System.setOut(stdout);
        assertTrue(out.toString().contains("[sound] mmred:Bottle_fill_water1"));
        assertTrue(out.toString().contains("[sound] mmred:Beehive_shear"));
    }

    @Test
    public void flintAndSteelLightsFireAboveHiveApiaryAndMuffler() {
        Block[] blocks = {MyMod.Beehive, MyMod.Apiary, MyMod.beeMuffler};
        for (int i = 0; i < 3; i++) {
            ItemStack f = new ItemStack(Items.field_151033_d);
            w.func_147449_b(i, 64, 0, blocks[i]);
            w.func_147449_b(i, 65, 0, Blocks.field_150348_b);
            // With stone above, the click lights nothing and leaves the flint and steel undamaged.
            // Once the space is air, the click succeeds, places fire and costs one use.
            click(i, 64, f);
            assertEquals(0, f.func_77960_j());
            w.func_147468_f(i, 65, 0);
            assertTrue(click(i, 64, f));
            assertSame(Blocks.field_150480_ab, w.func_147439_a(i, 65, 0));
            assertEquals(1, f.func_77960_j());
        }
    }

    @Test
    public void clickAngersBeesUnlessFireIsBelow() {
        w.func_147449_b(0, 70, 0, MyMod.Beehive);
        w.func_147449_b(0, 69, 0, Blocks.field_150404_cg);
        w.func_147449_b(0, 68, 0, Blocks.field_150415_aT);
        // The campfire is four below the hive, with carpet and a trapdoor between and air at y 67;
        // after one tick the hive is still pacified.
        w.func_147449_b(0, 66, 0, Block.func_149684_b("campfirebackport:campfire"));
        TileEntityBeehive h = (TileEntityBeehive) w.func_147438_o(0, 70, 0);
        EntityBee near = bee(.5, 72), far = bee(11.5, 72);
        click(0, 70, null);
        w.tick();
        assertTrue(h.isPacified());
        w.func_147468_f(0, 66, 0);
        w.func_147449_b(0, 65, 0, Blocks.field_150480_ab);
        // With the campfire replaced by fire five below, a click leaves the nearby bee calm.
        click(0, 70, null);
        assertFalse(near.isAggroed);
        w.func_147468_f(0, 65, 0);
        w.func_147449_b(0, 64, 0, Blocks.field_150480_ab); // six below is too far
        click(0, 70, null);
        w.tick();
        assertFalse(h.isPacified());
        assertTrue(near.isAggroed);
        near.isAggroed = false;
        w.func_147449_b(0, 65, 0, Blocks.field_150480_ab);
        w.func_147449_b(0, 68, 0, Blocks.field_150348_b); // stone stops the search
        // Now the click angers the bee at y 72 and sets the player as its target, while the bee at
        // x 11.5 stays calm.
        click(0, 70, null);
        w.tick();
        assertFalse(h.isPacified());
        assertSame(p, near.aggroTarget);
        assertTrue(near.isAggroed);
        assertFalse(far.isAggroed);
    }

    @Test
    public void brokenHiveDropsBeesAndAQueenUnlessBurnt() {
        // Each two-bee hive has fire placed below it, in its place, or above it before being set
        // to air; none of the three drops any bee or queen.
        for (int dy = -1; dy < 2; dy++) { // fire under, at and over the hive
            hive(4 + 2 * dy, 0).storedBees = 2;
            w.func_147449_b(4 + 2 * dy, 64 + dy, 0, Blocks.field_150480_ab);
            w.func_147468_f(4 + 2 * dy, 64, 0);
        }
        assertEquals(0, items("Bee"));
        EntityBee b = bee(.5, 66);
        hive(0, 0).storedBees = 3;
        w.func_147468_f(0, 64, 0);
        // An unburnt hive with three stored bees drops three bee items and one queen, and the bee
        // already nearby targets the player.
        assertEquals(3, items("item.Bee"));
        assertEquals(1, items("queenBee"));
        assertSame(p, b.aggroTarget);
    }

    @Test
    public void hiveAndApiarySurviveSaveAndReachTheClient() {
        TileEntityApiary a = apiary();
        TileEntityBeehive h = (TileEntityBeehive) w.func_147438_o(0, 64, 0);
        w.func_147449_b(0, 63, 0, Block.func_149684_b("campfirebackport:soul_campfire"));
        w.func_147449_b(3, 64, 3, Blocks.field_150328_O);
        w.func_147449_b(4, 64, 3, Blocks.field_150327_N);
        bee(.5, 66);
        a.func_70299_a(0, new ItemStack(MyMod.honeyqueenBee, 1, 3));
        w.tick(100);
        h.storedBees = 7;
        h.honeyLevel = 3;
        // The soul campfire below, one bee and two flowers give a pacified hive needing 2400
        // ticks.
        assertEquals("7 3 2400 true", state(h));
        assertEquals("red_0 1xitem.honeyqueenBee@3", state(a));
        World c = new World(true);
        c.func_147449_b(0, 64, 0, MyMod.Beehive);
        c.func_147449_b(-1, 64, 0, MyMod.Apiary);
        for (TileEntity t : new TileEntity[]{h, a}) {
            NBTTagCompound tag = new NBTTagCompound();
            t.func_145841_b(tag);
            assertEquals(state(t), state(TileEntity.func_145827_c(tag)));
            TileEntity ct = c.func_147438_o(t.field_145851_c, 64, 0);
            // Both the NBT round trip and the update packet given to the client world's tile
            // entity must reproduce the same state string.
            ct.onDataPacket(null, (S35PacketUpdateTileEntity) t.func_145844_m());
            assertEquals(state(t), state(ct));
        }
    }

    @Test
    public void apiaryGoesOnlyOnItsHivesRightSide() {
        float[] yaw = {0, 180, 270, 90};
        // d holds an x, z offset for each yaw, read in pairs: yaw 0, 180, 270 and 90 give (-1, 0),
        // (1, 0), (0, 1) and (0, -1). The apiary is accepted at the hive plus the offset and
        // refused on the opposite side.
        int[] d = {-1, 0, 1, 0, 0, 1, 0, -1};
        for (int i = 0; i < 4; i++) {
            p.field_70177_z = yaw[i];
            hive(4 * i, 0).honeyLevel = 5;
            assertFalse(place(MyMod.Apiary, 4 * i - d[2 * i], -d[2 * i + 1]));
            assertTrue(place(MyMod.Apiary, 4 * i + d[2 * i], d[2 * i + 1]));
            // The apiary's metadata, 2 to 5, equals the metadata of the hive placed at that yaw.
            assertEquals(i + 2, w.func_72805_g(4 * i + d[2 * i], 64, d[2 * i + 1]));
        }
        w.tick(100); // each apiary finds its hive
        for (int i = 0; i < 4; i++) {
            assertEquals("gray_5", ((TileEntityApiary) w.func_147438_o(4 * i + d[2 * i], 64, d[2 * i + 1])).getTextureKey());
        }
        // Right-clicking the hive while holding an apiary is not handled.
        assertFalse(click(0, 64, new ItemStack(MyMod.Apiary)));
        w.func_147449_b(0, 64, 9, MyMod.Apiary);
        // An apiary set down with no hive beside it removes itself when its placed-by hook runs,
        // and drops as one item.
        MyMod.Apiary.func_149689_a(w, 0, 64, 9, p, null);
        assertSame(Blocks.field_150350_a, w.func_147439_a(0, 64, 9));
        assertEquals(1, items("blockApiary"));
    }

    @Test
    public void apiaryReadsItsHiveAndHarvestsWithAQueen() {
        TileEntityApiary a = apiary();
        TileEntityBeehive h = (TileEntityBeehive) w.func_147438_o(0, 64, 0);
        w.func_147449_b(3, 64, 3, Blocks.field_150328_O);
        w.func_147449_b(4, 64, 3, Blocks.field_150328_O);
        h.honeyLevel = 1;
        // With honey 1 and two flowers, 0, 1, 2 and 3 bees change the key's colour from gray to
        // red, yellow and green, while its number stays the honey level.
        for (String key : new String[]{"gray_1", "red_1", "yellow_1", "green_1"}) {
            w.tick(100);
            assertEquals(key, a.getTextureKey());
            bee(.5, 66);
        }
        ItemStack q = new ItemStack(MyMod.honeyqueenBee, 1, 8);
        a.func_70299_a(0, q);
        h.honeyLevel = 5;
        w.tick(100);
        assertEquals("gray_5", a.getTextureKey());
        // A full hive is harvested within the next 100 ticks: the queen's damage goes from 8 to 9
        // and honey returns to 0.
        assertEquals(9, q.func_77960_j());
        assertEquals(0, h.honeyLevel);
        h.honeyLevel = 5;
        w.tick(100);
        assertNull(a.func_70301_a(0));
        // At the next harvest the queen at damage 9 is removed, and slot 1 holds four honeycombs.
        assertEquals(4, a.func_70301_a(1).field_77994_a);
        a.func_70301_a(1).field_77994_a = 63;
        for (int i = 2; i < 9; i++) {
            a.func_70299_a(i, new ItemStack(Blocks.field_150346_d, 64));
        }
        a.func_70299_a(0, q = new ItemStack(MyMod.honeyqueenBee));
        h.honeyLevel = 5;
        w.tick(100);
        // With slot 1 at 63 and slots 2 to 8 full of dirt, nothing is harvested: the new queen
        // stays at damage 0, honey stays at 5 and slot 1 stays at 63.
        assertEquals(0, q.func_77960_j());
        assertEquals(5, h.honeyLevel);
        assertEquals(63, a.func_70301_a(1).field_77994_a);
    }

    @Test
    public void apiaryOpensItsGuiAndShiftClickMovesStacks() {
        TileEntityApiary a = apiary();
        // The empty-handed click opens the apiary's container on the server player; the client
        // world then opens a GuiApiary through GUI id 0.
        click(-1, 64, null);
        ContainerApiary c = (ContainerApiary) p.field_71070_bA;
        World cw = new World(true);
        cw.func_147449_b(-1, 64, 0, MyMod.Apiary);
        TestHost.player(cw, .5, 64, 3.5, null).openGui(MyMod.instance, 0, cw, -1, 64, 0);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiApiary);
        ItemStack queen = new ItemStack(MyMod.combqueenBee);
        Slot s = c.func_75139_a(0);
        assertTrue(s.func_75214_a(queen));
        assertFalse(s.func_75214_a(new ItemStack(MyMod.Bee)));
        // The queen slot takes only queens, one at a time, and slot 8 refuses them.
        assertEquals(1, s.func_75219_a());
        assertFalse(c.func_75139_a(8).func_75214_a(queen));
        // The nine apiary slots come first and the player's 36 follow, so container slot 9 is the
        // first main inventory slot and slot 44 is the last hotbar slot.
        assertEquals(45, c.field_75151_b.size());
        a.func_70299_a(8, new ItemStack(MyMod.honeycomb, 6));
        c.func_82846_b(p, 8);
        assertNull(a.func_70301_a(8));
        assertEquals(6, p.field_71071_by.func_70301_a(8).field_77994_a); // the hotbar's last slot
        // Shift-clicking the honeycombs from the hotbar returns null and moves nothing, leaving
        // the hotbar and apiary slot 1 unchanged.
        assertNull(c.func_82846_b(p, 44));
        assertEquals(6, p.field_71071_by.func_70301_a(8).field_77994_a);
        assertNull(a.func_70301_a(1));
        p.field_71071_by.func_70299_a(9, queen);
        // A queen shift-clicked from the main inventory goes into the queen slot.
        c.func_82846_b(p, 9);
        assertNull(p.field_71071_by.func_70301_a(9));
        assertSame(MyMod.combqueenBee, a.func_70301_a(0).func_77973_b());
    }

    @Test
    public void brokenApiaryDropsItsContents() {
        TileEntityApiary a = apiary();
        a.func_70299_a(0, new ItemStack(MyMod.honeyqueenBee));
        a.func_70299_a(5, new ItemStack(MyMod.honeycomb, 64));
        // Breaking the apiary drops its queen and all 64 honeycombs.
        w.func_147468_f(-1, 64, 0);
        assertEquals(1, items("queenBee"));
        assertEquals(64, items("honeycomb"));
    }
}
