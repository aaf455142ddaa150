/*
 * A plain item stacking to 64 with its name, texture and tab set, and no behaviour of its own.
 */
package redaction.mymod.items;

import net.minecraft.item.Item;

import redaction.mymod.MyMod;

public class ItemHoneycomb extends Item {
    public ItemHoneycomb() {
        super();
        func_77655_b("honeycomb");
        func_111206_d("mmred:honeycomb");
        this.func_77637_a(MyMod.tabMyMod);
        this.func_77625_d(64);
    }
}
