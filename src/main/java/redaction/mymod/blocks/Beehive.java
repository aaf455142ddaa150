/*
 * Implements a directional hive block that keeps its state in a TileEntityBeehive. Placement turns
 * the placer's yaw into a facing stored as metadata 2 to 5. The icon lookups draw the front face
 * from that metadata, and the world-aware lookup switches to a honeyed texture once the tile's
 * honey level reaches 5. At that level a bottle or shears gives a honey bottle or three honeycombs
 * and resets the level to 0. Uses that reach the tile logic, and breaking the block, also turn
 * nearby EntityBee instances against players unless isCampfireBelow finds a campfire or
 * Blocks.field_150480_ab within five blocks below.
 */
package redaction.mymod.blocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import redaction.mymod.MyMod;
import redaction.mymod.entities.EntityBee;
import redaction.mymod.entities.TileEntityBeehive;

public class Beehive extends Block {
    /**
     * Filled by func_149651_a. getSideByIndex maps sides 2 and 5 to Side2, side 3 to Side5 and
     * side 4 to Side4. Side3 is used only as the front face, and Side0 and Side1 only for sides 0
     * and 1.
     */
    public IIcon Side0;
    public IIcon Side1;
    public IIcon Side2;
    public IIcon Side3;
    public IIcon Side4;
    public IIcon Side5;
    /**
     * Shown only by the world-aware lookup func_149673_e, never by the metadata-only
     * func_149691_a.
     */
    public IIcon HoneyedFront; // текстура медового переднего фронта



    public Beehive(int i, Material m){
        super(m);
        this.func_149647_a(MyMod.tabMyMod);
        this.func_149663_c("Beehive");
        this.func_149711_c(0.5F);
        this.func_149715_a(1.0F);
        this.func_149672_a(field_149775_l);
    }

    @Override
    public void func_149651_a(IIconRegister r) {
        this.Side0 = r.func_94245_a("mmred:Side0");
        this.Side1 = r.func_94245_a("mmred:Side1");
        this.Side2 = r.func_94245_a("mmred:Side2");
        this.Side3 = r.func_94245_a("mmred:Side3");
        this.Side4 = r.func_94245_a("mmred:Side4");
        this.Side5 = r.func_94245_a("mmred:Side5");
        this.HoneyedFront = r.func_94245_a("mmred:honeyed");
    }

    /**
     * Metadata-only lookup: sides 0 and 1 are fixed, and for meta 2 to 5 the side whose index
     * equals meta gets Side3. For example, meta 4 gives Side3 on side 4 and Side2 on side 5. Any
     * other meta, such as 0, uses getSideByIndex for all four side faces. Honey state is not
     * consulted here.
     */
    @Override
    public IIcon func_149691_a(int side, int meta) {
        if (side == 0) return Side0;
        if (side == 1) return Side1;

        switch (meta) {
            case 2: return side == 2 ? Side3 : getSideByIndex(side);
            case 3: return side == 3 ? Side3 : getSideByIndex(side);
            case 4: return side == 4 ? Side3 : getSideByIndex(side);
            case 5: return side == 5 ? Side3 : getSideByIndex(side);
            default: return getSideByIndex(side);
        }
    }

    // Используем IBlockAccess вместо World
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Facing and tile are read on every call; with no TileEntityBeehive present, isHoneyed
        // stays false and the front shows the plain Side3 icon.
        int meta = world.func_72805_g(x, y, z);
        TileEntity te = world.func_147438_o(x, y, z);
        boolean isHoneyed = false;

        // Проверяем уровень меда только для переднего фронта
        if (te instanceof TileEntityBeehive) {
            // Uses the same threshold of 5 that the bottle and shears branches of func_149727_a
            // test before harvesting.
            isHoneyed = ((TileEntityBeehive) te).honeyLevel >= 5;
            System.out.println("Rendering block at " + x + "," + y + "," + z +
                    " with honeyLevel=" + ((TileEntityBeehive) te).honeyLevel);
        }

        if (side == 0) return Side0; // низ
        if (side == 1) return Side1; // верх

