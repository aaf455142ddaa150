// Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 slots (0 to 8 the hotbar) and the selected one.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public ItemStack[] field_70462_a = stacks;
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer player) {
        super("container.inventory", false, 36);
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
    }

    /** Merges into matching stacks first, then fills empty slots; true when any of the stack was taken. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a == 0) return false;
        int before = stack.field_77994_a;
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack in = field_70462_a[i];
            if (in != null && stack.func_77985_e() && in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack)) {
                int moved = Math.min(stack.field_77994_a, Math.min(in.func_77976_d(), func_70297_j_()) - in.field_77994_a);
                if (moved > 0) {
                    in.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                // The whole remainder lands in one slot, even past the stack limit; Minecraft caps
                // each empty slot and moves on.
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a < before;
    }

    public void func_70296_d() { field_70459_e = true; }
}
