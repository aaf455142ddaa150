/*
 * Loads the mod with campfirebackport and Waila, then checks that every resource its content names
 * can be found. This covers the apiary GUI texture through a real GUI open, the bee texture and
 * three sound getters, fixed mod sounds, each mmred block's step sounds and display name, each
 * mmred item's name, the tab and bee name keys, and the bee texture size against its model.
 * Standard output is captured throughout and checked for warnings.
 */
package redaction.mymod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import javax.imageio.ImageIO;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.resources.Assets;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import org.junit.Test;

import redaction.mymod.entities.EntityBee;

public class AssetsTest {
    @Test
    public void everyIconTextureSoundAndNameTheModUsesIsFound() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Capture starts before loading, so warnings printed while things are registered are also
        // caught by the final check.
        System.setOut(new PrintStream(printed, true));
        try {
            TestHost.load("campfirebackport", "Waila");
            World world = new World(true);
            world.func_147465_d(0, 64, 0, MyMod.Beehive, 2, 3);
            world.func_147465_d(-1, 64, 0, MyMod.Apiary, 2, 3);
            // Opening GUI 0 in this client world builds a GuiApiary; the texture left bound
            // afterwards shows that its background was drawn.
            TestHost.player(world, 0, 64, 2, null).openGui(MyMod.instance, 0, world, -1, 64, 0);
            assertEquals("mmred:textures/gui/apiary.png", Minecraft.func_71410_x().func_110434_K().bound.toString());
            EntityBee bee = new EntityBee(world);
            RendererLivingEntity renderer = (RendererLivingEntity) RenderingRegistry.entityRenderers.get(EntityBee.class);
            renderer.func_110777_b(bee);
            for (String sound : new String[]{"func_70639_aQ", "func_70621_aR", "func_70673_aS"}) {
                // getDeclaredMethod only finds methods that EntityBee itself declares, so each of
                // the three sound getters must be overridden there; setAccessible lets the
                // protected ones be called.
                Method method = EntityBee.class.getDeclaredMethod(sound);
                method.setAccessible(true);
                assertTrue(sound, Assets.checkSound((String) method.invoke(bee)));
            }
            for (String sound : new String[]{"mmred:net_swing", "mmred:net_break", "mmred:Bottle_fill_water1", "mmred:Beehive_shear"}) {
                assertTrue(sound, Assets.checkSound(sound));
            }
            for (Object o : Block.field_149771_c) {
                Block block = (Block) o;
                if (!Block.field_149771_c.nameOf(block).startsWith("mmred:")) continue;
                assertTrue(Assets.checkSound(block.field_149762_H.func_150495_a()) && Assets.checkSound(block.field_149762_H.func_150498_e())
                        && Assets.checkSound(block.field_149762_H.func_150496_b()));
                // A display name that still starts with the unlocalized prefix means no
                // translation was found.
                assertFalse(block.func_149732_F().startsWith("tile."));
            }
            for (Object o : Item.field_150901_e) {
                // Items are asked for their name with a null stack, so their naming code must not
                // need a stack.
                if (Item.field_150901_e.nameOf(o).startsWith("mmred:")) assertFalse(((Item) o).func_77653_i(null).startsWith("item."));
            }
            CreativeTabs tab = MyMod.tabMyMod;
            assertTrue(LanguageRegistry.instance().translations.containsKey(tab.func_78024_c()));
            assertTrue(LanguageRegistry.instance().translations.containsKey("entity." + EntityList.field_75626_c.get(EntityBee.class) + ".name"));

            BufferedImage sheet = ImageIO.read(Assets.class.getClassLoader().getResource("assets/mmred/textures/entity/bee.png"));
            ModelBase model = renderer.field_77045_g;
            assertEquals(model.field_78090_t, sheet.getWidth());
            assertEquals(model.field_78089_u, sheet.getHeight());
        } finally {
            System.setOut(out);
            // The output is echoed in finally, so it appears even when an assertion fails; the
            // WARNING check after the block runs only if the body completed.
            out.print(printed);
        }
        assertFalse(printed.toString(), printed.toString().contains("WARNING"));
    }
}
