// Stand-in for Minecraft 1.7.10's BiomeGenBase: a biome's id and name.
package net.minecraft.world.biome;

public class BiomeGenBase {
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4).func_76735_a("Forest");

    public final int field_76756_M;
    public String field_76791_y;

    /**
     * Does not add itself to the game's by-id biome list.
     */
    public BiomeGenBase(int id) {
        this.field_76756_M = id;
    }

    public BiomeGenBase func_76735_a(String name) {
        this.field_76791_y = name;
        return this;
    }
}
