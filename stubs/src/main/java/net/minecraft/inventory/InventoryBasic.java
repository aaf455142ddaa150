// Stand-in for Minecraft 1.7.10's InventoryBasic: a plain array of slots holding up to 64 each.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String name;
    protected final ItemStack[] stacks;

    public InventoryBasic(String name, boolean customName, int size) {
        this.name = name;
        this.stacks = new ItemStack[size];
    }

    public int func_70302_i_() { return stacks.length; }

    public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : null; }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = stacks[slot];
        if (stack == null) return null;
        if (stack.field_77994_a <= amount) {
            stacks[slot] = null;
            return stack;
        }
        return stack.func_77979_a(amount);
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = stacks[slot];
        stacks[slot] = null;
        return stack;
    }

    /**
     * Stored as given; Minecraft trims it to the limit and marks the inventory changed.
     */
    public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }

    public String func_145825_b() { return name; }

    /**
     * Always false, ignoring the constructor's flag, which Minecraft returns here.
     */
    public boolean func_145818_k_() { return false; }

    public int func_70297_j_() { return 64; }

    public void func_70296_d() {}

    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
