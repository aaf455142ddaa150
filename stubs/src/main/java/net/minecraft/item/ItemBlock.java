// Stand-in for Minecraft 1.7.10's ItemBlock: the item of a block; using it places the block as the game does.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        field_150939_a.func_149666_a(item, tab, list);
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (stack.field_77994_a == 0) return false;
        if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
            EnumFacing facing = EnumFacing.values()[side];
            x += facing.func_82601_c();
            y += facing.func_96559_d();
            z += facing.func_82599_e();
        }
        // Only the block's own placement check runs here, while Minecraft also checks edit rights,
        // the height limit and entities in the way.
        if (!field_150939_a.func_149742_c(world, x, y, z)) return false;
        int meta = func_77647_b(stack.func_77960_j());
        if (world.func_147465_d(x, y, z, field_150939_a, meta, 3)) {
            if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
            Block.SoundType sound = field_150939_a.field_149762_H;
            world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, sound.func_150496_b(), (sound.func_150497_c() + 1.0F) / 2.0F, sound.func_150494_d() * 0.8F);
            --stack.field_77994_a;
        }
        return true;
    }

    public int func_77647_b(int damage) { return 0; }
}
