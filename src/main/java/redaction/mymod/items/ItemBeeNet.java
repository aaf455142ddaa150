/*
 * A net that swings on every right-click. On the server it catches the first bee crossing a
 * 3-block line from the player's eyes. The caught bee is removed and replaced by a Bee item in the
 * inventory, which is dropped if there is no room. The net loses one durability per catch.
 */
package redaction.mymod.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import redaction.mymod.MyMod;
import redaction.mymod.entities.EntityBee;

public class ItemBeeNet extends Item {
    public ItemBeeNet() {
        // Stack size one with max damage 9 allows ten catches: the net breaks when damage passes 9.
        this.func_77625_d(1);
        this.func_77656_e(9);
        func_77655_b("beeNet");
        func_111206_d("mmred:Bee_Net");
    }
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        // The swing is called before the side check, so the client plays the animation too.
        player.func_71038_i();  // Анимация замаха
        if (!world.field_72995_K) {

            // Проигрываем звук замаха
            world.func_72956_a(player, "mmred:net_swing", 1.0F, 1.0F);

            double reach = 3.0;
            Vec3 lookVec = player.func_70040_Z();
            // The eye point is the feet position plus eye height, so the reach line starts where
            // the player looks from.
            Vec3 eyePos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
            Vec3 end = eyePos.func_72441_c(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach);

            // This is a coarse search: the player's box is stretched along the look vector by
            // reach and grown by 1 on every side, and the player is excluded. The exact hit test
            // below filters it further.
            List<Entity> entities = world.func_72839_b(player, player.field_70121_D.func_72321_a(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach).func_72314_b(1.0D, 1.0D, 1.0D));

            for (Entity entity : entities) {
                // A bee whose box, grown by 0.4, meets the reach line from the eyes to its end
                // point is caught.
                if (entity instanceof EntityBee && entity.field_70121_D.func_72314_b(0.4D, 0.4D, 0.4D).func_72327_a(eyePos, end) != null) {
                    // The caught bee entity is removed from the world.
                    entity.func_70106_y();

                    ItemStack beeItem = new ItemStack(MyMod.Bee);

                    if (!player.field_71071_by.func_70441_a(beeItem)) {
                        player.func_71019_a(beeItem, false);
                    }

                    // Урон предмету
                    itemStack.func_77972_a(1, player);

                    // Если сломался — звук
                    if (itemStack.field_77994_a <= 0) {
                        // The stack size falls to 0 once the damage passes the maximum, which is
                        // when the break sound plays.
                        world.func_72956_a(player, "mmred:net_break", 1.0F, 1.0F);
                    }

                    // The loop stops after the first catch, so each swing catches at most one bee.
                    break;
                }
            }
        }
        return itemStack;
    }
}
