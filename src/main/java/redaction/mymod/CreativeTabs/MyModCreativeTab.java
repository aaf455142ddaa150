/*
 * Defines a CreativeTabs tab whose item is MyMod.ordinaryqueenBee and whose listing, after the
 * superclass fills it, appends one Items.field_151063_bx stack whose damage value is
 * MyMod.globalEntityID.
 */
package redaction.mymod.CreativeTabs;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import redaction.mymod.MyMod;

public class MyModCreativeTab extends CreativeTabs {

    public MyModCreativeTab (){
        super ("mymodTab");
    }
    @Override
    public Item func_78016_d() {
        return MyMod.ordinaryqueenBee;
    }

    @Override
    public void func_78018_a(List aList) {
        super .func_78018_a(aList);

        // Добавляем яйцо пчелы


        ItemStack beeEgg = new ItemStack(Items.field_151063_bx, 1, MyMod.globalEntityID);

        aList.add(beeEgg);
    }
}
