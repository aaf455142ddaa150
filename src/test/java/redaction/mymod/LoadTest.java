/*
 * Checks what a load with campfirebackport registers: each listed block in the mmred domain
 * together with its item, the listed items, a separate saved id for each tile entity class, the
 * bee in the entity tables and in the mod entity registry, and the total number of recipes.
 */
package redaction.mymod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.EntityList;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.BeforeClass;
import org.junit.Test;

import redaction.mymod.entities.EntityBee;
import redaction.mymod.entities.TileEntityApiary;
import redaction.mymod.entities.TileEntityBeehive;
import redaction.mymod.entities.TileEntityWaxCandle;

public class LoadTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    @Test
    public void loadingRegistersBlocksItemsTileEntitiesBeeAndRecipes() {
        String[] blocks = {"Beehive", "Apiary", "honeycombBlock", "honeyBlock", "beeMuffler", "blockDelayedBeeSpawner",
                "custom_sapling", "bee_leaves", "waxCandle"};
        for (String name : blocks) {
            assertNotNull(name, GameRegistry.findBlock("mmred", name));
            assertNotNull(name + " item", GameRegistry.findItem("mmred", name));
        }
        // The block registered as bee_leaves must be the very object held in MyMod.BeeLeaves.
        assertEquals(MyMod.BeeLeaves, GameRegistry.findBlock("mmred", "bee_leaves"));
        String[] items = {"honeyBottle", "beeNet", "pollen", "Bee", "ordinaryqueenBee", "pollinationqueenBee",
                "honeyqueenBee", "fertilequeenBee", "combqueenBee", "honeycomb"};
        for (String name : items) assertNotNull(name, GameRegistry.findItem("mmred", name));

        List<Class> saved = new ArrayList<Class>();
        // Each tile entity is written to NBT and rebuilt from it. Getting three distinct classes
        // back shows each was registered under its own id; a shared id would rebuild two of them
        // as the same class.
        for (TileEntity tile : new TileEntity[]{new TileEntityBeehive(), new TileEntityApiary(), new TileEntityWaxCandle()}) {
            NBTTagCompound tag = new NBTTagCompound();
            tile.func_145841_b(tag);
            saved.add(TileEntity.func_145827_c(tag).getClass());
        }
        assertEquals(3, new java.util.HashSet<Class>(saved).size());

        // The bee must resolve both by the name Bee and by MyMod.globalEntityID.
        assertEquals(EntityBee.class, EntityList.field_75625_b.get("Bee"));
        assertEquals(EntityBee.class, EntityList.field_75623_d.get(MyMod.globalEntityID));
        assertTrue(EntityRegistry.modEntities.containsKey(EntityBee.class));
        // 13 recipes in init and the bee muffler in postInit; HarvestCraft and BIS are absent.
        assertEquals(14, CraftingManager.func_77594_a().func_77592_b().size());
    }
}
