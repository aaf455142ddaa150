/*
 * Loads with campfirebackport and checks two things. First, the creative tab: its icon, which
 * items it lists, and the spawn egg at its end. Second, the client side of the bee: the model's
 * wing movement and the texture the renderer binds.
 */
package redaction.mymod;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.entities.EntityBee;
import redaction.mymod.models.ModelBee;
import redaction.mymod.renders.RenderBee;

public class BeeTabAndRenderTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    @Test
    public void tabShowsQueenListsModThingsAndBeeEggThatSpawnsBee() {
        assertSame(MyMod.ordinaryqueenBee, MyMod.tabMyMod.func_78016_d());
        List<ItemStack> list = new ArrayList<ItemStack>();
        MyMod.tabMyMod.func_78018_a(list);
        List<Item> items = new ArrayList<Item>();
        for (ItemStack s : list) items.add(s.func_77973_b());
        for (Object o : Item.field_150901_e) {
            if (Item.field_150901_e.nameOf(o).startsWith("mmred:")) {
                // Every mmred item must be listed except the delayed bee spawner's item, which
                // must be left out.
                assertEquals(o != Item.func_150898_a(MyMod.BlockDelayedBeeSpawner), items.contains(o));
            }
        }
        assertEquals(19, list.size());
        // The egg is the nineteenth and last stack, and its damage value is the bee's global
        // entity id.
        ItemStack egg = list.get(18);
        assertSame(Items.field_151063_bx, egg.func_77973_b());
        assertEquals(MyMod.globalEntityID, egg.func_77960_j());
        EntityList.EntityEggInfo info = EntityList.field_75627_a.get(MyMod.globalEntityID);
        assertEquals(0xFFDD00, info.field_75611_b);
        assertEquals(0, info.field_75612_c);
        World w = TestHost.world(1);
        // Using the egg on the top face (side 1) of the grass at y 63 spawns the bee standing at y
        // 64. It is entity 1 because the player was added first.
        egg.func_77973_b().func_77648_a(egg, TestHost.player(w, 0, 64, 2, egg), w, 0, 63, 0, 1, 0, 0, 0);
        EntityBee bee = (EntityBee) w.field_72996_f.get(1);
        assertEquals(64, bee.field_70163_u, 0);
    }

    @Test
    public void clientRendersBeeWithFlappingModelAndTexture() {
        RenderBee render = (RenderBee) RenderingRegistry.entityRenderers.get(EntityBee.class);
        ModelBee model = (ModelBee) render.field_77045_g;
        EntityBee bee = new EntityBee(new World(true));
        model.func_78088_a(bee, 0, 0, 0, 0, 0, 0.0625F);
        float up = model.leftWing.field_78808_h;
        assertEquals(-up, model.rightWing.field_78808_h, 0);
        // Changing only the fourth argument from 0 to 1 takes the left wing's rotation from
        // positive to negative, while the right wing stays its exact mirror.
        model.func_78088_a(bee, 0, 0, 1, 0, 0, 0.0625F);
        assertTrue(up > 0 && model.leftWing.field_78808_h < 0);
        assertEquals(-model.leftWing.field_78808_h, model.rightWing.field_78808_h, 0);
        render.func_110777_b(bee);
        assertEquals("mmred:textures/entity/bee.png", Minecraft.func_71410_x().func_110434_K().bound.toString());
    }
}
