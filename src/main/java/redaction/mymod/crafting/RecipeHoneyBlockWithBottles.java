/*
 * Defines a crafting recipe that turns exactly four honey bottles, in any slot positions and with
 * nothing else in the grid, into one MyMod.honeyBlock.
 */
package redaction.mymod.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class RecipeHoneyBlockWithBottles implements IRecipe {

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        int bottleCount = 0;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack slot = inv.func_70301_a(i);
            if (slot != null) {
                if (slot.func_77973_b() != MyMod.honeyBottle) {
                    return false;
                }
                bottleCount++;
            }
        }

        return bottleCount == 4;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return new ItemStack(MyMod.honeyBlock);
    }

    @Override
    public int func_77570_a() {
        return 4;
    }

    @Override
    public ItemStack func_77571_b() {
        return new ItemStack(MyMod.honeyBlock);
    }
}
