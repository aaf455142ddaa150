/*
 * Drives a flying bee mob whose behaviour runs in func_70636_d every tick, in stages: night or
 * rain return into a hive, the countdown to death after stinging, periodic bonemealing of plants
 * below, chasing an attacker, then normal hovering with stuck detection and hive tracking. A stage
 * that takes over ends the tick with return, so the later stages are skipped, including the final
 * clamp on downward motion. returningToHive is shared by the night return, which aims at hiveX/Y/Z
 * from a tile-entity scan, and the day return, which aims at targetHiveX/Y/Z from a block scan and
 * also records its hive in hiveX/Y/Z, so a night that falls mid-return ends in that hive.
 * func_70097_a sets the aggression fields, and func_70071_h_ drops pollen.
 */
package redaction.mymod.entities;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import redaction.mymod.MyMod;

public class EntityBee extends EntityCreature {
    /**
     * Starts false so the first flight tick gives the bee a 2.0 upward push.
     */
    private boolean hasStartedFlying = false;
    /**
     * Null until checkForHive finds a hive within 20 blocks. It then holds the height one block
     * above the first solid block under the bee, and the hover step steers toward it.
     */
    private Double targetHoverY = null;
    /**
     * Set by both the night path and checkForHive, which both record their hive in hiveX/Y/Z; the
     * day return steers to targetHiveX/Y/Z and the night return to hiveX/Y/Z.
     */
    private boolean returningToHive = false;
    private double targetHiveX = 0, targetHiveY = 0, targetHiveZ = 0;
    /**
     * Set to 300 when a day return starts and counted down once per flight tick; hive checks wait
     * until it reaches 0.
     */
    private int hiveReturnCooldown = 0;
    /**
     * Counts back-to-back checkForHive scans that found no hive: the sixth teleports the bee and
     * the seventh removes it. Any successful scan resets it to 0.
     */
    private int missedHiveChecks = 0;

    // Переменные для агрессии
    public boolean isAggroed = false;
    public EntityLivingBase aggroTarget = null;
    /**
     * Once true, the aggression stage never runs again, so a bee stings at most once.
     */
    private boolean hasStung = false;
    /**
     * Ticks left before a bee that has stung dies; 0 means no countdown is running.
     */
    private int deathTimer = 0;

    // Переменные для проверки застревания
    private double lastCheckX = 0, lastCheckZ = 0;
    /**
     * Counts back-to-back 60-tick samples with almost no horizontal movement; six in a row (360
     * ticks) trigger a teleport.
     */
    private int stuckCheckCounter = 0;

    private int flowerCheckTimer = 0;
    /**
     * Bonemeal interval in ticks, chosen from the flower count. While it is 0 the bonemeal stage
     * is off, which also keeps the modulo from dividing by zero.
     */
    private int bonemealCooldown = 0;
    private int nearbyFlowerCount = 0;
    private int hiveSearchCooldown = 0;
    /**
     * Hive position found by findNearestHive for the night return, or by checkForHive for the day
     * return.
     */
    public int hiveX, hiveY, hiveZ;

    // Список цветов для фильтрации
    private static final Block[] VANILLA_FLOWERS = {
            Blocks.field_150327_N,
            Blocks.field_150328_O,
            Blocks.field_150398_cm,
    };

