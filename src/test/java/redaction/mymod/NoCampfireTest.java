/*
 * Loads the mod with only Waila present and expects the load to stop with the mod's own
 * RuntimeException message, before any item is registered or MyMod.Beehive is set.
 */
package redaction.mymod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import org.junit.Test;

public class NoCampfireTest {
    @Test
    public void loadingWithoutCampfireBackportStopsWithTheModsMessage() throws Exception {
        try {
            Loader.loadMod(MyMod.class, Side.CLIENT, "Waila");
            // Reached only if loading did not throw.
            fail("loaded without campfirebackport");
        } catch (RuntimeException e) {
            assertEquals("Beeyond Vanilla requires 'campfirebackport-1.7.10-1.11.3' or higher to be installed! (from creator 'example_user')", e.getMessage());
        }
        assertNull(GameRegistry.findItem("mmred", "honeyBottle"));
        assertNull(MyMod.Beehive);
    }
}
