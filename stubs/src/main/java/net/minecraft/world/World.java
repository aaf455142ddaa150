// Stand-in for Minecraft 1.7.10's World: blocks, metadata, tile entities, entities, time and weather in memory, and a tick().
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.resources.Assets;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public WorldProvider field_73011_w = new WorldProvider();
    public List<Entity> field_72996_f = new ArrayList<Entity>();
    public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    private final WorldInfo info = new WorldInfo();

    /** Stand-in settings: weather, light level, the biome everywhere, and the seed. */
    public boolean raining;
    public int lightLevel = 15;
    public BiomeGenBase biome = BiomeGenBase.field_76772_c;
    public long seed;
    private long worldTime;
    private long totalTime;

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    private final List<long[]> scheduled = new ArrayList<long[]>();
    private final List<Block> scheduledBlocks = new ArrayList<Block>();

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    public boolean func_72899_e(int x, int y, int z) { return y >= 0 && y < 256; }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block != null ? block : Blocks.field_150350_a;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metas.get(key(x, y, z));
        return meta != null ? meta : 0;
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z).isAir(this, x, y, z);
    }

    /**
     * Stores the block, then calls the old block's breakBlock and drops its tile entity, creates the new block's
     * tile entity, and calls the new block's onBlockAdded (the last two on the server only, as the game does).
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // The flags are ignored, so no neighbour gets onNeighborBlockChange, as the game's
        // setBlock does when flag 1 is set.
        if (!func_72899_e(x, y, z)) return false;
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) return false;
        long k = key(x, y, z);
        if (block == Blocks.field_150350_a && meta == 0) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, block);
            metas.put(k, meta);
        }
        if (old != block) {
            if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
            func_147475_p(x, y, z);
            if (block.hasTileEntity(meta)) func_147438_o(x, y, z);
            if (!field_72995_K) block.func_149726_b(this, x, y, z);
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (!func_72899_e(x, y, z)) return false;
        // Returns true even for unchanged metadata and ignores the flags, where the game returns
        // false in that case.
        metas.put(key(x, y, z), meta);
        return true;
    }

    /** The tile entity here; a block that has one gets it made on first request, as the game does. */
    public TileEntity func_147438_o(int x, int y, int z) {
        long k = key(x, y, z);
        TileEntity tile = tiles.get(k);
        if (tile != null) return tile;
        Block block = func_147439_a(x, y, z);
        int meta = func_72805_g(x, y, z);
        if (block.hasTileEntity(meta)) {
            tile = block.createTileEntity(this, meta);
            if (tile != null) func_147455_a(x, y, z, tile);
        }
        return tile;
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        // Overwrites any tile already here without invalidating it and never calls validate,
        // unlike the game.
        tiles.put(key(x, y, z), tile);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(key(x, y, z));
        if (tile != null) tile.func_145843_s();
    }

    /** Positions marked for update, in order; the stand-in has no clients to send them to. */
    public final List<int[]> markedForUpdate = new ArrayList<int[]>();

    public void func_147471_g(int x, int y, int z) { markedForUpdate.add(new int[]{x, y, z}); }

    public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {}

    public void func_147464_a(int x, int y, int z, Block block, int delay) {
        // A repeat for the same spot and block is queued again, where the game keeps one pending
        // tick per spot and block.
        scheduled.add(new long[]{x, y, z, totalTime + delay});
        scheduledBlocks.add(block);
    }

    /**
     * Always adds the entity, where the game first posts EntityJoinWorldEvent and refuses the
     * entity if that event is cancelled.
     */
    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public List func_72872_a(Class type, AxisAlignedBB box) {
        List found = new ArrayList();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && entity.field_70121_D.intersects(box)) found.add(entity);
        }
        return found;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        List found = func_72872_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer closest = null;
        double best = -1.0D;
        for (EntityPlayer player : field_73010_i) {
            double d = player.func_70068_e(entity);
            if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public long func_72820_D() { return worldTime; }

    public long func_82737_E() { return totalTime; }

    public void setWorldTime(long time) { this.worldTime = time; }

    public void setTotalWorldTime(long time) { this.totalTime = time; }

    /**
     * Uses the clock only: 36500 % 24000 = 12500, below 13000, so it is day; the game compares its
     * sky-light reduction with 4.
     */
    public boolean func_72935_r() { return worldTime % 24000L < 13000L; }

    public boolean func_72896_J() { return raining; }

    /**
     * Gives one fixed value for every position, where the game works light out per block.
     */
    public int func_72957_l(int x, int y, int z) { return lightLevel; }

    public WorldInfo func_72912_H() { return info; }

    public BiomeGenBase func_72807_a(int x, int z) { return biome; }

    public long func_72905_C() { return seed; }

    /** The height above the highest block that stops light. */
    public int func_72976_f(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (func_147439_a(x, y, z).func_149717_k() > 0) return y + 1;
        }
        return 0;
    }

    /** The height above the highest block that blocks movement and is not leaves, or -1. */
    public int func_72825_h(int x, int z) {
        for (int y = 255; y > 0; y--) {
            Block block = func_147439_a(x, y, z);
            if (block.func_149688_o().func_76230_c() && block.func_149688_o() != Material.field_151584_j) return y + 1;
        }
        return -1;
    }

    /** The first block along the line whose box the line crosses, or null. */
    public MovingObjectPosition rayTraceBlocks(Vec3 start, Vec3 end) {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        // Samples about 20 points per block of length rather than walking cells like the game, so
        // a barely clipped corner can be missed.
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 20.0D) + 1;
        long last = Long.MIN_VALUE;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            int x = MathHelper.func_76128_c(start.field_72450_a + dx * t);
            int y = MathHelper.func_76128_c(start.field_72448_b + dy * t);
            int z = MathHelper.func_76128_c(start.field_72449_c + dz * t);
            if (key(x, y, z) == last) continue;
            last = key(x, y, z);
            if (func_147437_c(x, y, z)) continue;
            MovingObjectPosition hit = func_147439_a(x, y, z).func_149731_a(this, x, y, z, start, end);
            if (hit != null) return hit;
        }
        return null;
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
        System.out.println("[sound] " + sound + " at " + x + ", " + y + ", " + z);
        Assets.checkSound(sound);
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, volume, pitch);
    }

    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
        System.out.println("[particle] " + particle + " at " + x + ", " + y + ", " + z);
    }

    public void func_72926_e(int type, int x, int y, int z, int data) {
        System.out.println("[effect] " + type + " at " + x + ", " + y + ", " + z);
    }

    /**
     * One game tick: time advances, due scheduled block ticks run, then entities and tile entities update;
     * dead entities are removed.
     */
    public void tick() {
        totalTime++;
        worldTime++;
        // Due ticks run in the order queued with no cap, where the game sorts them by time and
        // priority and runs at most 1000 a tick.
        for (int i = 0; i < scheduled.size(); i++) {
            long[] at = scheduled.get(i);
            if (at[3] > totalTime) continue;
            Block block = scheduledBlocks.get(i);
            scheduled.remove(i);
            scheduledBlocks.remove(i--);
            if (func_147439_a((int) at[0], (int) at[1], (int) at[2]) == block) {
                block.func_149674_a(this, (int) at[0], (int) at[1], (int) at[2], field_73012_v);
            }
        }
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext(); ) {
            Entity entity = it.next();
            if (entity.field_70128_L) {
                it.remove();
                field_73010_i.remove(entity);
            }
        }
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (!tile.func_145837_r()) tile.func_145845_h();
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }
}
