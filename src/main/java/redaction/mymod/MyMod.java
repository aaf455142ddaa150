/*
 * Registers this mod's items, blocks, tile entities, bee entity, recipes and cross-mod hooks with
 * Forge and FML over three lifecycle phases. preInit builds every item and block into the static
 * fields, registers them and gives some of them ore dictionary names. init adds recipes that read
 * those fields and names. postInit adds recipes that need other mods to have finished loading.
 * Because the later phases read fields that only preInit sets, FML must call the phases in order;
 * the same instance also listens for player logins after preInit registers it on both event buses.
 */
package redaction.mymod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import redaction.mymod.CreativeTabs.MyModCreativeTab;
import redaction.mymod.blocks.Beehive;
import redaction.mymod.blocks.BlockApiary;
import redaction.mymod.blocks.BlockBeeLeaves;
import redaction.mymod.blocks.BlockBeeMuffler;
import redaction.mymod.blocks.BlockCustomSapling;
import redaction.mymod.blocks.BlockDelayedBeeSpawner;
import redaction.mymod.blocks.BlockHoney;
import redaction.mymod.blocks.BlockHoneycomb;
import redaction.mymod.blocks.BlockWaxCandle;
import redaction.mymod.crafting.RecipeBeeSapling;
import redaction.mymod.crafting.RecipeHoneyBlockWithBottles;
import redaction.mymod.entities.EntityBee;
import redaction.mymod.entities.TileEntityApiary;
import redaction.mymod.entities.TileEntityBeehive;
import redaction.mymod.entities.TileEntityWaxCandle;
import redaction.mymod.events.CraftingEventHandler;
import redaction.mymod.events.WorldGenBeeTrees;
import redaction.mymod.gui.GuiHandler;
import redaction.mymod.items.Bee;
import redaction.mymod.items.ItemBeeNet;
import redaction.mymod.items.ItemCombQueenBee;
import redaction.mymod.items.ItemFertileQueenBee;
import redaction.mymod.items.ItemHoneyBottle;
import redaction.mymod.items.ItemHoneyQueenBee;
import redaction.mymod.items.ItemHoneycomb;
import redaction.mymod.items.ItemOrdinaryQueenBee;
import redaction.mymod.items.ItemPollen;
import redaction.mymod.items.ItemPollinationQueenBee;
import redaction.mymod.proxy.CommonProxy;
import redaction.mymod.util.ModFuelHandler;

/**
 * The modid "mmred" must match the Mod.Instance value below and the "mmred:" prefix passed for the
 * Bee item, or FML injects no instance and the item looks in the wrong domain.
 */
@Mod(modid = "mmred", name = "Meadow Bees", version = "1.3.1")
public class MyMod {
    /**
     * Stays zero until init assigns the ID found by findGlobalUniqueEntityId; that ID is then used
     * as the key in every EntityList map the bee is added to.
     */
    public static int globalEntityID;

    @Mod.Instance("mmred")
    public static MyMod instance;

    /**
     * These item fields are null until preInit runs; init and postInit read them directly, so any
     * recipe code moved earlier than preInit would put null ingredients into recipes.
     */
    public static Item Bee;
    public static Item honeyBottle;
    public static Item beeNet;
    public static Item ordinaryqueenBee;
    public static Item pollinationqueenBee;
    public static Item honeyqueenBee;
    public static Item fertilequeenBee;
    public static Item combqueenBee;
    public static Item honeycomb;
    public static Item pollen;

    /**
     * Block fields are filled in preInit alongside the items; several also get fire settings
     * there, and the recipe phases read them.
     */
    public static Block Beehive;
    public static Block honeycombBlock;
    public static Block honeyBlock;
    public static Block beeMuffler;
    public static Block Apiary;
    public static Block BlockDelayedBeeSpawner;
    public static Block customSapling;
    public static Block BeeLeaves;
    public static Block waxCandle;

    /**
     * Built during static initialisation, so the tab exists before preInit hands it to the bee
     * net.
     */
    public static final CreativeTabs tabMyMod = new MyModCreativeTab();

