// Stand-in for Minecraft 1.7.10's BlockDoublePlant: two-block plants, the upper half with metadata 8.
package net.minecraft.block;

public class BlockDoublePlant extends BlockBush {
}
