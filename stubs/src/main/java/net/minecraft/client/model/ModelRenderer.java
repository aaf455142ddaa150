// Stand-in for Minecraft 1.7.10's ModelRenderer: a model part's boxes, pivot and angles, stored only.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final int textureOffsetX, textureOffsetY;
    public final List<float[]> boxes = new ArrayList<float[]>();
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public int renders;

    public ModelRenderer(ModelBase model, int u, int v) {
        this.textureOffsetX = u;
        this.textureOffsetY = v;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes.add(new float[]{x, y, z, width, height, depth});
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /**
     * The game draws the part's boxes at its pivot and angles, while this stub only counts the
     * calls.
     */
    public void func_78785_a(float scale) { renders++; }
}
