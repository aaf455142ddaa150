// Stand-in for Minecraft 1.7.10's CraftingManager: the recipe list, recipe parsing and recipe lookup.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() { return INSTANCE; }

    public List<IRecipe> func_77592_b() { return recipes; }

    /** Items are taken at damage 0, blocks at any damage (32767), stacks as given. */
    public static ItemStack toStack(Object o) {
        if (o instanceof ItemStack) return ((ItemStack) o).func_77946_l();
        if (o instanceof Item) return new ItemStack((Item) o);
        return new ItemStack((Block) o, 1, 32767);
    }

    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        ShapedRecipes recipe = new ShapedRecipes(output, params);
        recipes.add(recipe);
        return recipe;
    }

    public void func_77596_b(ItemStack output, Object... params) {
        recipes.add(new ShapelessRecipes(output, params));
    }

    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        // Skips Minecraft's first case, where two damaged stacks of one item are joined into a
        // repaired item.
        for (IRecipe recipe : recipes) {
            if (recipe.func_77569_a(inv, world)) return recipe.func_77572_b(inv);
        }
        return null;
    }
}
