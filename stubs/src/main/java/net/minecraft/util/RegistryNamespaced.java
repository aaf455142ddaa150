// Stand-in for Minecraft 1.7.10's RegistryNamespaced: objects keyed "modid:name", iterated in registration order.
package net.minecraft.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
    private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
    private final Map<Object, String> names = new LinkedHashMap<Object, String>();

    /**
     * Keeps names as given, where the game prefixes "minecraft:" to a name with no colon.
     */
    public void put(String name, Object value) {
        byName.put(name, value);
        names.put(value, name);
    }

    public Object get(String name) { return byName.get(name); }

    public String nameOf(Object value) { return names.get(value); }

    public Iterator<Object> iterator() { return byName.values().iterator(); }
}
