/*
 * An item that, on right-click and only on the server, spawns an EntityBee on top of the block the
 * player is looking at. It uses up one item unless the player is in creative mode.
 */
package redaction.mymod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import redaction.mymod.MyMod;
import redaction.mymod.entities.EntityBee;

public class Bee extends Item {

    public Bee() {
        this.func_77637_a(MyMod.tabMyMod);
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            // The true argument makes liquid surfaces count as hits, so a bee can be placed on top
            // of water.
            MovingObjectPosition movingPos = this.func_77621_a(world, player, true);
            if (movingPos != null && movingPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                // The bee is centred on the block and set one block higher; for example, a hit at
                // 10, 64, -3 spawns it at 10.5, 65, -2.5.
                double spawnX = movingPos.field_72311_b + 0.5;
                double spawnY = movingPos.field_72312_c + 1.0;
                double spawnZ = movingPos.field_72309_d + 0.5;

                EntityBee bee = new EntityBee(world);
                bee.func_70012_b(spawnX, spawnY, spawnZ, world.field_73012_v.nextFloat() * 360F, 0.0F);

                world.func_72838_d(bee);

                if (!player.field_71075_bZ.field_75098_d) {
                    itemStack.field_77994_a--;
                }
            }
        }
        return itemStack;
    }
}
