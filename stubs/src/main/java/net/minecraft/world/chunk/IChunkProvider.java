// Stand-in for Minecraft 1.7.10's IChunkProvider: no chunk generation is rebuilt.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
