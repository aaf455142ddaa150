// Stand-in for Minecraft 1.7.10's BlockFlower: the yellow and red flowers.
package net.minecraft.block;

public class BlockFlower extends BlockBush {
    public BlockFlower(int type) {
        super();
    }
}
