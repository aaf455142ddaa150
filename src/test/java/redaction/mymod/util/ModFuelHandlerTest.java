/*
 * Checks the burn times in ticks that the mod's fuel handler gives, read through the registry,
 * which takes the highest answer of all handlers.
 */
package redaction.mymod.util;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.ItemStack;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class ModFuelHandlerTest {
    @Test
    public void saplingHiveApiaryAndNetBurn() {
        TestHost.load("campfirebackport");
        ItemStack[] fuels = {new ItemStack(MyMod.customSapling), new ItemStack(MyMod.Beehive), new ItemStack(MyMod.Apiary),
                new ItemStack(MyMod.beeNet), new ItemStack(MyMod.honeyBlock), new ItemStack(MyMod.honeycomb), null};
        // The honey block, the honeycomb and a null stack must burn for 0 ticks rather than throw.
        int[] ticks = {100, 300, 300, 200, 0, 0, 0};
        for (int i = 0; i < fuels.length; i++) assertEquals(ticks[i], GameRegistry.getFuelValue(fuels[i]));
    }
}
