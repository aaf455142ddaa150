// Stand-in for Forge's ForgeDirection: the six sides, in side-number order.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
