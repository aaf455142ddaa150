// Stand-in for Minecraft 1.7.10's TextureManager: binding a texture checks that its file is there.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.Assets;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location) {
        this.bound = location;
        Assets.checkTexture("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
    }
}