    @SidedProxy(clientSide = "redaction.mymod.proxy.ClientProxy", serverSide = "redaction.mymod.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Registers this instance on both the Forge bus and the FML bus; the login handler at the
     * bottom depends on the FML bus registration, because that bus fires PlayerLoggedInEvent.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);

        // The IMC message names the provider's static register method by its full path, so
        // renaming or moving that method breaks the Waila tooltip hook without any compile error.
        if (Loader.isModLoaded("Waila")) {
            FMLInterModComms.sendMessage(
                "Waila",
                "register",
                "redaction.mymod.integration.BeehiveWailaProvider.register"
            );
        }

        // Loading stops here with a RuntimeException when campfirebackport is absent, so nothing
        // below is registered in that case.
        if (!Loader.isModLoaded("campfirebackport")) {
    throw new RuntimeException("Beeyond Vanilla requires 'campfirebackport-1.7.10-1.11.3' or higher to be installed! (from creator 'example_user')");
}

        // The bottle is listed under three ore names, so any ore-based recipe asking for one of
        // them accepts a honey bottle.
        honeyBottle = new ItemHoneyBottle();
        GameRegistry.registerItem(honeyBottle, "honeyBottle");
        OreDictionary.registerOre("foodHoneydrop", honeyBottle);
        OreDictionary.registerOre("dropHoney", honeyBottle);
        OreDictionary.registerOre("listAllsugar", honeyBottle);

        beeNet = new ItemBeeNet().func_77637_a(tabMyMod);
        GameRegistry.registerItem(beeNet, "beeNet");

        pollen = new ItemPollen().func_77655_b("pollen");
        GameRegistry.registerItem(pollen, "pollen");

        Bee = new Bee().func_77655_b("Bee").func_111206_d("mmred:Bee");
        // The registry name is the string from func_77658_a with its first five characters cut
        // off; a string shorter than five characters would throw StringIndexOutOfBoundsException
        // during preInit.
        GameRegistry.registerItem(Bee, Bee.func_77658_a().substring(5));

        ordinaryqueenBee = new ItemOrdinaryQueenBee();
        GameRegistry.registerItem(ordinaryqueenBee, "ordinaryqueenBee");
        // The wildcard value matches any metadata, so every damage value of each queen bee
        // counts as "itemqueenBees", and the Beehive recipe accepts any of them.
        OreDictionary.registerOre("itemqueenBees", new ItemStack(ordinaryqueenBee, 1, OreDictionary.WILDCARD_VALUE));

        pollinationqueenBee = new ItemPollinationQueenBee();
        GameRegistry.registerItem(pollinationqueenBee, "pollinationqueenBee");
        OreDictionary.registerOre("itemqueenBees", new ItemStack(pollinationqueenBee, 1, OreDictionary.WILDCARD_VALUE));

        honeyqueenBee = new ItemHoneyQueenBee();
        GameRegistry.registerItem(honeyqueenBee, "honeyqueenBee");
        OreDictionary.registerOre("itemqueenBees", new ItemStack(honeyqueenBee, 1, OreDictionary.WILDCARD_VALUE));

        fertilequeenBee = new ItemFertileQueenBee();
        GameRegistry.registerItem(fertilequeenBee, "fertilequeenBee");
        OreDictionary.registerOre("itemqueenBees", new ItemStack(fertilequeenBee, 1, OreDictionary.WILDCARD_VALUE));

        combqueenBee = new ItemCombQueenBee();
        GameRegistry.registerItem(combqueenBee, "combqueenBee");
        OreDictionary.registerOre("itemqueenBees", new ItemStack(combqueenBee, 1, OreDictionary.WILDCARD_VALUE));

        honeycomb = new ItemHoneycomb();
        GameRegistry.registerItem(honeycomb, "honeycomb");
        OreDictionary.registerOre("materialHoneycomb", honeycomb);
        OreDictionary.registerOre("materialWaxcomb", honeycomb);

        // The Beehive block gets its own fire values from setFireInfo right after registration;
        // the Apiary, muffler and leaves follow the same pattern, with the leaves using 30 and 60.
        Beehive = new Beehive(2001, Material.field_151580_n);
        GameRegistry.registerBlock(Beehive, "Beehive");
        LanguageRegistry.addName(Beehive, "Beehive");
        Blocks.field_150480_ab.setFireInfo(Beehive, 30, 30);

