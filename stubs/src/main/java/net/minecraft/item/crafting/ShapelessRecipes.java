// Stand-in for Minecraft 1.7.10's ShapelessRecipes: the listed items in any slots and nothing else.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack output;
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
        this.output = output;
        this.field_77579_b = inputs;
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<ItemStack> left = new ArrayList<ItemStack>(field_77579_b);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack actual = inv.func_70301_a(i);
            if (actual == null) continue;
            ItemStack found = null;
            for (ItemStack wanted : left) {
                if (wanted.func_77973_b() == actual.func_77973_b()
                        && (wanted.func_77960_j() == 32767 || wanted.func_77960_j() == actual.func_77960_j())) {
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

    public int func_77570_a() { return field_77579_b.size(); }

    public ItemStack func_77571_b() { return output; }
}
