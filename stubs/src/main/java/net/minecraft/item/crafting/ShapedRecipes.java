// Stand-in for Minecraft 1.7.10's ShapedRecipes: a pattern that matches at any offset in the 3x3 grid, or mirrored.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * This shaped recipe parses Minecraft's addRecipe arguments itself and resolves its ingredients
 * through OreDictionary, while Minecraft's class takes a ready width, height and stack array.
 */
public class ShapedRecipes implements IRecipe {
    private final int width;
    private final int height;
    private final Object[] input;
    private final ItemStack output;

    /** Pattern rows (strings, or one String[]), then pairs of a character and its ingredient. */
    public ShapedRecipes(ItemStack output, Object... params) {
        String pattern = "";
        int i = 0, w = 0, h = 0;
        String[] rows = params[0] instanceof String[] ? (String[]) params[i++] : new String[0];
        for (String row : rows) {
            w = row.length();
            h++;
            pattern += row;
        }
        while (params[i] instanceof String) {
            String row = (String) params[i++];
            w = row.length();
            h++;
            pattern += row;
        }
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], OreDictionary.ingredient(params[i + 1]));
        this.width = w;
        this.height = h;
        this.input = new Object[w * h];
        for (int k = 0; k < input.length; k++) input[k] = keys.get(pattern.charAt(k));
        this.output = output.func_77946_l();
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= 3 - width; x++) {
            for (int y = 0; y <= 3 - height; y++) {
                if (matchesAt(inv, x, y, false) || matchesAt(inv, x, y, true)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int left, int top, boolean mirror) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int m = x - left, n = y - top;
                Object wanted = null;
                if (m >= 0 && n >= 0 && m < width && n < height) wanted = input[(mirror ? width - m - 1 : m) + n * width];
                ItemStack actual = inv.func_70463_b(x, y);
                if (wanted == null ? actual != null : !OreDictionary.ingredientMatches(wanted, actual)) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    public int func_77570_a() { return input.length; }

    public ItemStack func_77571_b() { return output; }
}
