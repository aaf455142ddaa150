// Stand-in for Minecraft 1.7.10's Potion: the potions the mod uses, by id.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76430_j = new Potion(8);  // jump boost
    public static final Potion field_76428_l = new Potion(10); // regeneration
    public static final Potion field_76436_u = new Potion(19); // poison

    public final int field_76415_H;

    protected Potion(int id) {
        this.field_76415_H = id;
    }
}
