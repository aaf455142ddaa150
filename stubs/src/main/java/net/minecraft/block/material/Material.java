// Stand-in for Minecraft 1.7.10's Material: whether a block is solid, blocks movement or can be replaced.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false, true);  // air
    public static final Material field_151577_b = new Material(true, true, false);   // grass
    public static final Material field_151578_c = new Material(true, true, false);   // ground
    public static final Material field_151575_d = new Material(true, true, false);   // wood
    public static final Material field_151576_e = new Material(true, true, false);   // rock
    public static final Material field_151584_j = new Material(true, true, false);   // leaves
    public static final Material field_151585_k = new Material(false, false, false); // plants
    public static final Material field_151580_n = new Material(true, true, false);   // cloth
    public static final Material field_151581_o = new Material(false, false, true);  // fire
    public static final Material field_151593_r = new Material(false, false, false); // carpet
    public static final Material field_151594_q = new Material(false, false, false); // circuits
    public static final Material field_151571_B = new Material(true, true, false);   // clay

    /**
     * Only these three of the game's material properties exist here. Flammability, opacity,
     * liquids, push behaviour and tool need are absent.
     */
    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean replaceable;

    public Material(boolean solid, boolean blocksMovement, boolean replaceable) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() { return solid; }

    public boolean func_76230_c() { return blocksMovement; }

    public boolean func_76222_j() { return replaceable; }
}
