// Stand-in for Minecraft 1.7.10's Packet: no networking is rebuilt; a packet is only handed over in memory.
package net.minecraft.network;

public abstract class Packet {
}
