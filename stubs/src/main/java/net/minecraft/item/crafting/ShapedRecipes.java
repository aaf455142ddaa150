// Stand-in for Minecraft 1.7.10's ShapedRecipes: a pattern that matches at any offset in the 3x3 grid, or mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.output = output;
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int i = 0; i <= 3 - field_77576_b; i++) {
            for (int j = 0; j <= 3 - field_77577_c; j++) {
                if (matchesAt(inv, i, j, true) || matchesAt(inv, i, j, false)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int left, int top, boolean mirror) {
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                int m = col - left, n = row - top;
                ItemStack expected = null;
                if (m >= 0 && n >= 0 && m < field_77576_b && n < field_77577_c) {
                    expected = field_77574_d[(mirror ? field_77576_b - m - 1 : m) + n * field_77576_b];
                }
                ItemStack actual = inv.func_70463_b(col, row);
                if (expected == null || actual == null) {
                    if (expected != actual) return false;
                    continue;
                }
                if (expected.func_77973_b() != actual.func_77973_b()) return false;
                if (expected.func_77960_j() != 32767 && expected.func_77960_j() != actual.func_77960_j()) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    public int func_77570_a() { return field_77576_b * field_77577_c; }

    public ItemStack func_77571_b() { return output; }
}
