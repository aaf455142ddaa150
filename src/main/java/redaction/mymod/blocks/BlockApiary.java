/*
 * Implements an apiary block that can only stand beside a Beehive, takes that hive's facing, and
 * keeps its inventory and display state in a TileEntityApiary. Placement looks for a hive whose
 * getRightOffset step lands on the apiary's position and then copies that hive's metadata. The
 * front face shows one of 24 icons chosen by the tile's texture key. Items.field_151033_d sets
 * Blocks.field_150480_ab above; any other use opens GUI 0 on the server. Breaking the block spills
 * the tile's inventory in random-sized chunks.
 */
package redaction.mymod.blocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import redaction.mymod.MyMod;
import redaction.mymod.entities.TileEntityApiary;

public class BlockApiary extends Block {
    public IIcon Side0, Side1, Side2, Side3, Side4, Side5;
    /**
     * Keys have the form color_level, such as yellow_3, covering four colours and levels 0 to 5
     * for 24 entries in all.
     */
    private final Map<String, IIcon> icons = new HashMap<>();

    public BlockApiary() {
        super(Material.field_151575_d);
        this.func_149647_a(MyMod.tabMyMod);
        this.func_149663_c("blockApiary");
        this.func_149711_c(0.5F);
        this.func_149715_a(1.0F);
        this.func_149672_a(field_149766_f);
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        Side0 = iconRegister.func_94245_a("mmred:apiary_bottom");
        Side1 = iconRegister.func_94245_a("mmred:apiary_top");
        Side2 = iconRegister.func_94245_a("mmred:apiary_side");
        // Sides 4 and 5 reuse the plain side icon; only Side3 stands for the front.
        Side4 = Side2;
        Side5 = Side2;

        String[] colors = {"gray", "green", "yellow", "red"};
        for (String color : colors) {
            for (int level = 0; level <= 5; level++) {
                String key = color + "_" + level;
                IIcon icon = iconRegister.func_94245_a("mmred:apiary_" + key);
                icons.put(key, icon);
            }
        }

        // По умолчанию передняя сторона — gray_0
        Side3 = icons.get("gray_0");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Without world access, the front is the side whose index equals meta; for example, meta 3
        // puts gray_0 on side 3.
        if (side == meta) {
            return Side3;
        } else {
            return getSideIcon(side);
        }
    }

    private IIcon getSideIcon(int side) {
        if (side == 0) return Side0;
        if (side == 1) return Side1;
        return Side2;
    }

    /**
     * Unknown keys, including null, fall back to Side3, which func_149651_a sets to gray_0.
     */
    public IIcon getIconFromTextureKey(String key) {
        IIcon icon = icons.get(key);
        return icon != null ? icon : Side3; // fallback
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        int meta = world.func_72805_g(x, y, z);
        TileEntity te = world.func_147438_o(x, y, z);
        // gray_0 is used whenever the position holds no TileEntityApiary.
        String key = "gray_0";
        if (te instanceof TileEntityApiary) {
            key = ((TileEntityApiary) te).getTextureKey();
        }

        IIcon frontIcon = getIconFromTextureKey(key);

        // Only meta 2 to 5 gets a front face; any other metadata shows plain sides all round.
        switch (meta) {
            case 2: return side == 2 ? frontIcon : getSideIcon(side); // north
            case 3: return side == 3 ? frontIcon : getSideIcon(side); // south
            case 4: return side == 4 ? frontIcon : getSideIcon(side); // west
            case 5: return side == 5 ? frontIcon : getSideIcon(side); // east
            default: return getSideIcon(side);
        }
    }

