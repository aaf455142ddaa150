/*
 * Sets up a plain block entirely in its constructor: a material, a name and texture string, the
 * mod's creative tab, a value of 1.8F, and a custom sound type. It adds no behaviour of its own.
 */
package redaction.mymod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import redaction.mymod.MyMod;

public class BlockHoneycomb extends Block {

    public BlockHoneycomb() {
        super(Material.field_151571_B);
        this.func_149663_c("honeycombBlock");
        this.func_149658_d("mmred:honeycomb");
        this.func_149647_a(MyMod.tabMyMod); // Register under the custom tab
        this.func_149711_c(1.8F);
        // Sound type named "honeycomb"; the three overrides map dig, step and place sounds to
        // mod-namespaced honeycomb sound strings.
        this.func_149672_a(new Block.SoundType("honeycomb", 1.0F, 1.0F) {
            @Override
            public String func_150495_a() {
                return "mmred:dig.honeycomb";
            }

            @Override
            public String func_150498_e() {
                return "mmred:step.honeycomb";
            }

            @Override
            public String func_150496_b() {
                return "mmred:place.honeycomb";
            }
        });
    }
}
