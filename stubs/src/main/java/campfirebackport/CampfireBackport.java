// Stand-in for the campfirebackport mod: when present, its campfire and soul campfire blocks exist.
package campfirebackport;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class CampfireBackport {
    public static void registerBlocks() {
        Block.field_149771_c.put("campfirebackport:campfire", new Block(Material.field_151575_d).func_149663_c("campfire"));
        Block.field_149771_c.put("campfirebackport:soul_campfire", new Block(Material.field_151575_d).func_149663_c("soul_campfire"));
    }
}
