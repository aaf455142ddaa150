/*
 * Defines a crafting recipe that turns exactly one allowed sapling and eight accepted flowers, in
 * any slot positions, into one MyMod.customSapling. func_77569_a does all the matching by
 * counting, and both output methods build a new stack on every call without reading the grid.
 */
package redaction.mymod.crafting;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class RecipeBeeSapling implements IRecipe {

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        int saplingCount = 0;
        int flowerCount = 0;

        // Empty slots are skipped, and any other item or a disallowed sapling variant rejects the
        // grid at once. One sapling and eight flowers pass; two saplings and seven flowers end
        // with saplingCount = 2 and fail; an empty grid fails with both counts at 0.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack slot = inv.func_70301_a(i);
            if (slot != null) {
                Block block = Block.func_149634_a(slot.func_77973_b());

                // Ванильные саженцы (только дуб и береза)
                if (block == Blocks.field_150345_g) {
                    int meta = slot.func_77960_j();
                    if (meta != 0 && meta != 2) {
                        return false;
                    }
                    saplingCount++;
                }

                // Ванильные цветы (все виды)
                else if (block == Blocks.field_150328_O || block == Blocks.field_150327_N) {
                    flowerCount++;
                }

                // Двойные растения (только meta 0, 1, 4, 5)
                else if (block == Blocks.field_150398_cm) {
                    int meta = slot.func_77960_j();
                    if (meta != 0 && meta != 1 && meta != 4 && meta != 5) {
                        return false;
                    }
                    flowerCount++;
                }

                // Любой другой предмет
                else {
                    return false;
                }
            }
        }

        // требуется 1 саженец и 8 цветов
        return saplingCount == 1 && flowerCount == 8;
    }


    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return new ItemStack(MyMod.customSapling);
    }

    @Override
    public int func_77570_a() {
        // Nine inputs are required, so only a full 3x3 grid can match, which canFit also requires.
        return 9;
    }

    @Override
    public ItemStack func_77571_b() {
        return new ItemStack(MyMod.customSapling);
    }

    public boolean matches(InventoryCrafting inv, World worldIn, int x, int y) {
        return func_77569_a(inv, worldIn);
    }

    public boolean canFit(int width, int height) {
        return width * height >= 9;
    }

}
