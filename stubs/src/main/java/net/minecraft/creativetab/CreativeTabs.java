// Stand-in for Minecraft 1.7.10's CreativeTabs: a tab lists every registered item (and block item) placed on it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78013_b() { return label; }

    public String func_78024_c() { return "itemGroup." + label; }

    public abstract Item func_78016_d();

    public void func_78018_a(List list) {
        for (Object o : Item.field_150901_e) {
            Item item = (Item) o;
            if (item != null && item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
