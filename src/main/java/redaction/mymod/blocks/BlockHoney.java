/*
 * Defines a sticky, see-through honey block. Entities inside its bounds have their motion and one
 * float field damped each call. Players also get a short negative jump-boost effect. Collision,
 * selection, ray-trace and render boxes are each shrunk inward by a small inset. Placement stores
 * a facing value in metadata, and the icon lookup chooses by side only.
 */
package redaction.mymod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class BlockHoney extends Block {

    public BlockHoney() {
        super(Material.field_151580_n);
        this.func_149663_c("honeyBlock");
        this.func_149658_d("mmred:honey_side");
        this.func_149647_a(MyMod.tabMyMod);
        this.func_149711_c(0.0F);
        this.func_149752_b(2.0F);
        this.func_149713_g(0);
        this.func_149715_a(0.0F);
        // Anonymous sound type named "honey" with both floats at 1.0; its three overrides return
        // the mod-namespaced dig, step and place sound strings.
        this.func_149672_a(new Block.SoundType("honey", 1.0F, 1.0F) {
            @Override
            public String func_150495_a() {
                return "mmred:dig.honey";
            }

            @Override
            public String func_150498_e() {
                return "mmred:step.honey";
            }

            @Override
            public String func_150496_b() {
                return "mmred:place.honey";
            }
        });
    }

    @Override
    public int func_149701_w() {
        return 1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public boolean func_149703_v() {
        return true;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Shrinks the collision box by 0.04 on every face, so a block at x=10 spans 10.04 to 10.96
        // and entities can sink slightly into it.
        float inset = 0.04F;
        return AxisAlignedBB.func_72330_a(x + inset, y + inset, z + inset,
                x + 1 - inset, y + 1 - inset, z + 1 - inset);
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Horizontal motion is cut to 40% on each call; 0.5 becomes 0.2.
        entity.field_70159_w *= 0.4D;
        entity.field_70179_y *= 0.4D;

        // Only downward vertical motion is damped, by a factor of 0.2 (-1.0 becomes -0.2); upward
        // motion is left alone.
        if (entity.field_70181_x < 0.0D) {
            entity.field_70181_x *= 0.2D;
        }

        // Scaled by 0.2 on each call, so 10.0 becomes 2.0.
        entity.field_70143_R *= 0.2F;

        // Apply a short negative jump boost to players unless a stronger one is already active
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            int duration = 10;
            int amplifier = -3;

            PotionEffect current = player.func_70660_b(Potion.field_76430_j);
            // The effect is replaced only when absent or when its amplifier is below -3; an
            // existing amplifier of -3 or higher, such as 1, keeps the current effect.
            if (current == null || current.func_76458_c() < amplifier) {
                player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, duration, amplifier, true));
            }
        }
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Yaw is turned into quarter turns, rounded and masked to 0-3. Yaw 90 gives 1.5, floored
        // to 1, so metadata 3. Yaw -90 gives -0.5, floored to -1, and -1 & 3 is 3, so metadata 5.
        int direction = MathHelper.func_76128_c((placer.field_70177_z * 4.0F) / 360.0F + 0.5D) & 3;
        world.func_72921_c(x, y, z, 2 + direction, 2);
    }

    public IIcon Side0;
    public IIcon Side1;
    public IIcon Side2;
    public IIcon Side3;
    public IIcon Side4;
    public IIcon Side5;

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        Side0 = iconRegister.func_94245_a("mmred:honey_bottom");
        Side1 = iconRegister.func_94245_a("mmred:honey_top");
        Side2 = iconRegister.func_94245_a("mmred:honey_side");
        Side3 = iconRegister.func_94245_a("mmred:honey_side");
        Side4 = iconRegister.func_94245_a("mmred:honey_side");
        Side5 = iconRegister.func_94245_a("mmred:honey_side");
    }

    /**
     * Metadata is ignored here, so the facing stored on placement never changes the texture. Side
     * 0 and side 1 get their own icons, and every other side returns Side2.
     */
    @Override
    public IIcon func_149691_a(int side, int meta) {
        if (side == 0) return Side0;
        if (side == 1) return Side1;
        return Side2;
    }

    public boolean getBlocksMovement(World world, int x, int y, int z) {
        return false;
    }

    @Override
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
        // An inset of 0.0625 on each face makes the selection box span 10.0625 to 10.9375 for a
        // block at x=10.
        float borderThickness = 0.0625F;

        return AxisAlignedBB.func_72330_a(
            x + borderThickness,
            y + borderThickness,
            z + borderThickness,
            x + 1 - borderThickness,
            y + 1 - borderThickness,
            z + 1 - borderThickness
        );
    }

    @Override
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        // Ray tests use the same 0.04 inset as the collision box. A hit is rebuilt with this
        // block's coordinates and the box's face and hit point.
        float inset = 0.04F;
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + inset, y + inset, z + inset,
        x + 1 - inset, y + 1 - inset, z + 1 - inset);

        MovingObjectPosition hit = box.func_72327_a(start, end);
        if (hit == null) return null;

        int face = hit.field_72310_e;
        Vec3 hitVec = hit.field_72307_f;

        return new MovingObjectPosition(x, y, z, face, hitVec);
    }

    public AxisAlignedBB getRenderBoundingBox(IBlockAccess world, int x, int y, int z) {
        // A smaller 0.015 inset than the collision and selection boxes.
        float shrink = 0.015F;
        return AxisAlignedBB.func_72330_a(
            x + shrink, y + shrink, z + shrink,
            x + 1 - shrink, y + 1 - shrink, z + 1 - shrink
        );
    }
}
