// Stand-in for Minecraft 1.7.10's InventoryCrafting: the crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
    private final int width;

    /**
     * The container argument is dropped, so slot changes notify no container, unlike Minecraft's
     * grid, which tells its container the crafting matrix changed.
     */
    public InventoryCrafting(Container container, int width, int height) {
        super("container.crafting", false, width * height);
        this.width = width;
    }

    public ItemStack func_70463_b(int column, int row) {
        return column >= 0 && column < width ? func_70301_a(column + row * width) : null;
    }
}
