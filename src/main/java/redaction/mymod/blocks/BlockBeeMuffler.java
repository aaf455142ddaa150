/*
 * Defines a simple textured block whose only custom behaviour is fire lighting. Using it with
 * Items.field_151033_d sets Blocks.field_150480_ab in the air space above on the server, damages
 * the item by one and plays the ignite sound. Any other click falls back to the superclass
 * handling.
 */
package redaction.mymod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class BlockBeeMuffler extends Block {

    public BlockBeeMuffler() {
        super(Material.field_151571_B);
        this.func_149663_c("blockbeeMuffler");
        this.func_149658_d("mmred:bee_muffler");
        this.func_149647_a(MyMod.tabMyMod);
        this.func_149711_c(0.8F);
        this.func_149672_a(field_149773_n);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        ItemStack held = player.func_70694_bm();

        if (held != null && held.func_77973_b() == Items.field_151033_d) {
            int aboveY = y + 1;

            // True is returned on both sides once the space above is air, but the world change
            // happens only on the server.
            if (world.func_147437_c(x, aboveY, z)) {
                if (!world.field_72995_K) {

                    world.func_147449_b(x, aboveY, z, Blocks.field_150480_ab);

                    held.func_77972_a(1, player);

                    // звук
                    world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.ignite", 1.0F, 1.0F);
                }
                return true;
            }
        }

        // Also reached while holding Items.field_151033_d when the space above is not air.
        return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }
}
