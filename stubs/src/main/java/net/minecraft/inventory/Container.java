// Stand-in for Minecraft 1.7.10's Container: slots and mergeItemStack as the game does it.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's Container, this stub has no listeners, slot clicks or change syncing, only
 * slots, transfer and merge.
 */
public abstract class Container {
    public List field_75151_b = new ArrayList();

    /**
     * Unlike Minecraft, no placeholder entry is added to a list of last-sent stacks, because this
     * stub keeps none.
     */
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        return slot != null ? slot.func_75211_c() : null;
    }

    /** Fills matching stacks first, then the first empty slot, from start (or from end - 1 when reversed). */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int k = reverse ? end - 1 : start;
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (reverse ? k >= start : k < end)) {
                Slot slot = func_75139_a(k);
                ItemStack in = slot.func_75211_c();
                if (in != null && in.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == in.func_77960_j())
                        && ItemStack.func_77970_a(stack, in)) {
                    int total = in.field_77994_a + stack.field_77994_a;
                    if (total <= stack.func_77976_d()) {
                        stack.field_77994_a = 0;
                        in.field_77994_a = total;
                        slot.func_75218_e();
                        moved = true;
                    } else if (in.field_77994_a < stack.func_77976_d()) {
                        stack.field_77994_a -= stack.func_77976_d() - in.field_77994_a;
                        in.field_77994_a = stack.func_77976_d();
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                k += reverse ? -1 : 1;
            }
        }
        if (stack.field_77994_a > 0) {
            k = reverse ? end - 1 : start;
            while (reverse ? k >= start : k < end) {
                Slot slot = func_75139_a(k);
                if (slot.func_75211_c() == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    moved = true;
                    break;
                }
                k += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
