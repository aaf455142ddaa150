// Stand-in for FML's EntityRegistry: mod entities (named modid.name in EntityList) and free global ids.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
    /** Stand-in: each mod entity class with its mod-local id, range, frequency and velocity flag. */
    public static final Map<Class, int[]> modEntities = new LinkedHashMap<Class, int[]>();

    public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String fullName = mod.getClass().getAnnotation(Mod.class).modid() + "." + name;
        EntityList.field_75625_b.put(fullName, entityClass);
        EntityList.field_75626_c.put(entityClass, fullName);
        modEntities.put(entityClass, new int[]{id, trackingRange, updateFrequency, sendsVelocityUpdates ? 1 : 0});
    }

    public static int findGlobalUniqueEntityId() {
        int id = 1;
        while (EntityList.field_75623_d.containsKey(id)) id++;
        return id;
    }
}
