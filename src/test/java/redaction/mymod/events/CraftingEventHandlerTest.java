/*
 * Puts honey bottles into a crafting grid, fires the FML crafting event and checks what the
 * handler hands back. A player with room gets four glass bottles in the first slot, while a full
 * inventory makes them appear as an item in the world.
 */
package redaction.mymod.events;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class CraftingEventHandlerTest {
    private static void craft(EntityPlayer player, int... slots) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        // Each listed slot gets its own one-item stack; the result may be null, and the event is
        // fired either way.
        for (int slot : slots) inv.func_70299_a(slot, new ItemStack(MyMod.honeyBottle));
        ItemStack result = CraftingManager.func_77594_a().func_82787_a(inv, null);
        FMLCommonHandler.instance().firePlayerCraftingEvent(player, result, inv);
    }

    @Test
    public void honeyBlockCraftGivesOneGlassBottleBackPerHoneyBottle() {
        TestHost.load("campfirebackport");
        World world = TestHost.world(1);
        EntityPlayer player = TestHost.player(world, 0, 64, 0, null), client = TestHost.player(new World(true), 0, 64, 0, null);
        // Slots 0, 2, 6 and 8 are the four corners; the player built on new World(true) gets
        // nothing back for them.
        craft(client, 0, 2, 6, 8);
        assertNull(client.field_71071_by.func_70301_a(0));
        // A single bottle in the centre returns nothing, while four corner bottles put a stack of
        // 4 into slot 0, one per honey bottle.
        craft(player, 4);
        assertNull(player.field_71071_by.func_70301_a(0));
        craft(player, 0, 2, 6, 8);
        assertEquals("4xitem.glassBottle@0", String.valueOf(player.field_71071_by.func_70301_a(0)));
        // Filling all 36 slots with full stacks leaves no room. The bottles from the 2x2 square at
        // 3, 4, 6 and 7 therefore end up as an item entity, fifth in the world's list.
        for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151055_y, 64));
        craft(player, 3, 4, 6, 7);
        assertEquals(5, world.field_72996_f.size());
        assertEquals(Items.field_151069_bo, ((EntityItem) world.field_72996_f.get(4)).func_92059_d().func_77973_b());
    }
}