    public EntityBee(World world) {
        super(world);
        // Sets a 0.6 by 0.6 hitbox, no fixed experience value (func_70693_a gives a random amount
        // instead), no fire immunity and a step height of one block.
        this.func_70105_a(0.6F, 0.6F);
        this.field_70728_aV = 0;
        this.field_70178_ae = false;
        this.field_70138_W = 1.0F;

        // Инициализация AI
        this.func_70661_as().func_75499_g();
        this.field_70714_bg.func_75776_a(1, new EntityAIHoverIdle(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(
                this, EntityLivingBase.class, 1.0D, false));
    }

    @Override
    protected boolean func_70692_ba() {
        // Returning false keeps the bee from despawning on its own.
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }

    @Override
    protected boolean func_70041_e_() {
        // Returning false stops walking effects such as step sounds.
        return false;
    }

    /**
     * Empty fall handler, so landing never causes fall damage.
     */
    @Override
    protected void func_70069_a(float f) {}

    @Override
    public void func_70636_d() {
        // The vanilla living update, with movement and AI tasks, runs before any of the bee logic
        // below.
        super.func_70636_d();

        if (!this.field_70170_p.field_72995_K) {
            boolean isNight = !field_70170_p.func_72935_r();
            boolean isRaining = field_70170_p.func_72896_J();

            // A return begins only if a hive tile entity is actually found; otherwise the bee
            // behaves normally this tick.
            if ((isNight || isRaining) && !returningToHive) {
                TileEntityBeehive nearestHive = findNearestHive(20); // Поиск улья в радиусе 20 блоков
                if (nearestHive != null) {
                    returningToHive = true;
                    hiveX = nearestHive.field_145851_c;
                    hiveY = nearestHive.field_145848_d;
                    hiveZ = nearestHive.field_145849_e;
                }
            }

            // Если пчела возвращается в улей
            if (returningToHive && (isNight || isRaining)) {
                double dx = hiveX + 0.5 - this.field_70165_t;
                double dy = hiveY + 1.0 - this.field_70163_u;
                double dz = hiveZ + 0.5 - this.field_70161_v;
                double distanceSq = dx * dx + dy * dy + dz * dz;

                // Движение к улью
                this.field_70159_w = dx * 0.1;
                this.field_70181_x = dy * 0.1;
                this.field_70179_y = dz * 0.1;

                // The bee is removed even if the tile entity has gone; the stored count rises only
                // when the tile is still a TileEntityBeehive.
                if (distanceSq < 4.0) { // Радиус входа в улей (2 блока)
                    TileEntity tile = this.field_70170_p.func_147438_o(hiveX, hiveY, hiveZ);
                    if (tile instanceof TileEntityBeehive) {
                        ((TileEntityBeehive) tile).storedBees++;
                        this.field_70170_p.func_147471_g(hiveX, hiveY, hiveZ);
                    }
                    this.func_70106_y();
                }
                // Ends the tick, so the death countdown, aggression and flight stages do not run
                // during a night return.
                return; // Прерываем остальную логику пока пчела возвращается в улей
            }
        }

        // Обработка смерти после укуса
        if (deathTimer > 0) {
            deathTimer--;
            // After 100 ticks the server plays the death sound with the entity's volume and pitch
            // and asks for 20 smoke particles; the bee is then removed on whichever side runs
            // this.
            if (deathTimer == 0) {
                if (!this.field_70170_p.field_72995_K) {
                    this.func_85030_a(this.func_70673_aS(), this.func_70599_aP(), this.func_70647_i());
                    for (int i = 0; i < 20; i++) {
                        this.field_70170_p.func_72869_a("smoke",
                                this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D),
                                this.field_70163_u + 0.5D + (this.field_70146_Z.nextDouble() - 0.5D),
                                this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D),
                                0.0D, 0.0D, 0.0D);
                    }
                }
                this.func_70106_y();
            }
            // While the countdown runs the bee does nothing else, not even the fall clamp.
            return;
        }

        // Каждые 1200 тиков (1 минута)
        if (this.field_70173_aa % 1200 == 0) {
            // Runs each time the bee's age reaches a multiple of 1200 ticks. Eight flowers give an
            // interval of 500, 15 give 300, and 40 give 150.
            nearbyFlowerCount = countNearbyFlowers();

            // Рассчитываем интервал бонемила
            if (nearbyFlowerCount <= 10) {
                bonemealCooldown = 500;  // 25 секунд
            } else if (nearbyFlowerCount <= 20) {
                bonemealCooldown = 300;  // 15 секунд
            } else {
                bonemealCooldown = 150;   // 7.5 секунд
            }
        }

