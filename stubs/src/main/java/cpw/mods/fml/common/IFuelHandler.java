// Stand-in for FML's IFuelHandler: burn time of a stack in ticks.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
    int getBurnTime(ItemStack fuel);
}
