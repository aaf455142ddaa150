// Stand-in for Minecraft 1.7.10's BlockFire (with Forge's fire info): keeps each block's encouragement and flammability.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
    private final Map<Block, int[]> fireInfo = new HashMap<Block, int[]>();

    /**
     * The game's fire also ticks, spreads and burns out, but this stub only keeps the fire-info
     * table.
     */
    public BlockFire() {
        super(Material.field_151581_o);
    }

    public boolean func_149662_c() { return false; }

    public void setFireInfo(Block block, int encouragement, int flammability) {
        fireInfo.put(block, new int[]{encouragement, flammability});
    }

    public int getEncouragement(Block block) {
        int[] info = fireInfo.get(block);
        return info == null ? 0 : info[0];
    }

    public int getFlammability(Block block) {
        int[] info = fireInfo.get(block);
        return info == null ? 0 : info[1];
    }
}
