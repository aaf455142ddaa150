// Stand-in for Forge's ShapelessOreRecipe: a shapeless recipe whose ingredients may be ore names.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;

public class ShapelessOreRecipe extends ShapelessRecipes {
    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        super(result, recipe);
    }
}
