// Stand-in for Minecraft 1.7.10's Item: the members the mod and the stand-in host call.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    /** Stand-in: the item of each registered block. */
    public static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    private String unlocalizedName;
    protected String field_111218_cA;
    protected IIcon field_77791_bV;
    private CreativeTabs tab;

    public static Item func_150898_a(Block block) { return blockItems.get(block); }

    public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name"); }

    public Item func_111206_d(String textureName) { this.field_111218_cA = textureName; return this; }

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

    public CreativeTabs func_77640_w() { return tab; }

    public Item func_77625_d(int size) { this.field_77777_bU = size; return this; }

    public int func_77639_j() { return field_77777_bU; }

    public Item func_77656_e(int damage) { this.maxDamage = damage; return this; }

    public int func_77612_l() { return maxDamage; }

    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }

    public boolean func_77614_k() { return field_77787_bX; }

    public void func_94581_a(IIconRegister register) {
        // With no texture name set, the icon stays unset here, while Minecraft registers a
        // placeholder missing-icon name instead.
        if (field_111218_cA != null) field_77791_bV = register.func_94245_a(field_111218_cA);
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }

    public int func_77626_a(ItemStack stack) { return 0; }

    /** The block the player looks at within 5 blocks, from the eyes along the view. */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        Vec3 eye = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 look = player.func_70040_Z();
        // The liquids flag is ignored and the trace runs the same way for either value, while
        // Minecraft passes the flag on so that liquids can be hit.
        return world.rayTraceBlocks(eye, eye.func_72441_c(look.field_72450_a * 5.0D, look.field_72448_b * 5.0D, look.field_72449_c * 5.0D));
    }
}
