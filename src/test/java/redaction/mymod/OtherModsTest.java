/*
 * Registers items under the harvestcraft and bis domains and a nut butter ore entry, then loads
 * the mod and checks the recipes it adds for them and the chat tip sent on login.
 */
package redaction.mymod;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.Test;

public class OtherModsTest {
    private static String craft(Item... grid) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        // Grid items fill slots in row order from the top left; the result is turned into a
        // string, so a missing recipe reads as null.
        for (int i = 0; i < grid.length; i++) if (grid[i] != null) inv.func_70299_a(i, new ItemStack(grid[i]));
        return String.valueOf(CraftingManager.func_77594_a().func_82787_a(inv, null));
    }

    @Test
    public void harvestCraftAndBisItemsBringTheirRecipesAndTheLoginTip() {
        Item board = new Item(), wax = new Item().func_77655_b("wax"), nut = new Item(), string = Items.field_151007_F;
        // These registrations must come before TestHost.load, so the mod can find them while it
        // loads.
        GameRegistry.registerItem(board, "cuttingboardItem", "harvestcraft");
        GameRegistry.registerItem(new Item().func_77655_b("sandwich"), "honeysandwichItem", "harvestcraft");
        GameRegistry.registerItem(wax, "wax", "bis");
        OreDictionary.registerOre("listAllnutbutter", nut);
        TestHost.load("campfirebackport", "harvestcraft", "bis");

        assertEquals("1xitem.sandwich@0", craft(board, nut, MyMod.honeyBottle, Items.field_151025_P));
        assertEquals("2xitem.wax@0", craft(null, MyMod.honeycomb));
        assertEquals("1xtile.waxCandle@0", craft(wax, wax, wax, wax, string, wax, wax, wax, wax));

        EntityPlayer player = TestHost.player(TestHost.world(1), 0, 64, 0, null);
        FMLCommonHandler.instance().firePlayerLoggedIn(player);
        FMLCommonHandler.instance().firePlayerLoggedIn(player);
        // After two logins the player has two chat lines, and the second names the
        // enablebeehiveGeneration=false setting.
        assertEquals(2, player.chat.size());
        assertTrue(player.chat.get(1).contains("enablebeehiveGeneration=false"));
    }
}