        Apiary = new BlockApiary();
        GameRegistry.registerBlock(Apiary, "Apiary");
        Blocks.field_150480_ab.setFireInfo(Apiary, 30, 30);

        honeycombBlock = new BlockHoneycomb();
        GameRegistry.registerBlock(honeycombBlock, "honeycombBlock");

        honeyBlock = new BlockHoney();
        GameRegistry.registerBlock(honeyBlock, "honeyBlock");

        beeMuffler = new BlockBeeMuffler();
        GameRegistry.registerBlock(beeMuffler, "beeMuffler");
        Blocks.field_150480_ab.setFireInfo(beeMuffler, 30, 30);

        BlockDelayedBeeSpawner = new BlockDelayedBeeSpawner();
        GameRegistry.registerBlock(BlockDelayedBeeSpawner, "blockDelayedBeeSpawner");
        // The spawner is registered so it can exist in the world, but the helper below keeps it
        // out of the item lists.
        hideBlockFromCreativeAndNEI(BlockDelayedBeeSpawner);

        // Sapling and leaves reference each other, so the sapling is built once more after the leaves
        customSapling = new BlockCustomSapling(null);
BeeLeaves = new BlockBeeLeaves(customSapling);
customSapling = new BlockCustomSapling(BeeLeaves);
GameRegistry.registerBlock(customSapling, "custom_sapling");
        GameRegistry.registerBlock(BeeLeaves, "bee_leaves");
        Blocks.field_150480_ab.setFireInfo(BeeLeaves, 30, 60);

        // Tile entity ID strings go into saved chunk data, so changing "TileEntityBeehive" or the
        // others would stop existing worlds from reloading those tile entities.
        GameRegistry.registerTileEntity(TileEntityBeehive.class, "TileEntityBeehive");
        GameRegistry.registerTileEntity(TileEntityApiary.class, "tileEntityApiary");

        waxCandle = new BlockWaxCandle().func_149663_c("waxCandle");
        GameRegistry.registerBlock(waxCandle, "waxCandle");
        GameRegistry.registerTileEntity(TileEntityWaxCandle.class, "tileEntityWaxCandle");

        // The bee tree generator is registered with weight 0, which sets its place in Forge's
        // generator order.
        GameRegistry.registerWorldGenerator(new WorldGenBeeTrees(), 0);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // These two custom recipe classes take part in matching like every other recipe in the
        // list.
        GameRegistry.addRecipe(new RecipeHoneyBlockWithBottles());
        GameRegistry.addRecipe(new RecipeBeeSapling());

        // Two candles come from three honeycombs on each side of a middle column of three S items.
        GameRegistry.addRecipe(
            new ItemStack(waxCandle, 2),
            "HSH",
            "HSH",
            "HSH",
            'S', Items.field_151007_F,
            'H', honeycomb
        );

