// Stand-in for Minecraft 1.7.10's EntityList: the name and id maps and the spawn egg colours.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
    public static Map<String, Class> field_75625_b = new HashMap<String, Class>();
    public static Map<Class, String> field_75626_c = new HashMap<Class, String>();
    public static Map<Integer, Class> field_75623_d = new HashMap<Integer, Class>();
    public static HashMap<Integer, EntityEggInfo> field_75627_a = new LinkedHashMap<Integer, EntityEggInfo>();

    public static class EntityEggInfo {
        public final int field_75613_a;
        public final int field_75611_b;
        public final int field_75612_c;

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
            this.field_75613_a = id;
            this.field_75611_b = primaryColor;
            this.field_75612_c = secondaryColor;
        }
    }

    public static Entity func_75616_a(int id, World world) {
        Class type = field_75623_d.get(id);
        if (type == null) return null;
        try {
            return (Entity) type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            // A failed construction throws here; Minecraft prints the error, logs a warning and
            // returns null.
            throw new RuntimeException(e);
        }
    }
}
