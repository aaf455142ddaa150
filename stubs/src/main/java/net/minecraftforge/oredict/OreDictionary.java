// Stand-in for Forge's OreDictionary: stacks registered under ore names; damage 32767 matches any damage.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

    public static void registerOre(String name, Item item) {
        registerOre(name, new ItemStack(item));
    }

    public static void registerOre(String name, ItemStack stack) {
        getOres(name).add(stack.func_77946_l());
    }

    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> list = ores.get(name);
        if (list == null) {
            list = new ArrayList<ItemStack>();
            ores.put(name, list);
        }
        return list;
    }

    /** Whether the slot's stack is the wanted one: same item, and the same damage unless the wanted is the wildcard. */
    public static boolean itemMatches(ItemStack wanted, ItemStack actual) {
        return wanted != null && actual != null && wanted.func_77973_b() == actual.func_77973_b()
                && (wanted.func_77960_j() == WILDCARD_VALUE || wanted.func_77960_j() == actual.func_77960_j());
    }

    /** An ingredient is a stack or an ore name's list of stacks. */
    public static boolean ingredientMatches(Object ingredient, ItemStack actual) {
        if (ingredient instanceof ItemStack) return itemMatches((ItemStack) ingredient, actual);
        for (ItemStack stack : (ArrayList<ItemStack>) ingredient) {
            if (itemMatches(stack, actual)) return true;
        }
        return false;
    }

    /** A recipe ingredient: an ore name's list of stacks, or a stack (see CraftingManager.toStack). */
    public static Object ingredient(Object o) {
        return o instanceof String ? getOres((String) o) : net.minecraft.item.crafting.CraftingManager.toStack(o);
    }
}