        // Using the ore name instead of the item lets any item registered as "materialHoneycomb",
        // not only this mod's honeycomb, fill the nine slots.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(honeycombBlock),
                "HHH",
                "HHH",
                "HHH",
                'H', "materialHoneycomb"
        ));

        GameRegistry.addRecipe(new ItemStack(Apiary),
                "HHH",
                "HIH",
                "PPP",
                'H', honeycomb,
                'I', new ItemStack(Items.field_151160_bD),
                'P', Blocks.field_150344_f
        );

        // Splits one honey block plus four field_151069_bo items into four honey bottles.
        GameRegistry.addShapelessRecipe(
                new ItemStack(honeyBottle, 4),
                new Object[]{new ItemStack(honeyBlock), new ItemStack(Items.field_151069_bo), new ItemStack(Items.field_151069_bo), new ItemStack(Items.field_151069_bo), new ItemStack(Items.field_151069_bo)}
        );

        // The "itemqueenBees" key accepts any of the five queen bees at any metadata, because
        // preInit registered each one with the wildcard value.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Beehive),
                "HHH",
                "HQH",
                "HHH",
                'H', "materialHoneycomb",
                'Q', "itemqueenBees"
        ));

        GameRegistry.addShapedRecipe(
                new ItemStack(beeNet),
                new Object[]{
                        " TT",
                        " KT",
                        "K  ",
                        'T', Items.field_151007_F,
                        'K', Items.field_151055_y
                }
        );

        // This recipe and the next differ only in the metadata of the centre field_150345_g stack,
        // 0 and 2; any other metadata matches neither.
        GameRegistry.addRecipe(new ItemStack(customSapling),
                new Object[]{
                        "PPP",
                        "POP",
                        "PPP",
                        'P', pollen,
                        'O', new ItemStack(Blocks.field_150345_g, 1, 0)
                }
        );

        GameRegistry.addRecipe(new ItemStack(customSapling),
                new Object[]{
                        "PPP",
                        "POP",
                        "PPP",
                        'P', pollen,
                        'O', new ItemStack(Blocks.field_150345_g, 1, 2)
                }
        );

        // Nine separate stacks, each with its own metadata, so every slot must hold exactly the
        // listed block and damage value.
        GameRegistry.addRecipe(new ItemStack(customSapling),
                new Object[]{
                        "ABC",
                        "DEF",
                        "GHI",
                        'A', new ItemStack(Blocks.field_150328_O, 1, 0),
                        'B', new ItemStack(Blocks.field_150328_O, 1, 1),
                        'C', new ItemStack(Blocks.field_150328_O, 1, 2),
                        'D', new ItemStack(Blocks.field_150328_O, 1, 3),
                        'E', new ItemStack(Blocks.field_150345_g, 1, 0),
                        'F', new ItemStack(Blocks.field_150328_O, 1, 1),
                        'G', new ItemStack(Blocks.field_150328_O, 1, 5),
                        'H', new ItemStack(Blocks.field_150328_O, 1, 8),
                        'I', new ItemStack(Blocks.field_150398_cm, 1, 0)
                }
        );

        // The blank first row stays in the three-by-three pattern, so the four bottles must fill
        // the left two columns of the lower two rows.
        GameRegistry.addRecipe(new ItemStack(honeyBlock),
                new Object[]{
                        "   ",
                        "HH ",
                        "HH ",
                        'H', honeyBottle
                }
        );

        // One honey bottle becomes three field_151102_aT items.
        GameRegistry.addShapelessRecipe(
                new ItemStack(Items.field_151102_aT, 3),
                new Object[]{honeyBottle});

        // Each bus gets its own new CraftingEventHandler, so the two listeners are separate
        // objects that share no instance fields.
        MinecraftForge.EVENT_BUS.register(new CraftingEventHandler());
        FMLCommonHandler.instance().bus().register(new CraftingEventHandler());

        // Local mod entity ID 0, tracked within 64 blocks, updated every tick, with velocity
        // updates sent to clients.
        EntityRegistry.registerModEntity(EntityBee.class, "Bee", 0, this, 64, 1, true);
        globalEntityID = EntityRegistry.findGlobalUniqueEntityId();

        // Putting the bee straight into the EntityList maps links the name, the class and the
        // global ID, and gives it a spawn egg with colours 0xFFDD00 and 0x000000.
        EntityList.field_75625_b.put("Bee", EntityBee.class);
