/*
 * Checks the mod's items. The honey bottle stacks to 16, is drunk over time, restores food, cures
 * poison and gives back a glass bottle. The ore dictionary lists the honey items, and each queen
 * bee item is unstackable with ten points of durability.
 */
package redaction.mymod.items;

import static org.junit.Assert.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;

public class ItemsTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    @Test
    public void honeyBottleIsDrunkFullCuresPoisonAndGivesTheBottleBack() {
        World world = TestHost.world(1);
        ItemStack honey = new ItemStack(MyMod.honeyBottle, 16);
        EntityPlayer player = TestHost.player(world, 0, 64, 0, honey);
        Item bottle = honey.func_77973_b();
        bottle.func_77659_a(honey, world, player);
        assertTrue(player.func_71039_bw());
        // func_77976_d is the maximum stack size, not the current count.
        assertEquals(16, honey.func_77976_d());
        player.func_71024_bL().func_75114_a(10);
        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
        // From food level 10 the drink must reach 16, remove the poison and put one glass bottle
        // in slot 1.
        bottle.func_77654_b(honey, world, player);
        assertEquals(16, player.func_71024_bL().func_75116_a());
        assertFalse(player.func_70644_a(Potion.field_76436_u));
        assertEquals("15xitem.honeyBottle@0 1xitem.glassBottle@0", honey + " " + player.field_71071_by.func_70301_a(1));
        player.field_71075_bZ.field_75098_d = true;
        // Creative mode still takes a bottle, 15 to 14, while slot 1 keeps a single glass bottle.
        bottle.func_77654_b(honey, world, player);
        assertEquals("14xitem.honeyBottle@0 1xitem.glassBottle@0", honey + " " + player.field_71071_by.func_70301_a(1));

        for (String ore : new String[]{"foodHoneydrop", "dropHoney", "listAllsugar", "materialHoneycomb", "materialWaxcomb"}) {
            // Names starting with m must list the honeycomb first, and the others the honey
            // bottle.
            assertEquals(ore, ore.startsWith("m") ? MyMod.honeycomb : MyMod.honeyBottle, OreDictionary.getOres(ore).get(0).func_77973_b());
        }
    }

    @Test
    public void queenBeesAreSingleWithTenDurabilityAndABar() {
        EntityPlayer player = TestHost.player(TestHost.world(1), 0, 64, 0, null);
        for (Item queen : new Item[]{MyMod.ordinaryqueenBee, MyMod.pollinationqueenBee, MyMod.honeyqueenBee, MyMod.fertilequeenBee, MyMod.combqueenBee}) {
            ItemStack stack = new ItemStack(queen);
            assertFalse(stack.func_77985_e());
            assertTrue(queen.func_77645_m());
            // Ten damage leaves the queen whole; one more point breaks it and empties the stack.
            stack.func_77972_a(10, player);
            assertEquals(1, stack.field_77994_a);
            stack.func_77972_a(1, player);
            assertEquals(0, stack.field_77994_a);
        }
    }
}
