// Stand-in for FML's Loader: told which other mods are present, it loads one @Mod class as FML does.
package cpw.mods.fml.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import campfirebackport.CampfireBackport;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class Loader {
    private static final Set<String> present = new HashSet<String>();
    private static String activeModId;
    public static Side side = Side.CLIENT;
    /** The icon maps the client side stitched, blocks then items. */
    public static TextureMap blockIcons, itemIcons;

    public static boolean isModLoaded(String modId) { return present.contains(modId); }

    /** The mod whose loading stage runs now; "minecraft" outside of them. */
    public static String activeModId() { return activeModId != null ? activeModId : "minecraft"; }

    /**
     * Builds the @Mod class, fills its @Mod.Instance and @SidedProxy fields, runs its preInit, init and postInit
     * handlers, delivers the IMC messages and, on the client, reads its lang file and registers every icon.
     */
    public static Object loadMod(Class<?> modClass, Side side, String... otherMods) throws Exception {
        Loader.side = side;
        String modId = modClass.getAnnotation(Mod.class).modid();
        present.addAll(Arrays.asList(otherMods));
        present.add(modId);
        Block air = Blocks.field_150350_a;
        Item stick = Items.field_151055_y;
        if (isModLoaded("campfirebackport")) CampfireBackport.registerBlocks();

        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        activeModId = modId;
        try {
            runStage(mod, new FMLPreInitializationEvent());
            runStage(mod, new FMLInitializationEvent());
            runStage(mod, new FMLPostInitializationEvent());
        } finally {
            activeModId = null;
        }
        // Only messages for Waila are acted on here; FML instead hands each mod its own IMC
        // messages between init and postInit.
        for (FMLInterModComms.IMCMessage message : FMLInterModComms.messages) {
            if (message.target.equals("Waila") && isModLoaded("Waila")) ModuleRegistrar.instance().handleIMC(message);
        }
        if (side == Side.CLIENT) {
            readLang("assets/" + modId + "/lang/en_US.lang");
            blockIcons = new TextureMap(0);
            itemIcons = new TextureMap(1);
            for (Object o : Item.field_150901_e) ((Item) o).func_94581_a(itemIcons);
            for (Object o : Block.field_149771_c) ((Block) o).func_149651_a(blockIcons);
        }
        return mod;
    }

    private static void runStage(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
                    throw e;
                }
            }
        }
    }

    private static void readLang(String path) throws IOException {
        InputStream in = Loader.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            System.out.println("[stand-in] WARNING: no language file " + path);
            return;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) LanguageRegistry.instance().translations.put(line.substring(0, eq), line.substring(eq + 1));
        }
        reader.close();
    }
}
