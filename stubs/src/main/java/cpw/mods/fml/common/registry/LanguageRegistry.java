// Stand-in for FML's LanguageRegistry: the en_US translation table (names added in code and the mods' lang files).
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    public final Map<String, String> translations = new HashMap<String, String>();

    public static LanguageRegistry instance() { return INSTANCE; }

    public static void addName(Object object, String name) {
        String key = object instanceof Block ? ((Block) object).func_149739_a() : ((Item) object).func_77658_a();
        INSTANCE.translations.put(key + ".name", name);
    }
}
