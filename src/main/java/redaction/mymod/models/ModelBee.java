/*
 * Builds a three-part bee model (a body and two wings) on a 64 by 64 texture. On each render call
 * it sets one rotation field on each wing from the age in ticks, then draws the body and both
 * wings at the given scale.
 */
package redaction.mymod.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBee extends ModelBase {
    public ModelRenderer body;
    public ModelRenderer leftWing;
    public ModelRenderer rightWing;

    public ModelBee() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78789_a(-3.5F, -3.5F, -5.0F, 7, 7, 10);
        this.body.func_78793_a(0.0F, 16.0F, 0.0F);

        this.leftWing = new ModelRenderer(this, 14, 23);
        this.leftWing.func_78789_a(0.0F, 0.0F, 0.0F, 7, 6, 1);
        this.leftWing.func_78793_a(4.0F, 13.0F, 3.0F);
        // Each wing gets fixed angles of -90 degrees here and 19 degrees on the next field, with
        // the second angle's sign mirrored between left and right.
        this.leftWing.field_78795_f = (float) Math.toRadians(-90);
        this.leftWing.field_78796_g = (float) Math.toRadians(19);

        this.rightWing = new ModelRenderer(this, 7, 17);
        this.rightWing.func_78789_a(-7.0F, 0.0F, 0.0F, 7, 6, 1);
        this.rightWing.func_78793_a(-4.0F, 13.0F, 3.0F);
        this.rightWing.field_78795_f = (float) Math.toRadians(-90);
        this.rightWing.field_78796_g = (float) Math.toRadians(-19);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // cos(age*3) scaled by 0.15π swings between about -0.471 and 0.471 radians (±27 degrees),
        // and is 0.471 at age 0; negating it for the right wing keeps the wings mirrored.
        float wingAngle = (float) Math.cos(ageInTicks * 3.0F) * (float) Math.PI * 0.15F;
        this.leftWing.field_78808_h = wingAngle;
        this.rightWing.field_78808_h = -wingAngle;
        this.body.func_78785_a(scale);
        this.leftWing.func_78785_a(scale);
        this.rightWing.func_78785_a(scale);
    }
}
