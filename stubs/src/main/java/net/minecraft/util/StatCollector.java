// Stand-in for Minecraft 1.7.10's StatCollector: translates a key through the loaded language table.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector {
    public static String func_74838_a(String key) {
        String value = LanguageRegistry.instance().translations.get(key);
        return value != null ? value : key;
    }
}