EntityList.field_75626_c.put(EntityBee.class, "Bee");
EntityList.field_75623_d.put(globalEntityID, EntityBee.class);
EntityList.field_75627_a.put(globalEntityID, new EntityList.EntityEggInfo(globalEntityID, 0xFFDD00, 0x000000));

        GameRegistry.registerFuelHandler(new ModFuelHandler());
        // @SidedProxy picks ClientProxy or CommonProxy, so renderers are set up only on the client
        // side.
        proxy.registerRenderers();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Added in postInit rather than init; the Bee ingredient sits in the centre with eight W
        // blocks around it.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(beeMuffler),
                "WWW",
                "WBW",
                "WWW",
                'W', Blocks.field_150325_L,
                'B', Bee
        ));

        // findItem returns null for unknown names, so the sandwich recipe is added only when
        // HarvestCraft provides both items.
        if (Loader.isModLoaded("harvestcraft")) {
            Item cuttingBoard = GameRegistry.findItem("harvestcraft", "cuttingboardItem");
            Item honeySandwich = GameRegistry.findItem("harvestcraft", "honeysandwichItem");

            if (cuttingBoard != null && honeySandwich != null) {
                // "listAllnutbutter" matches any item another mod has registered under that ore
                // name.
                GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(honeySandwich),
                        new ItemStack(cuttingBoard),
                        "listAllnutbutter",
                        new ItemStack(honeyBottle),
                        new ItemStack(Items.field_151025_P)));
            }
        }

        // BIS integration
        if (Loader.isModLoaded("bis")) {
            // Turns one honeycomb into two BIS wax when the wax item exists; otherwise only a
            // console line is printed.
            Item waxItem = GameRegistry.findItem("bis", "wax");
            if (waxItem != null) {
                GameRegistry.addShapelessRecipe(
                    new ItemStack(waxItem, 2),
                    new Object[] { new ItemStack(honeycomb) }
                );
            } else {
                System.out.println("[BeeyondVanilla] BIS loaded but wax item not found!");
            }
        }

        // optional crafting integration
        if (Loader.isModLoaded("bis")) {
    // A second, separate lookup of the same wax item; the candle recipe needs eight wax around one
    // S item in the centre.
    Item waxItem = GameRegistry.findItem("bis", "wax");
    if (waxItem != null) {
        GameRegistry.addRecipe(new ItemStack(waxCandle),
            "WWW",
            "WSW",
            "WWW",
            'W', waxItem,
            'S', Items.field_151007_F
        );
    }
}
    }

    /**
     * Reflection lets this reach NEI without a compile-time dependency; if the class or method is
     * missing, the exception is caught and logged, and loading continues.
     */
    private void hideBlockFromCreativeAndNEI(Block block) {
        block.func_149647_a(null);

        // Hides the block from NEI if NEI is installed
        if (Loader.isModLoaded("NotEnoughItems")) {
            try {
                Class<?> apiClass = Class.forName("codechicken.nei.api.API");
                Method hideItemMethod = apiClass.getMethod("hideItem", ItemStack.class);
                hideItemMethod.invoke(null, new ItemStack(block));
            } catch (Exception e) {
                System.err.println("Failed to hide block from NEI: " + block.func_149732_F());
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks only the metadata-0 name of each registered item against the prefix; an empty prefix
     * matches every item with a non-null name.
     */
    private void hideItemsWithUnlocalizedName(String unlocalizedNamePrefix) {
    if (Loader.isModLoaded("NotEnoughItems")) {
        try {
            Class<?> apiClass = Class.forName("codechicken.nei.api.API");
            Method hideItemMethod = apiClass.getMethod("hideItem", ItemStack.class);

            for (Object obj : Item.field_150901_e) {
                if (obj instanceof Item) {
                    Item item = (Item) obj;
                    ItemStack stack = new ItemStack(item, 1, 0);
                    String name = item.func_77667_c(stack);

                    if (name != null && name.startsWith(unlocalizedNamePrefix)) {
                        // A failing invoke jumps to the catch block, so items later in the
                        // registry are not checked.
                        hideItemMethod.invoke(null, stack);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("Failed to hide items with unlocalized name prefix: " + unlocalizedNamePrefix);
            e.printStackTrace();
        }
    }
}

    /**
     * Runs on every login once preInit has registered this object, and the HarvestCraft chat
     * notice is sent again each time.
     */
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        System.out.println("onPlayerLogin event triggered!");
        System.out.println("Login event triggered for: " + event.player.func_70005_c_());

        if (Loader.isModLoaded("harvestcraft")) {
            System.out.println("HarvestCraft detected.");

            EntityPlayer player = event.player;
            // The message goes only to the player who logged in; formatting codes colour the tag
            // gold and the config key aqua.
            player.func_145747_a(new ChatComponentText(
                EnumChatFormatting.GOLD + "[Beeyond Vanilla] " +
                EnumChatFormatting.RESET + "HarvestCraft detected. For best compatibility, set " +
                EnumChatFormatting.AQUA + "enablebeehiveGeneration=false " +
                EnumChatFormatting.RESET + "in your harvestcraft.cfg."));
        } else {
            System.out.println("HarvestCraft NOT detected.");
        }
    }
}
