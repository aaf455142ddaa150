/*
 * Client proxy that overrides the empty base hook to register a RenderBee for EntityBee, built on
 * a new ModelBee with a 0.3 shadow size.
 */
package redaction.mymod.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;

import redaction.mymod.entities.EntityBee;
import redaction.mymod.models.ModelBee;
import redaction.mymod.renders.RenderBee;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerRenderers() {
        RenderingRegistry.registerEntityRenderingHandler(EntityBee.class, new RenderBee(new ModelBee(), 0.3F));
    }
}
