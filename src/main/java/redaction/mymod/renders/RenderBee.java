/*
 * Living-entity renderer that draws the model it is given with the given shadow size. It returns
 * one fixed bee texture from the mmred domain whatever the entity.
 */
package redaction.mymod.renders;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBee extends RenderLiving {
    private static final ResourceLocation beeTexture = new ResourceLocation("mmred", "textures/entity/bee.png");

    public RenderBee(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return beeTexture;
    }
}
