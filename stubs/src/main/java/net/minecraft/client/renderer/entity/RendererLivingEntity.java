// Stand-in for Minecraft 1.7.10's RendererLivingEntity: a living entity's model and shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RendererLivingEntity extends Render {
    public ModelBase field_77045_g;
    public float field_76989_e;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }
}
