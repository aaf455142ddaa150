// Stand-in for FML's GameRegistry: items, blocks, tile entities, world generators, fuel handlers and recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
    public static final List<Class> tileEntities = new ArrayList<Class>();

    public static void registerItem(Item item, String name) {
        registerItem(item, name, Loader.activeModId());
    }

    public static void registerItem(Item item, String name, String modId) {
        Item.field_150901_e.put(modId + ":" + name, item);
    }

    /** Registers the block and, under the same name, its ItemBlock. */
    public static Block registerBlock(Block block, String name) {
        String id = Loader.activeModId() + ":" + name;
        Block.field_149771_c.put(id, block);
        ItemBlock item = new ItemBlock(block);
        Item.field_150901_e.put(id, item);
        Item.blockItems.put(block, item);
        return block;
    }

    public static Item findItem(String modId, String name) {
        return (Item) Item.field_150901_e.get(modId + ":" + name);
    }

    public static Block findBlock(String modId, String name) {
        return (Block) Block.field_149771_c.get(modId + ":" + name);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
        tileEntities.add(type);
    }

    /**
     * The weight is ignored and generators run in registration order; FML sorts them by weight.
     */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        worldGenerators.add(generator);
    }

    /** As FML does for each new chunk: every generator, with a random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider) {
        Random random = new Random(world.func_72905_C());
        long xSeed = random.nextLong() >> 2 + 1L;
        long zSeed = random.nextLong() >> 2 + 1L;
        random.setSeed((xSeed * chunkX + zSeed * chunkZ) ^ world.func_72905_C());
        for (IWorldGenerator g : worldGenerators) g.generate(random, chunkX, chunkZ, world, generator, provider);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    public static int getFuelValue(ItemStack stack) {
        int best = 0;
        for (IFuelHandler handler : fuelHandlers) best = Math.max(best, handler.getBurnTime(stack));
        return best;
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    public static IRecipe addRecipe(ItemStack output, Object... params) {
        return addShapedRecipe(output, params);
    }

    public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
        return CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }
}