        // Передний фронт в зависимости от ориентации блока и медового состояния
        switch (meta) {
            // Each case shows HoneyedFront only on the face matching the facing and only while
            // honeyed. For example, meta 3 at level 6 gives HoneyedFront on side 3, while at level
            // 4 side 3 gets Side3.
            case 2: // Север
                return (side == 2 && isHoneyed) ? HoneyedFront :
                        (side == 2) ? Side3 : getSideByIndex(side);
            case 3: // Юг
                return (side == 3 && isHoneyed) ? HoneyedFront :
                        (side == 3) ? Side3 : getSideByIndex(side);
            case 4: // Запад
                return (side == 4 && isHoneyed) ? HoneyedFront :
                        (side == 4) ? Side3 : getSideByIndex(side);
            case 5: // Восток
                return (side == 5 && isHoneyed) ? HoneyedFront :
                        (side == 5) ? Side3 : getSideByIndex(side);
            default:
                return getSideByIndex(side);
        }
    }


    /**
     * Shared by both icon lookups for non-front side faces; any side value other than 3 or 4 falls
     * to Side2.
     */
    private IIcon getSideByIndex(int side) {
        switch (side) {
            case 2: return Side2; // Север
            case 3: return Side5; // Юг
            case 4: return Side4; // Запад
            case 5: return Side2; // Восток
            default: return Side2;
        }
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Rounds the yaw to the nearest quarter turn, and the & 3 wraps negative yaws and full
        // turns. For example, yaw 90 gives floor(1.5)=1 and meta 5, yaw 180 gives 2 and meta 3,
        // and yaw -90 gives floor(-0.5)=-1, which & 3 makes 3 and meta 4.
        int direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5) & 3;
        int meta;
        switch (direction) {
            case 0: meta = 2; break; // Юг
            case 1: meta = 5; break; // Запад
            case 2: meta = 3; break; // Север
            case 3: meta = 4; break; // Восток
            default: meta = 2; break;
        }
        // The 2 to 5 written here is the facing read by both icon lookups and by BlockApiary's
        // placement search.
        world.func_72921_c(x, y, z, meta, 2);
    }

    /**
     * Every metadata value gets a TileEntityBeehive, which holds the honeyLevel and storedBees
     * read elsewhere in this class.
     */
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityBeehive();
    }

    /**
     * Checks run in a fixed order: the apiary item, then Items.field_151033_d, then harvesting,
     * then bee aggression. The first two can return before the tile is looked up, so those clicks
     * never anger bees.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_70694_bm();
        // Returning false leaves the click unhandled so the held apiary item can still be placed
        // against the hive, as BlockApiary's placement rules require.
        if (heldItem != null && heldItem.func_77973_b() == Item.func_150898_a(MyMod.Apiary)) {
            return false; // даём поставить пасеку
        }
        // Places Blocks.field_150480_ab above the hive only if that space is air; otherwise
        // control falls through to the hive logic below. The world change, one point of item
        // damage and the sound happen on the server only, but true is returned on both sides.
        if (heldItem != null && heldItem.func_77973_b() == Items.field_151033_d) {

            int aboveY = y + 1;

            if (world.func_147437_c(x, aboveY, z)) {
                if (!world.field_72995_K) {
                    world.func_147449_b(x, aboveY, z, Blocks.field_150480_ab);
                    heldItem.func_77972_a(1, player);
                    world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.ignite", 1.0F, 1.0F);
                }
                return true;
            }
        }

        // Without a TileEntityBeehive nothing more happens and the click still counts as handled.
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityBeehive) {
            TileEntityBeehive beehive = (TileEntityBeehive) te;
            // The bottle harvest needs honey level 5 or more and Items.field_151069_bo in hand,
            // and it is tested before shears.
            if (beehive.getHoneyLevel() >= 5 && heldItem != null && heldItem.func_77973_b() == Items.field_151069_bo) {
                if (!world.field_72995_K) {
                    ItemStack honeyBottle = new ItemStack(MyMod.honeyBottle);

                    if (!player.field_71075_bZ.field_75098_d) {
                        // Игрок не в креативе — уменьшаем стек бутылки
                        heldItem.field_77994_a--;
                        // When the last bottle is used, the honey bottle is written straight into
                        // the selected slot, so it takes the emptied bottle's place even when the
                        // inventory is full.
                        if (heldItem.field_77994_a <= 0) {
                            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, honeyBottle); // заменяем бутылку на мёд
                        } else {
                            // Бутылка ещё есть, добавляем новый предмет
                            if (!player.field_71071_by.func_70441_a(honeyBottle)) {
                                player.func_71019_a(honeyBottle, false); // дроп если в инвентаре места нет
                            }
                        }
                    } else {
                        // В креативе — просто добавляем мёд, бутылка не убывает
                        if (!player.field_71071_by.func_70441_a(honeyBottle)) {
                            player.func_71019_a(honeyBottle, false);
                        }
                    }
                    // звук
                    world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "mmred:Bottle_fill_water1", 1.0F, 1.0F);

                    // обновляем инвентарь для синхронизации с клиентом
                    player.field_71071_by.func_70296_d();
                    if (player instanceof EntityPlayerMP) {
                        ((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
                    }

                    // Обновляем состояние
                    beehive.setHoneyLevel(0);
                    // Resetting the level to 0, followed by the tile and world update calls, lets
                    // the front return from HoneyedFront to Side3.
                    beehive.func_70296_d();
                    world.func_147471_g(x, y, z);

                    int meta = world.func_72805_g(x, y, z);
                    // Writing meta ^ 1 and then meta changes the metadata and restores it, for
                    // example 4 to 5 and back to 4, so the facing ends unchanged.
                    world.func_72921_c(x, y, z, meta ^ 1, 2);
                    world.func_72921_c(x, y, z, meta, 2);
                }
            }
            // Ножницы — срезаем соты
            else if (beehive.getHoneyLevel() >= 5 && heldItem != null && isShears(heldItem)) {
                // Reached only when the bottle branch did not match. Three honeycombs drop at the
                // hive on the server, while the shear sound is called outside the server check, so
                // it runs on both sides.
                if (!world.field_72995_K) {
                    ItemStack honeycomb = new ItemStack(MyMod.honeycomb, 3);
                    dropItemStack(world, x, y, z, honeycomb);

                    beehive.setHoneyLevel(0);
                    beehive.func_70296_d();
                    world.func_147471_g(x, y, z);

                    int meta = world.func_72805_g(x, y, z);
                    world.func_72921_c(x, y, z, meta ^ 1, 2);
                    world.func_72921_c(x, y, z, meta, 2);
                }
                world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "mmred:Beehive_shear", 1.0F, 1.0F);
            }


            // Reached after every click that found the tile, including successful harvests and
            // empty-hand clicks. On the server, unless isCampfireBelow is true, every EntityBee in
            // a box 10 blocks each way from the hive targets this player.
            if (!world.field_72995_K && !isCampfireBelow(world, x, y, z)) {
                int beeRadius = 10;
                List<EntityBee> hiveBees = world.func_72872_a(EntityBee.class, AxisAlignedBB.func_72330_a(
                        x - beeRadius, y - beeRadius, z - beeRadius, x + beeRadius, y + beeRadius, z + beeRadius));

                for (EntityBee bee : hiveBees) {
                    bee.isAggroed = true;
                    bee.aggroTarget = player;
                }
            }
        }
        return true;
    }

    /**
     * Scans from y-1 down to y-5 and stops at the first block that is neither carpet, trapdoor nor
     * air. Campfires are looked up by name through Block.func_149684_b. For example, carpet at
     * y-1, air at y-2 and a campfire at y-3 give true; stone at y-1 gives false whatever lies
     * beneath; five air blocks give false.
     */
    public boolean isCampfireBelow(World world, int x, int y, int z) {
        Block campfire = Block.func_149684_b("campfirebackport:campfire");
        Block soulCampfire = Block.func_149684_b("campfirebackport:soul_campfire");

        for (int i = 1; i <= 5; i++) {
            int checkY = y - i;
            Block block = world.func_147439_a(x, checkY, z);

            if (block == campfire || block == soulCampfire) {
                return true;
            }
            if (block == Blocks.field_150480_ab) {
                return true;
            }

            // Разрешаем проходить под ковром или трапдором, продолжая поиск
            String blockName = block.func_149739_a().toLowerCase();
            if (blockName.contains("carpet") || blockName.contains("trapdoor")) {
                continue;
            }

            // Если блок воздух - продолжаем искать ниже
            if (world.func_147437_c(x, checkY, z)) {
                continue;
            }

            // Если блок твёрдый и не карпет/не трапдор - препятствие, выходим
            return false;
        }
        return false;
    }

    /**
     * Fire in the hive's own space, or directly above or below it, counts as burning. Burning
     * stops the bee and queen drops but not the aggression step, and the tile entity is removed at
     * the end on both sides.
     */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity te = world.func_147438_o(x, y, z);
        boolean destroyedByFire = false;

        if (world.func_147439_a(x, y, z) == Blocks.field_150480_ab
                || world.func_147439_a(x, y - 1, z) == Blocks.field_150480_ab
                || world.func_147439_a(x, y + 1, z) == Blocks.field_150480_ab) {
            destroyedByFire = true;
        }

        if (!world.field_72995_K && te instanceof TileEntityBeehive) {
            TileEntityBeehive hive = (TileEntityBeehive) te;

            if (!destroyedByFire) {
                // Drops one single Bee stack per stored bee, so 3 stored bees give three separate
                // stacks plus the queen.
                for (int i = 0; i < hive.storedBees; i++) {
                    dropItemStack(world, x, y, z, new ItemStack(MyMod.Bee));
                }

                ItemStack queen = getRandomQueenBee();
                if (queen != null) {
                    dropItemStack(world, x, y, z, queen);
                }
            }

            // Unlike activation, each bee targets the player closest to that bee within 10 blocks,
            // and bees with no player in range are left unchanged.
            if (!isCampfireBelow(world, x, y, z)) {

                int radius = 10;
                List<EntityBee> bees = world.func_72872_a(EntityBee.class, AxisAlignedBB.func_72330_a(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
                for (EntityBee bee : bees) {
                    EntityPlayer closestPlayer = world.func_72890_a(bee, radius);
                    if (closestPlayer != null) {
                        bee.isAggroed = true;
                        bee.aggroTarget = closestPlayer;
                    }
                }
            }
        }

        // Removal comes last because storedBees is read from the tile above.
        world.func_147475_p(x, y, z);
    }


    /**
     * Each offset is 0.7*r + 0.15 for r in [0,1), so it lies between 0.15 and just under 0.85 and
     * keeps the item inside the block's bounds.
     */
    private void dropItemStack(World world, int x, int y, int z, ItemStack stack) {
        float spread = 0.7F;
        double dx = world.field_73012_v.nextFloat() * spread + (1.0D - spread) * 0.5D;
        double dy = world.field_73012_v.nextFloat() * spread + (1.0D - spread) * 0.5D;
        double dz = world.field_73012_v.nextFloat() * spread + (1.0D - spread) * 0.5D;
        EntityItem entity = new EntityItem(world, x + dx, y + dy, z + dz, stack);
        world.func_72838_d(entity);
    }

    /**
     * Uses a fresh Random rather than the world's. nextInt(100) gives 0 to 99: rolls 0 to 59 give
     * ordinaryqueenBee, and each later band of 10 gives pollinationqueenBee, honeyqueenBee,
     * fertilequeenBee and combqueenBee. For example, roll 72 gives honeyqueenBee.
     */
    private ItemStack getRandomQueenBee() {
        int roll = new Random().nextInt(100);
        if (roll < 60) return new ItemStack(MyMod.ordinaryqueenBee);
        else if (roll < 70) return new ItemStack(MyMod.pollinationqueenBee);
        else if (roll < 80) return new ItemStack(MyMod.honeyqueenBee);
        else if (roll < 90) return new ItemStack(MyMod.fertilequeenBee);
        else if (roll < 100) return new ItemStack(MyMod.combqueenBee);
        return null;
    }

    /**
     * With no item returned for the block itself, its only drops are the bees and queen spawned by
     * func_149749_a.
     */
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return null; // не роняем блок
    }

    /**
     * Matches by name rather than by one exact item: either the lowercased func_77658_a name or
     * the item class's simple name must contain shears, so similarly named items from other
     * sources also qualify.
     */
    private boolean isShears(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) return false;
        String unloc = stack.func_77973_b().func_77658_a();
        if (unloc != null && unloc.toLowerCase().contains("shears")) return true;
        String className = stack.func_77973_b().getClass().getSimpleName().toLowerCase();
        return className.contains("shears");
    }


}
