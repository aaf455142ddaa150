/*
 * A drinkable food that restores 6 food points and 1.5 saturation, stacks to 16 and can be drunk
 * on a full stomach. When drinking ends, the server clears poison, and a non-creative player gets
 * a glass bottle back in the inventory, or dropped at their feet if the inventory is full.
 */
package redaction.mymod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class ItemHoneyBottle extends ItemFood {

    public ItemHoneyBottle() {
        super(6, 1.5F, false); // healAmount = 6 (3 сердца), saturation = 1.5F, не еда для волков
        this.func_77637_a(MyMod.tabMyMod);
        func_77655_b("honeyBottle");
        func_111206_d("mmred:honey_bottle");
        this.func_77848_i(); // можно пить даже при полной сытости
        this.func_77625_d(16);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.drink;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        // The parent method shrinks the stack and applies the food values, so none of that is
        // repeated here.
        super.func_77654_b(stack, world, player); // учитываем еду

        if (!world.field_72995_K) {
            // Удаляем эффекты яда (если были)
            if (player.func_70644_a(Potion.field_76436_u)) {
                // Poison is removed by its potion id.
                player.func_82170_o(Potion.field_76436_u.field_76415_H);
            }
        }
        // Вернуть пустую бутылку
        if (!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo))) {
            // A fresh bottle is dropped only when the insert attempt in the condition has failed.
            player.func_71019_a(new ItemStack(Items.field_151069_bo), false); // если нет места — выбросить
        }

        // The stack is returned as the parent method left it, one smaller.
        return stack;
    }
}
