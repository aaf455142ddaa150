// Stand-in for Minecraft 1.7.10's WorldProvider: the dimension id (0 is the overworld).
package net.minecraft.world;

public class WorldProvider {
    public int field_76574_g;
}
