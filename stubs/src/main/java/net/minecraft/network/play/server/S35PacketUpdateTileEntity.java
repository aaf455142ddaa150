// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity: carries a tile entity's tag to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    public final int x, y, z, type;
    private final NBTTagCompound tag;

    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound tag) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
        this.tag = tag;
    }

    public NBTTagCompound func_148857_g() { return tag; }
}
