package redaction.mymod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Starts Meadow Bees the way the game does, through the stand-in loader, once per test JVM (each test
 * class runs in its own), and builds the worlds and players the tests act in.
 */
public final class TestHost {
    private TestHost() {}

    /** Loads the mod for the client side with the given other mods present; later calls do nothing. */
    public static void load(String... otherMods) {
        if (MyMod.instance != null) return;
        try {
            Loader.loadMod(MyMod.class, Side.CLIENT, otherMods);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A server world (at day, no rain) with grass at y = 63 for x and z from -radius to radius. */
    public static World world(int radius) {
        World world = new World(false);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                world.func_147449_b(x, 63, z, Blocks.field_150349_c);
            }
        }
        return world;
    }

    /** A survival player standing at x, y, z in the world, holding the stack (or nothing). */
    public static EntityPlayerMP player(World world, double x, double y, double z, ItemStack held) {
        EntityPlayerMP player = new EntityPlayerMP(world, "Tester");
        player.func_70107_b(x, y, z);
        player.field_71071_by.func_70299_a(0, held);
        world.func_72838_d(player);
        return player;
    }
}
