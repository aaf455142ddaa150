// Stand-in for Minecraft 1.7.10's ShapelessRecipes: the listed ingredients in any slots and nothing else.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack output;
    private final List<Object> input = new ArrayList<Object>();

    /**
     * Takes the ingredients as varargs and converts them itself, while Minecraft's constructor
     * takes a ready list of stacks.
     */
    public ShapelessRecipes(ItemStack output, Object... params) {
        this.output = output.func_77946_l();
        for (Object o : params) input.add(OreDictionary.ingredient(o));
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<Object> left = new ArrayList<Object>(input);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack actual = inv.func_70301_a(i);
            if (actual == null) continue;
            Object found = null;
            for (Object wanted : left) {
                if (OreDictionary.ingredientMatches(wanted, actual)) {
                    found = wanted;
                    break;
                }
            }
            if (found == null) return false;
            left.remove(found);
        }
        return left.isEmpty();
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    public int func_77570_a() { return input.size(); }

    public ItemStack func_77571_b() { return output; }
}
