// Stand-in for Minecraft 1.7.10's TextureMap: block (type 0) or item (type 1) icons, each checked under assets/domain/textures/.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.Assets;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    private final int type;
    public final List<String> registered = new ArrayList<String>();

    public TextureMap(int type) {
        this.type = type;
    }

    public IIcon func_94245_a(final String name) {
        ResourceLocation location = new ResourceLocation(name);
        String path = "assets/" + location.func_110624_b() + "/textures/" + (type == 0 ? "blocks/" : "items/") + location.func_110623_a() + ".png";
        registered.add(path);
        // The game loads sprite files later, when the atlas is stitched, but this stub checks the
        // file as soon as the icon is registered.
        Assets.checkTexture(path);
        return new IIcon() {
            public String func_94215_i() { return name; }
        };
    }
}
