/*
 * Checks pollen used on blocks in a world with a scripted random. On the mod's sapling it first
 * sets metadata 8 and then grows a tree holding a beehive. On flowers it plants copies nearby. A
 * flower on dirt, or the block under a flower, refuses it and leaves the stack alone.
 */
package redaction.mymod.items;

import static org.junit.Assert.*;

import java.util.Random;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class ItemPollenTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    /** A world whose random answers nextFloat with 0 and nextInt with the given numbers in turn. */
    private static World world(final int... ints) {
        World w = TestHost.world(5);
        w.field_73012_v = new Random() {
            int k;
            public float nextFloat() { return 0f; }
            // Values cycle: with world(1, 2, 3, 4, 5), the first nextInt(3) answers 1 % 3 = 1, and
            // the sixth call starts again from 1.
            public int nextInt(int b) { return ints[k++ % ints.length] % b; }
        };
        return w;
    }

    private static boolean use(ItemStack s, EntityPlayer p, int x, int y, int z) {
        // Hits the top face (side 1) at its centre, as a click from above would.
        return MyMod.pollen.func_77648_a(s, p, p.field_70170_p, x, y, z, 1, 0.5f, 1f, 0.5f);
    }

    @Test
    public void pollenFertilisesSaplingAndIsUsedUp() {
        World w = world(0);
        w.func_147449_b(0, 64, 0, MyMod.customSapling);
        ItemStack s = new ItemStack(MyMod.pollen, 3);
        EntityPlayer p = TestHost.player(w, 4, 64, 4, s);
        assertTrue(use(s, p, 0, 64, 0));
        assertEquals(8, w.func_72805_g(0, 64, 0));
        assertTrue(use(s, p, 0, 64, 0));
        assertSame(MyMod.Beehive, w.func_147439_a(0, 66, -1));
        assertEquals(1, s.field_77994_a);
    }

    @Test
    public void pollenSpreadsFlowersOnGrassOnly() {
        World w = world(1, 2, 3, 4, 5);
        w.func_147465_d(0, 64, 0, Blocks.field_150328_O, 2, 3);
        w.func_147465_d(-4, 64, -4, Blocks.field_150398_cm, 1, 3);
        w.func_147465_d(-4, 65, -4, Blocks.field_150398_cm, 8, 3);
        w.func_147449_b(3, 63, 3, Blocks.field_150346_d);
        w.func_147449_b(3, 64, 3, Blocks.field_150327_N);
        ItemStack s = new ItemStack(MyMod.pollen, 3);
        EntityPlayer p = TestHost.player(w, 4, 64, 4, s);
        // In creative mode the stack must stay at 3 through both spreads.
        p.field_71075_bZ.field_75098_d = true;
        assertTrue(use(s, p, 0, 64, 0));
        assertSame(Blocks.field_150328_O, w.func_147439_a(-1, 64, 0));
        assertEquals(2, w.func_72805_g(1, 64, 2));
        assertTrue(use(s, p, -4, 64, -4));
        String lilacs = "";
        for (int x = -7; x <= -1; x++) {
            for (int z = -7; z <= -1; z++) {
                for (int y = 64; y < 66; y++) {
                    if (w.func_147439_a(x, y, z) == Blocks.field_150398_cm) lilacs += " " + w.func_72805_g(x, y, z);
                }
            }
        }
        // Only double-plant halves are collected, lower half meta 1 and upper half meta 8, so this
        // means three whole lilacs: the one placed and two spread copies.
        assertEquals(" 1 8 1 8 1 8", lilacs);
        assertEquals(3, s.field_77994_a);
        p.field_71075_bZ.field_75098_d = false;
        assertFalse(use(s, p, 3, 64, 3));
        assertFalse(use(s, p, 0, 63, 0));
        assertEquals(3, s.field_77994_a);
    }
}
