/*
 * Checks which grids of one sapling plus eight flower blocks yield MyMod.customSapling. The grid
 * is filled in slot order and the crafting manager is asked for its output, which is null when
 * nothing matches.
 */
package redaction.mymod.crafting;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class RecipeBeeSaplingTest {
    private static ItemStack craft(ItemStack... grid) {
        // No container is passed, and slots beyond the array length stay empty, so craft() with no
        // arguments tests an empty grid.
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        return CraftingManager.func_77594_a().func_82787_a(inv, null);
    }

    private static ItemStack s(Block block, int meta) {
        return new ItemStack(block, 1, meta);
    }

    @Test
    public void oneOakOrBirchSaplingAndEightFlowersInAnySlots() {
        TestHost.load("campfirebackport");
        Block sapling = Blocks.field_150345_g, red = Blocks.field_150328_O, yellow = Blocks.field_150327_N, tall = Blocks.field_150398_cm;
        ItemStack[] grid = {s(sapling, 0), s(red, 4), s(yellow, 0), s(tall, 0), s(tall, 1), s(tall, 4), s(tall, 5), s(red, 7), s(red, 0)};
        assertEquals(MyMod.customSapling, Block.func_149634_a(craft(grid).func_77973_b()));
        // Sapling metadata 0 and 2 both match, while metadata 1 gives no result.
        grid[0] = s(sapling, 2);
        assertEquals(MyMod.customSapling, Block.func_149634_a(craft(grid).func_77973_b()));
        grid[0] = s(sapling, 1);
        assertNull(craft(grid));
        // Any of these fails: a ninth tall-plant block in place of the sapling, a non-block item,
        // or a second sapling replacing the flower in slot 8. So exactly one allowed sapling is
        // needed.
        grid[0] = s(tall, 2);
        assertNull(craft(grid));
        grid[0] = new ItemStack(Items.field_151055_y);
        assertNull(craft(grid));
        grid[0] = grid[8] = s(sapling, 0);
        assertNull(craft(grid));
        assertNull(craft());
    }
}
