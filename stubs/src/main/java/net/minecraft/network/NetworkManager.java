// Stand-in for Minecraft 1.7.10's NetworkManager: no networking is rebuilt.
package net.minecraft.network;

public class NetworkManager {
}
