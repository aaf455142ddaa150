package redaction.mymod.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import redaction.mymod.MyMod;

/**
 * Gives back one empty glass bottle for every honey bottle used when crafting a honey block.
 */
public class CraftingEventHandler {

    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        // Stops at once for any other crafted result, so other recipes are not touched.
        if (event.crafting == null || event.crafting.func_77973_b() != Item.func_150898_a(MyMod.honeyBlock)) {
            return;
        }

        IInventory craftMatrix = event.craftMatrix;
        int honeyBottleCount = 0;

        // Крафт расходует по одному предмету из каждой ячейки
        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
            ItemStack stack = craftMatrix.func_70301_a(i);
            if (stack != null && stack.func_77973_b() == MyMod.honeyBottle) {
                honeyBottleCount++;
            }
        }

        EntityPlayer player = event.player;
        // The event fires on both sides; only the server gives the bottles, so the client adds none.
        if (player != null && !player.field_70170_p.field_72995_K && honeyBottleCount > 0) {
            for (int i = 0; i < honeyBottleCount; i++) {
                ItemStack emptyBottle = new ItemStack(Items.field_151069_bo); // Стеклянная бутылка
                // Anything that does not fit in the inventory is dropped at the player's feet, so
                // no bottle is lost.
                if (!player.field_71071_by.func_70441_a(emptyBottle)) {
                    player.func_71019_a(emptyBottle, false); // если нет места — выбросить на землю
                }
            }
        }
    }
}
