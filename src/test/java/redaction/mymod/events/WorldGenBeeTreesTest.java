/*
 * Runs the first registered world generator over chunk 0,0 with a rigged Random and checks whether
 * a tree with a hive and leaves appears at 0,64,0. It also shows how the chance varies by biome
 * and which worlds or sites refuse generation.
 */
package redaction.mymod.events;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class WorldGenBeeTreesTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    /** Generates chunk 0,0 of the world in the biome with the roll as every nextFloat, 0 as every nextInt. */
    private static World gen(World w, String biome, final float roll) {
        // Because the roll fixes every nextFloat, a biome's chance shows as the highest roll that
        // still places a tree. Random methods other than nextFloat and nextInt(bound) keep their
        // normal behaviour.
        w.biome = new BiomeGenBase(1).func_76735_a(biome);
        GameRegistry.worldGenerators.get(0).generate(new Random() {
            public float nextFloat() { return roll; }
            public int nextInt(int b) { return 0; }
        }, 0, 0, w, null, null);
        return w;
    }

    private static boolean tree(String biome, float roll) {
        // True when the block at 0,64,0 is the same block forestChunkGetsBeeTree finds at y 68.
        return gen(TestHost.world(8), biome, roll).func_147439_a(0, 64, 0) == Blocks.field_150364_r;
    }

    @Test
    public void forestChunkGetsBeeTree() {
        World w = TestHost.world(8);
        // A flower on the ground at 2,64,2 must be air afterwards.
        w.func_147449_b(2, 64, 2, Blocks.field_150327_N);
        gen(w, "Forest", 0.02f);
        // The trunk block still runs at y 68, the hive sits at 66 one block toward negative z, and
        // leaves sit at 70.
        assertSame(Blocks.field_150364_r, w.func_147439_a(0, 68, 0));
        assertSame(MyMod.Beehive, w.func_147439_a(0, 66, -1));
        assertSame(MyMod.BeeLeaves, w.func_147439_a(0, 70, 0));
        assertTrue(w.func_147437_c(2, 64, 2));
    }

    @Test
    public void biomeOddsAndWhereTreesGrow() {
        // Forest's cut-off lies between 0.02 and 0.03, and Birch Forest fails at 0.04. Flower
        // Forest, Plains, Sunflower Plains and Swampland accept up to just under 0.05, and Desert
        // gets no tree even at roll 0.
        assertFalse(tree("Forest", 0.03f));
        assertFalse(tree("Birch Forest", 0.04f));
        assertTrue(tree("Flower Forest", 0.049f));
        assertTrue(tree("Plains", 0.049f));
        assertTrue(tree("Sunflower Plains", 0.049f));
        assertTrue(tree("Swampland", 0.049f));
        assertFalse(tree("Swampland", 0.05f));
        assertFalse(tree("Desert", 0f));
        // A roll of 0 in Forest would otherwise place a tree. Air at 0,64,0 therefore shows that
        // each of these stops generation: field_76574_g set to -1, the flat world type, and stone
        // at y 63 under the site.
        World nether = TestHost.world(8), flat = TestHost.world(8), stony = TestHost.world(8);
        nether.field_73011_w.field_76574_g = -1;
        flat.func_72912_H().terrainType = WorldType.field_77138_c;
        stony.func_147449_b(0, 63, 0, Blocks.field_150348_b);
        for (World w : new World[] {nether, flat, stony}) assertTrue(gen(w, "Forest", 0f).func_147437_c(0, 64, 0));
    }
}
