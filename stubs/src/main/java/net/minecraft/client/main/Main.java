// Stand-in for the game's client start: does the host's part of loading Meadow Bees and prints what the host then holds.
package net.minecraft.client.main;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.CraftingManager;
import redaction.mymod.MyMod;

public class Main {
    /**
     * Unlike the game's client Main, this one reads no arguments and opens no window or game loop,
     * and it returns after printing.
     */
    public static void main(String[] args) throws Exception {
        Loader.loadMod(MyMod.class, Side.CLIENT, "campfirebackport", "Waila");
        for (Object block : Block.field_149771_c) {
            String name = Block.field_149771_c.nameOf(block);
            if (name.startsWith("mmred:")) System.out.println("block       " + name + " (" + block.getClass().getSimpleName() + ")");
        }
        for (Object item : Item.field_150901_e) {
            String name = Item.field_150901_e.nameOf(item);
            if (name.startsWith("mmred:") && !(item instanceof ItemBlock)) System.out.println("item        " + name + " (" + item.getClass().getSimpleName() + ")");
        }
        for (Class tile : GameRegistry.tileEntities) System.out.println("tile entity " + tile.getSimpleName());
        for (Class entity : EntityRegistry.modEntities.keySet()) {
            System.out.println("entity      " + EntityList.field_75626_c.get(entity) + " (" + entity.getSimpleName() + "), renderer "
                    + RenderingRegistry.entityRenderers.get(entity).getClass().getSimpleName());
        }
        System.out.println("recipes     " + CraftingManager.func_77594_a().func_77592_b().size());
        for (Object g : GameRegistry.worldGenerators) System.out.println("world gen   " + g.getClass().getSimpleName());
        for (Object f : GameRegistry.fuelHandlers) System.out.println("fuel        " + f.getClass().getSimpleName());
        for (Object h : NetworkRegistry.INSTANCE.guiHandlers.values()) System.out.println("gui handler " + h.getClass().getSimpleName());
        for (Object p : ModuleRegistrar.instance().bodyProviders) System.out.println("waila body  " + p.getClass().getSimpleName());
    }
}
