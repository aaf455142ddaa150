/*
 * Loads with campfirebackport and bis present but no bis wax item, then crafts in a 3 by 3 grid.
 * It checks each recipe's output and count, the console line about the missing wax, that there is
 * no wax recipe or login tip, and the fire values of four blocks.
 */
package redaction.mymod;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import org.junit.BeforeClass;
import org.junit.Test;

public class RecipesTest {
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void load() {
        PrintStream out = System.out;
        // Load output is kept in a static buffer so that a later test can search it for the wax
        // message.
        System.setOut(new PrintStream(printed, true));
        TestHost.load("campfirebackport", "bis");
        System.setOut(out);
    }

    private static ItemStack st(Object o) {
        // Anything that is neither an ItemStack nor an Item is taken to be a Block.
        return o instanceof ItemStack ? (ItemStack) o : o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o);
    }

    private static ItemStack craft(Object... grid) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < grid.length; i++) if (grid[i] != null) inv.func_70299_a(i, st(grid[i]));
        return CraftingManager.func_77594_a().func_82787_a(inv, null);
    }

    private static void check(int n, Object out, Object... grid) {
        // Stacks are compared by their toString text, so the item, count and damage must all
        // match; a missing recipe compares as null.
        assertEquals(new ItemStack(st(out).func_77973_b(), n).toString(), String.valueOf(craft(grid)));
    }

    @Test
    public void everyRecipeGivesItsOutput() {
        Item h = MyMod.honeycomb, s = Items.field_151007_F, b = MyMod.honeyBottle, p = MyMod.pollen, g = Items.field_151069_bo, k = Items.field_151055_y;
        Block w = Blocks.field_150325_L, f = Blocks.field_150328_O, o = Blocks.field_150344_f;
        check(2, MyMod.waxCandle, h, s, h, h, s, h, h, s, h);
        check(1, MyMod.honeycombBlock, h, h, h, h, h, h, h, h, h);
        check(1, MyMod.Apiary, h, h, h, h, Items.field_151160_bD, h, o, o, o);
        check(4, b, g, null, g, MyMod.honeyBlock, g, null, g);
        for (Item q : new Item[]{MyMod.ordinaryqueenBee, MyMod.pollinationqueenBee, MyMod.honeyqueenBee, MyMod.fertilequeenBee, MyMod.combqueenBee}) {
            // Each of the five queen types works as the centre of the beehive recipe when its
            // stack has damage 3.
            check(1, MyMod.Beehive, h, h, h, h, new ItemStack(q, 1, 3), h, h, h, h);
        }
        check(1, MyMod.beeNet, null, s, s, null, k, s, k);
        for (int meta : new int[]{0, 2}) check(1, MyMod.customSapling, p, p, p, p, new ItemStack(Blocks.field_150345_g, 1, meta), p, p, p, p);
        check(1, MyMod.customSapling, new ItemStack(f, 1, 0), new ItemStack(f, 1, 1), new ItemStack(f, 1, 2), new ItemStack(f, 1, 3),
                Blocks.field_150345_g, new ItemStack(f, 1, 1), new ItemStack(f, 1, 5), new ItemStack(f, 1, 8), Blocks.field_150398_cm);
        // Four honey bottles in two different layouts both make a honey block, while five make
        // nothing, because the bottle recipe needs exactly four and nothing else.
        check(1, MyMod.honeyBlock, null, null, null, b, b, null, b, b);
        check(1, MyMod.honeyBlock, b, null, b, null, null, null, b, null, b);
        assertNull(craft(b, b, b, null, b, b));
        // A single honey bottle in the centre slot gives three sugar.
        check(3, Items.field_151102_aT, null, null, null, null, b);
        check(1, MyMod.beeMuffler, w, w, w, w, MyMod.Bee, w, w, w, w);
    }

    @Test
    public void withoutHarvestCraftOrBisWaxOnlyTheConsoleLine() {
        assertTrue(printed.toString().contains("BIS loaded but wax item not found!"));
        // Without the wax item, a honeycomb alone in the top-left slot crafts nothing.
        assertNull(craft(MyMod.honeycomb));
        EntityPlayer player = TestHost.player(TestHost.world(1), 0, 64, 0, null);
        FMLCommonHandler.instance().firePlayerLoggedIn(player);
        assertTrue(player.chat.isEmpty());
    }

    @Test
    public void hiveApiaryMufflerAndLeavesBurn() {
        Block[] blocks = {MyMod.Beehive, MyMod.Apiary, MyMod.beeMuffler, MyMod.BeeLeaves};
        for (int i = 0; i < 4; i++) {
            String fire = Blocks.field_150480_ab.getEncouragement(blocks[i]) + " " + Blocks.field_150480_ab.getFlammability(blocks[i]);
            // The first three blocks give 30 for both encouragement and flammability; the bee
            // leaves give 30 and 60.
            assertEquals(i < 3 ? "30 30" : "30 60", fire);
        }
    }
}
