/*
 * Fuel handler that maps specific mod items to burn times: block items for the custom sapling give
 * 100, Beehive and Apiary give 300 each, and the beeNet item gives 200. Anything else, including a
 * null stack, gives 0, and each check logs to standard output.
 */
package redaction.mymod.util;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import redaction.mymod.MyMod;

public class ModFuelHandler implements IFuelHandler {

    @Override
    public int getBurnTime(ItemStack fuel) {
        if (fuel == null) return 0;

        Item item = fuel.func_77973_b();

        System.out.println("[DEBUG] FuelHandler checking item: " + item.func_77658_a());

        // Block-backed items are matched by the block they hold, so the block checks run only for
        // ItemBlock instances; beeNet is compared as a plain item afterwards.
        if (item instanceof ItemBlock) {
            Block block = ((ItemBlock) item).field_150939_a;

            if (block == MyMod.customSapling) {
                System.out.println("[DEBUG] Matched custom sapling for fuel!");
                return 100;
            }
            if (block == MyMod.Beehive) {
                System.out.println("[DEBUG] Matched Beehive for fuel!");
                return 300;
            }
            if (block == MyMod.Apiary) {
                System.out.println("[DEBUG] Matched Apiary for fuel!");
                return 300;
            }
        }

        if (item == MyMod.beeNet) {
            System.out.println("[DEBUG] Matched beeNet for fuel!");
            return 200;
        }

        return 0;
    }
}
