// Stand-in for Minecraft 1.7.10's Items: the vanilla items the mod names (and shears for the tests), registered as minecraft:name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemMonsterPlacer;

public class Items {
    /**
     * Minecraft gives flint and steel, shears, glass bottles and item frames their own Item
     * subclasses; here all are plain Items.
     */
    public static final Item field_151033_d = reg("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64).func_77655_b("flintAndSteel"));
    public static final Item field_151055_y = reg("stick", new Item().func_77655_b("stick"));
    public static final Item field_151007_F = reg("string", new Item().func_77655_b("string"));
    public static final Item field_151025_P = reg("bread", new ItemFood(5, 0.6F, false).func_77655_b("bread"));
    public static final Item field_151102_aT = reg("sugar", new Item().func_77655_b("sugar"));
    public static final Item field_151097_aZ = reg("shears", new Item().func_77625_d(1).func_77656_e(238).func_77655_b("shears"));
    public static final Item field_151069_bo = reg("glass_bottle", new Item().func_77655_b("glassBottle"));
    public static final Item field_151063_bx = reg("spawn_egg", new ItemMonsterPlacer().func_77655_b("monsterPlacer"));
    public static final Item field_151160_bD = reg("item_frame", new Item().func_77655_b("frame"));

    private static Item reg(String name, Item item) {
        Item.field_150901_e.put("minecraft:" + name, item);
        return item;
    }
}