        // Логика бонемила
        if (bonemealCooldown > 0 && this.field_70173_aa % bonemealCooldown == 0) {
            // Looks at up to five blocks below the bee's block, top down: at y 70.3 it checks 69
            // down to 65.
            int x = MathHelper.func_76128_c(this.field_70165_t);
            int startY = MathHelper.func_76128_c(this.field_70163_u);
            int z = MathHelper.func_76128_c(this.field_70161_v);

            // Проверяем блоки под пчелой на глубину до 5
            for (int y = startY - 1; y >= startY - 5; y--) {
                // Stops before reading below the bottom of the world.
                if (y < 0) break;

                Block centerBlock = this.field_70170_p.func_147439_a(x, y, z);

                // Если это воздух - переходим к следующему блоку ниже
                if (this.field_70170_p.func_147437_c(x, y, z)) {
                    continue;
                }

                // Если это трава или мы на клиенте - останавливаемся
                if (centerBlock == Blocks.field_150349_c || this.field_70170_p.field_72995_K) {
                    break;
                }

                // Если это растение, которое можно удобрить - обрабатываем его и его окружение
                if (centerBlock instanceof IGrowable) {
                    // Проверяем сам блок и 8 соседних на том же уровне
                    for (int dx = -1; dx <= 1; dx++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            int targetX = x + dx;
                            int targetZ = z + dz;

                            Block targetBlock = this.field_70170_p.func_147439_a(targetX, y, targetZ);
                            if (targetBlock instanceof IGrowable && targetBlock != Blocks.field_150349_c) {
                                IGrowable growable = (IGrowable) targetBlock;

                                // Проверяем можно ли удобрить это растение
                                if (growable.func_149851_a(this.field_70170_p, targetX, y, targetZ, false) &&
                                        growable.func_149852_a(this.field_70170_p, this.field_70170_p.field_73012_v, targetX, y, targetZ)) {

                                    // Применяем частицы и рост
                                    growable.func_149853_b(this.field_70170_p, this.field_70170_p.field_73012_v, targetX, y, targetZ);
                                    this.field_70170_p.func_72926_e(2005, targetX, y, targetZ, 0);
                                }
                            }
                        }
                    }
                    // Only the first non-air block below the bee matters: a plant is treated, and
                    // any other block ends the search.
                    break; // Прерываем цикл после обработки найденного растения
                }

                // Любой другой блок - останавливаем поиск
                break;
            }
        }

        // Логика агрессии
        if (isAggroed && aggroTarget != null && !hasStung) {
            double dx = aggroTarget.field_70165_t - this.field_70165_t;
            double dy = (aggroTarget.field_70163_u + aggroTarget.func_70047_e()) - this.field_70163_u;
            double dz = aggroTarget.field_70161_v - this.field_70161_v;

            this.field_70159_w += Math.max(-0.2, Math.min(0.2, dx * 0.2));
            this.field_70181_x += Math.max(-0.2, Math.min(0.2, dy * 0.2));
            this.field_70179_y += Math.max(-0.2, Math.min(0.2, dz * 0.2));

            // A squared distance below 1.5 (about 1.22 blocks) counts as contact: 2 damage
            // credited to the bee, a 200-tick potion effect at amplifier 0, then the target is
            // dropped and the 100-tick death countdown starts.
            if (this.func_70068_e(aggroTarget) < 1.5) {
                aggroTarget.func_70097_a(DamageSource.func_76358_a(this), 2.0F);
                aggroTarget.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));

                hasStung = true;
                aggroTarget = null;
                isAggroed = false;
                deathTimer = 100;
            }
            // While chasing, the flight stage and fall clamp are skipped, so the chase velocity is
            // not reset.
            return;
        }

        // Основная логика полета
        if (!this.hasStartedFlying) {
            this.field_70181_x = 2.0D;
            this.hasStartedFlying = true;
        } else {
            // Vertical motion starts again from zero every tick, with a random nudge of up to
            // ±0.05 every 20 ticks; the stuck, return and hover steps then add to it.
            this.field_70181_x = 0.0D;

            if (this.field_70173_aa % 20 == 0) {
                this.field_70181_x = (this.field_70146_Z.nextDouble() - 0.5D) * 0.1D;
            }

            if (hiveReturnCooldown > 0) {
                hiveReturnCooldown--;
            }

            // Проверка на застревание (каждые 3 сек)
            if (this.field_70173_aa % 60 == 0) {
                double dx = this.field_70165_t - lastCheckX;
                double dz = this.field_70161_v - lastCheckZ;

                // A squared horizontal move under 0.01 means less than 0.1 blocks in 60 ticks.
                if (dx * dx + dz * dz < 0.01) {
                    stuckCheckCounter++;
                } else {
                    stuckCheckCounter = 0;
                }

                lastCheckX = this.field_70165_t;
                lastCheckZ = this.field_70161_v;

                if (stuckCheckCounter >= 6) {
                    teleportToNearestHive();
                    stuckCheckCounter = 0;
                }
            }

            // Проверка наличия улья
            if (this.field_70173_aa % 100 == 0 && hiveReturnCooldown == 0) {
                checkForHive();
            }

            // Логика возврата в улей
            if (returningToHive) {
                double dx = targetHiveX - this.field_70165_t;
                double dy = targetHiveY - this.field_70163_u;
                double dz = targetHiveZ - this.field_70161_v;

                // Speeds up toward the hive by 1% of the offset, capped at 0.03 per axis: 2 blocks
                // adds 0.02, 10 blocks adds 0.03. The return ends once all three axes are within
                // 0.5.
                this.field_70159_w += Math.max(-0.03, Math.min(0.03, dx * 0.01));
                this.field_70181_x += Math.max(-0.03, Math.min(0.03, dy * 0.01));
                this.field_70179_y += Math.max(-0.03, Math.min(0.03, dz * 0.01));

                if (Math.abs(dx) < 0.5 && Math.abs(dy) < 0.5 && Math.abs(dz) < 0.5) {
                    returningToHive = false;
                }
            }
            // Случайное движение
            else {
                if (this.field_70173_aa % 60 == 0) {
                    // Every 60 ticks the bee gets a random horizontal push of up to ±0.75 per
                    // axis. It happens only with no hover target, or when already within 0.2 of
                    // it, so pushes don't fight the height correction.
                    if (targetHoverY == null || Math.abs(targetHoverY - this.field_70163_u) < 0.2) {
                        double pushX = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
                        double pushZ = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
                        this.field_70159_w += pushX;
                        this.field_70179_y += pushZ;
                    }
                }

                if (this.targetHoverY != null) {
                    double diffY = this.targetHoverY - this.field_70163_u;
                    // The height correction is 5% of the gap, capped at 0.1: a 1-block gap adds
                    // 0.05, and a 4-block gap hits the cap.
                    this.field_70181_x += Math.max(-0.1, Math.min(0.1, diffY * 0.05));
                }
            }
        }

        // Ограничение падения
        if (this.field_70181_x < 0.0D) {
            this.field_70181_x = 0.0D;
        }
    }

    /**
     * Counts flowers in a cube of 40 positions per side, from 20 below to 19 above the bee's block
     * on each axis (64,000 positions), skipping positions that are not loaded.
     */
    private int countNearbyFlowers() {
        int count = 0;
        int radius = 20;
        int startX = MathHelper.func_76128_c(field_70165_t) - radius;
        int startY = MathHelper.func_76128_c(field_70163_u) - radius;
        int startZ = MathHelper.func_76128_c(field_70161_v) - radius;

        for (int x = startX; x < startX + 2 * radius; x++) {
            for (int y = startY; y < startY + 2 * radius; y++) {
                for (int z = startZ; z < startZ + 2 * radius; z++) {
                    if (field_70170_p.func_72899_e(x, y, z)) {
                        Block block = field_70170_p.func_147439_a(x, y, z);
                        if (isFlower(block, x, y, z)) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    private boolean isFlower(Block block, int x, int y, int z) {
        // Ванильные цветы
        if (block == Blocks.field_150327_N || block == Blocks.field_150328_O) {
            return true;
        }
        // Двойные цветы
        if (block == Blocks.field_150398_cm) {
            int meta = field_70170_p.func_72805_g(x, y, z);
            // meta below 8 accepts only the lower half of a double plant, so each tall flower
            // counts once, and only kinds 0, 1, 4 and 5 are counted.
            return meta < 8 && (meta == 0 || meta == 1 || meta == 4 || meta == 5);
        }
        return false;
    }

    /**
     * Scans an inclusive cube of 41 blocks per side for the hive block and keeps the one whose
     * centre is closest by squared distance.
     */
    private void checkForHive() {
        int currentX = MathHelper.func_76128_c(this.field_70165_t);
        int currentY = MathHelper.func_76128_c(this.field_70163_u);
        int currentZ = MathHelper.func_76128_c(this.field_70161_v);

        double closestDistance = Double.MAX_VALUE;
        int foundX = -1, foundY = -1, foundZ = -1;
        int range = 20;

        for (int x = currentX - range; x <= currentX + range; x++) {
            for (int y = currentY - range; y <= currentY + range; y++) {
                for (int z = currentZ - range; z <= currentZ + range; z++) {
                    if (this.field_70170_p.func_72899_e(x, y, z)) {
                        Block block = this.field_70170_p.func_147439_a(x, y, z);
                        if (block == MyMod.Beehive) {
                            double distanceSq = this.func_70092_e(x + 0.5, y + 0.5, z + 0.5);

                            if (distanceSq < closestDistance) {
                                closestDistance = distanceSq;
                                foundX = x;
                                foundY = y;
                                foundZ = z;
                            }
                        }
                    }
                }
            }
        }

        if (closestDistance != Double.MAX_VALUE) {
            missedHiveChecks = 0;

            // A hive more than 20 blocks away (distanceSq over 400, possible only toward the
            // cube's edges) starts a day return to the point just above its centre, with a
            // 300-tick cooldown.
            if (closestDistance > 400.0D) {
                returningToHive = true;
                hiveReturnCooldown = 300;

                targetHiveX = foundX + 0.5;
                targetHiveY = foundY + 1.0;
                targetHiveZ = foundZ + 0.5;
                hiveX = foundX;
                hiveY = foundY;
                hiveZ = foundZ;
            } else {
                // A close hive cancels any return. The hover height becomes one block above the
                // first non-air block at or below the bee, scanning down to y 1.
                returningToHive = false;
                for (int y = currentY; y > 0; y--) {
                    if (!this.field_70170_p.func_147437_c(currentX, y, currentZ)) {
                        targetHoverY = y + 1.0;
                        break;
                    }
                }
            }
        } else {
            missedHiveChecks++;

            // Checks run every 100 ticks, so a bee with no hive teleports on the sixth miss. If
            // that leaves it still out of range, it is removed on the seventh.
            if (missedHiveChecks == 6) {
                teleportToNearestHive();
            }

            if (missedHiveChecks >= 7) {
                this.func_70106_y();
            }
        }
    }

    /**
     * Same search as checkForHive over a cube of 101 blocks per side. It moves the bee to just
     * above the closest hive's centre, or leaves it where it is if none is found.
     */
    private void teleportToNearestHive() {
        int currentX = MathHelper.func_76128_c(this.field_70165_t);
        int currentY = MathHelper.func_76128_c(this.field_70163_u);
        int currentZ = MathHelper.func_76128_c(this.field_70161_v);

        double closestDistance = Double.MAX_VALUE;
        int foundX = -1, foundY = -1, foundZ = -1;
        int range = 50;

        for (int x = currentX - range; x <= currentX + range; x++) {
            for (int y = currentY - range; y <= currentY + range; y++) {
                for (int z = currentZ - range; z <= currentZ + range; z++) {
                    if (this.field_70170_p.func_72899_e(x, y, z)) {
                        Block block = this.field_70170_p.func_147439_a(x, y, z);
                        if (block == MyMod.Beehive) {
                            double distanceSq = this.func_70092_e(x + 0.5, y + 0.5, z + 0.5);

                            if (distanceSq < closestDistance) {
                                closestDistance = distanceSq;
                                foundX = x;
                                foundY = y;
                                foundZ = z;
                            }
                        }
                    }
                }
            }
        }

        if (closestDistance != Double.MAX_VALUE) {
            this.func_70107_b(foundX + 0.5, foundY + 1.0, foundZ + 0.5);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Server only: the living entity responsible for the damage becomes the aggro target.
        // super still applies the damage either way.
        if (!this.field_70170_p.field_72995_K && source.func_76346_g() instanceof EntityLivingBase) {
            this.isAggroed = true;
            this.aggroTarget = (EntityLivingBase) source.func_76346_g();
        }
        return super.func_70097_a(source, amount);
    }

    public boolean isAggroed() {
        return isAggroed;
    }

    @Override
    protected String func_70639_aQ() {
        // The idle sound is silenced when a bee muffler block is within 20 blocks; finding this
        // means scanning a cube of 41 blocks per side on every call.
        if (isNearBeeMuffler()) {
            return null; // Без звука
        }
        return "mmred:bee_idle"; // Обычный звук
    }

    @Override
    protected String func_70621_aR() {
        return "mmred:bee_hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "mmred:bee_death";
    }

    /**
     * Keeps the bee facing the way it moves and is inactive while the bee is aggroed. Its cast to
     * EntityBee means it must only be given an EntityBee.
     */
    public static class EntityAIHoverIdle extends EntityAIBase {
        private final EntityCreature bee;

        public EntityAIHoverIdle(EntityCreature bee) {
            this.bee = bee;
            this.func_75248_a(1);
        }

        @Override
        public boolean func_75250_a() {
            // Активен только если не агрессия
            return !((EntityBee)this.bee).isAggroed();
        }

        @Override
        public boolean func_75253_b() {
            // Продолжаем только если не агрессия
            return !((EntityBee)this.bee).isAggroed();
        }

        @Override
        public void func_75246_d() {
            // Поворот по направлению движения
            if (bee.field_70159_w * bee.field_70159_w + bee.field_70179_y * bee.field_70179_y > 0.001) {
                float targetAngle = (float)(Math.atan2(bee.field_70159_w, bee.field_70179_y)) * (180F / (float)Math.PI);
                bee.field_70177_z = -targetAngle;
                bee.field_70761_aq = bee.field_70177_z;
            }
        }
    }
    /**
     * Finds the closest beehive tile entity in a cube of 2*radius+1 per side, measured to block
     * centres, and returns null if there is none. Bounds come from (int) casts, which round toward
     * zero rather than down for negative positions.
     */
    private TileEntityBeehive findNearestHive(int radius) {
        TileEntityBeehive closest = null;
        double closestDistSq = Double.MAX_VALUE;

        for (int x = (int)field_70165_t - radius; x <= (int)field_70165_t + radius; x++) {
            for (int y = (int)field_70163_u - radius; y <= (int)field_70163_u + radius; y++) {
                for (int z = (int)field_70161_v - radius; z <= (int)field_70161_v + radius; z++) {
                    TileEntity tile = field_70170_p.func_147438_o(x, y, z);
                    if (tile instanceof TileEntityBeehive) {
                        double dx = x + 0.5 - field_70165_t;
                        double dy = y + 0.5 - field_70163_u;
                        double dz = z + 0.5 - field_70161_v;
                        double distSq = dx * dx + dy * dy + dz * dz;

                        if (distSq < closestDistSq) {
                            closest = (TileEntityBeehive) tile;
                            closestDistSq = distSq;
                        }
                    }
                }
            }
        }
        return closest;
    }

    private boolean isNearBeeMuffler() {
        int radius = 20; // Радиус поиска
        int minX = MathHelper.func_76128_c(field_70165_t - radius);
        int maxX = MathHelper.func_76128_c(field_70165_t + radius);
        int minY = MathHelper.func_76128_c(field_70163_u - radius);
        int maxY = MathHelper.func_76128_c(field_70163_u + radius);
        int minZ = MathHelper.func_76128_c(field_70161_v - radius);
        int maxZ = MathHelper.func_76128_c(field_70161_v + radius);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if (field_70170_p.func_147439_a(x, y, z) == MyMod.beeMuffler) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected int func_70693_a(EntityPlayer player) {
        // nextInt(3) yields 0–2, so the bee gives 1–3 points.
        return 1 + this.field_70146_Z.nextInt(3); // 1-3 единицы опыта
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (!field_70170_p.field_72995_K) {
            // Keyed to world time, not the bee's age, so every bee rolls its 25% chance on the
            // same tick, once each multiple of 3000.
            long time = field_70170_p.func_82737_E();
            // Шанс 25% каждые 150 секунд (3000 тиков)
            if (time % 3000 == 0 && field_70146_Z.nextFloat() < 0.25F) {
                // The pollen drops as an item entity at the bee's position.
                ItemStack pollenStack = new ItemStack(MyMod.pollen);
                EntityItem pollenItem = new EntityItem(field_70170_p,
                        field_70165_t, field_70163_u, field_70161_v,
                        pollenStack);
                field_70170_p.func_72838_d(pollenItem);
            }
        }
    }
}