    /**
     * Placement is allowed only if, for some facing 2 to 5, a Beehive with that metadata sits at
     * this position minus that facing's right-hand offset. For example, a hive with meta 2 at x+1
     * allows an apiary at x, because getRightOffset(2) is {-1, 0}. Only then is the superclass
     * check consulted.
     */
    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        for (int meta = 2; meta <= 5; meta++) {
            int[] offset = getRightOffset(meta);
            int bx = x - offset[0];
            int bz = z - offset[1];
            Block neighbor = world.func_147439_a(bx, y, bz);
            int neighborMeta = world.func_72805_g(bx, y, bz);
            if (neighbor == MyMod.Beehive && neighborMeta == meta) {
                return super.func_149742_c(world, x, y, z);
            }
        }
        return false;
    }


    /**
     * Repeats the search from func_149742_c and gives the apiary the metadata of the first
     * matching hive, tried from 2 to 5, so both blocks face the same way. If no hive matches, the
     * block is removed at once, and on the server an apiary item is dropped at its centre.
     */
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        for (int meta = 2; meta <= 5; meta++) {
            int[] offset = getRightOffset(meta);
            int leftX = x - offset[0];
            int leftZ = z - offset[1];
            Block leftBlock = world.func_147439_a(leftX, y, leftZ);
            int leftMeta = world.func_72805_g(leftX, y, leftZ);
            if (leftBlock == MyMod.Beehive && leftMeta == meta) {
                world.func_72921_c(x, y, z, meta, 2);
                return;
            }
        }

        // Если условие не выполнено, блок можно сразу удалить
         world.func_147468_f(x, y, z);
        if (!world.field_72995_K) {
           EntityItem dropped = new EntityItem(world,
                    x + 0.5D, y + 0.5D, z + 0.5D,
                    new ItemStack(Item.func_150898_a(MyMod.Apiary)));
            world.func_72838_d(dropped);
        }
    }


    /**
     * Spills each non-null slot in chunks of nextInt(21)+10, that is 10 to 30 items, capped by
     * what remains; for example, 64 might split as 25, 30 and 9. All chunks of one slot spawn at
     * the same offset between 0.1 and 0.9, and each keeps the damage value and a copy of the NBT.
     */
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tileentity = world.func_147438_o(x, y, z);
        if (tileentity instanceof TileEntityApiary) {
            TileEntityApiary apiary = (TileEntityApiary) tileentity;
            for (int i = 0; i < apiary.func_70302_i_(); i++) {
                ItemStack stack = apiary.func_70301_a(i);
                if (stack != null) {
                    float dx = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    float dy = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    float dz = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

                    while (stack.field_77994_a > 0) {
                        int dropAmount = world.field_73012_v.nextInt(21) + 10;
                        if (dropAmount > stack.field_77994_a) {
                            dropAmount = stack.field_77994_a;
                        }
                        // The slot's own stack is reduced, so it is left with a count of 0 after
                        // the loop.
                        stack.field_77994_a -= dropAmount;

                        ItemStack drop = new ItemStack(stack.func_77973_b(), dropAmount, stack.func_77960_j());
                        if (stack.func_77942_o()) {
                            drop.func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
                        }

                        EntityItem entityItem = new EntityItem(world,
                                x + dx, y + dy, z + dz, drop);
                        world.func_72838_d(entityItem);
                    }
                }
            }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    /**
     * Gives the x and z step from a hive with the given facing to its apiary; callers subtract it
     * from the apiary's position to find the hive. Any other facing yields {0, 0}, which points
     * back at the apiary itself.
     */
    private int[] getRightOffset(int facingMeta) {
        switch (facingMeta) {
            case 2: return new int[]{-1, 0}; // facing north → справа запад
            case 3: return new int[]{1, 0};  // facing south → справа восток
            case 4: return new int[]{0, 1};  // facing west  → справа север
            case 5: return new int[]{0, -1}; // facing east  → справа юг
            default: return new int[]{0, 0};
        }
    }

    @Override public boolean hasTileEntity(int metadata) { return true; }
    @Override public TileEntity createTileEntity(World world, int metadata) { return new TileEntityApiary(); }

    /**
     * Items.field_151033_d ends the click only when the space above is air. Otherwise, and with
     * anything else in hand, the server opens GUI 0 of MyMod.instance at this position, and true
     * is returned on both sides.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        ItemStack held = player.func_70694_bm();

        // Обработка взаимодействия с зажигалкой
        if (held != null && held.func_77973_b() == Items.field_151033_d) {
            int aboveY = y + 1;

            if (world.func_147437_c(x, aboveY, z)) {
                if (!world.field_72995_K) {
                    // ставим огонь
                    world.func_147449_b(x, aboveY, z, Blocks.field_150480_ab);
                    // Изнашиваем зажигалку
                    held.func_77972_a(1, player);
                    // звук
                    world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.ignite", 1.0F, 1.0F);
                }
                return true;
            }
        }

        // Если игрок не применил зажигалку - открываем GUI
        if (!world.field_72995_K) {
            player.openGui(MyMod.instance, 0, world, x, y, z);
        }
        return true;
    }
}
