/*
 * Draws the apiary screen. The constructor builds a ContainerApiary over the player inventory and
 * the tile entity, and each frame the background texture is bound and its top-left 176 by 166
 * region is drawn at the screen's left and top offsets.
 */
package redaction.mymod.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import redaction.mymod.containers.ContainerApiary;
import redaction.mymod.entities.TileEntityApiary;

/**
 * Apiary screen: ContainerApiary's slots over a 176 by 166 background, the hotbar row ending at
 * y = 157.
 */
public class GuiApiary extends GuiContainer {
    private static final ResourceLocation texture = new ResourceLocation("mmred", "textures/gui/apiary.png");

    public GuiApiary(InventoryPlayer playerInventory, TileEntityApiary tileEntity) {
        super(new ContainerApiary(playerInventory, tileEntity));
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Binding must come first, because the draw call uses whichever texture is bound at that
        // moment.
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
