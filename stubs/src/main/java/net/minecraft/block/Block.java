// Stand-in for Minecraft 1.7.10's Block (with Forge's additions): the members the mod and the stand-in world call.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149775_l = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_149767_g = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149773_n = new SoundType("cloth", 1.0F, 1.0F);

    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b;
        public final float field_150500_c;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.field_150499_b = volume;
            this.field_150500_c = pitch;
        }

        public float func_150497_c() { return field_150499_b; }

        public float func_150494_d() { return field_150500_c; }

        public String func_150495_a() { return "dig." + field_150501_a; }

        public String func_150498_e() { return "step." + field_150501_a; }

        public String func_150496_b() { return func_150495_a(); }
    }

    protected final Material field_149764_J;
    public SoundType field_149762_H = field_149769_e;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    private String unlocalizedName;
    private CreativeTabs tab;
    private float hardness;
    private float resistance;
    private int lightValue;
    private int lightOpacity;
    private boolean tickRandomly;
    public double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;

    public Block(Material material) {
        this.field_149764_J = material;
        this.lightOpacity = func_149662_c() ? 255 : 0;
        func_149676_a(0F, 0F, 0F, 1F, 1F, 1F);
    }

    public static Block func_149684_b(String name) {
        return (Block) field_149771_c.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
    }

    public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public String func_149732_F() { return StatCollector.func_74838_a(func_149739_a() + ".name"); }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

    public CreativeTabs func_149708_J() { return tab; }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        if (resistance < hardness * 5.0F) resistance = hardness * 5.0F;
        return this;
    }

    public float func_149712_f(World world, int x, int y, int z) { return hardness; }

    public Block func_149752_b(float resistance) { this.resistance = resistance * 3.0F; return this; }

    public Block func_149715_a(float light) { this.lightValue = (int) (15.0F * light); return this; }

    public int func_149750_m() { return lightValue; }

    public Block func_149713_g(int opacity) { this.lightOpacity = opacity; return this; }

    public int func_149717_k() { return lightOpacity; }

    public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }

    public Block func_149658_d(String textureName) { this.field_149768_d = textureName; return this; }

    public Block func_149675_a(boolean random) { this.tickRandomly = random; return this; }

    public boolean func_149653_t() { return tickRandomly; }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX; field_149760_C = minY; field_149754_D = minZ;
        field_149755_E = maxX; field_149756_F = maxY; field_149757_G = maxZ;
    }

    public Material func_149688_o() { return field_149764_J; }

    public boolean func_149662_c() { return true; }

    public boolean func_149686_d() { return true; }

    public boolean func_149703_v() { return true; }

    public int func_149701_w() { return 0; }

    public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }

    /**
     * Always false here, whereas Forge returns true for blocks that implement ITileEntityProvider,
     * so a block with a tile entity must override this and createTileEntity.
     */
    public boolean hasTileEntity(int metadata) { return false; }

    public TileEntity createTileEntity(World world, int metadata) { return null; }

    /**
     * Forge decides by the plant and its plant type, for example farmland for crops and sand for
     * desert plants. This stub accepts only grass and dirt and ignores the plant and the
     * direction.
     */
    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable) {
        return this == Blocks.field_150349_c || this == Blocks.field_150346_d;
    }

    /**
     * With no texture name the game still registers a generated missing-icon name, but this stub
     * registers nothing and leaves the icon null.
     */
    public void func_149651_a(IIconRegister register) {
        if (field_149768_d != null) field_149761_L = register.func_94245_a(field_149768_d);
    }

    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
    }

    public void func_149726_b(World world, int x, int y, int z) {}

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand) {}

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {}

    /** Forge removes a block's own tile entity when the block is broken. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta)) world.func_147475_p(x, y, z);
    }

    /** The block's bounds placed at x, y, z. */
    private AxisAlignedBB boundsAt(int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return boundsAt(x, y, z);
    }

    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
        return func_149668_a(world, x, y, z);
    }

    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        MovingObjectPosition hit = boundsAt(x, y, z).func_72327_a(start, end);
        return hit == null ? null : new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
    }

    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }

    public int func_149692_a(int meta) { return 0; }

    public int func_149745_a(Random rand) { return 1; }

    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        func_149690_a(world, x, y, z, meta, 1.0F, fortune);
    }

    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (world.field_72995_K) return;
        int count = func_149745_a(world.field_73012_v);
        for (int i = 0; i < count; i++) {
            if (world.field_73012_v.nextFloat() > chance) continue;
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) func_149642_a(world, x, y, z, new ItemStack(item, 1, func_149692_a(meta)));
        }
    }

    /**
     * The game also honours the doTileDrops rule, scatters the item at random within the cell and
     * delays its pickup. This stub always spawns it at the cell centre on the server.
     */
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        if (!world.field_72995_K) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
    }
}
