/*
 * Exercises two MyMod blocks inside a TestHost world: a honey block placed through its item and
 * then stood on for two ticks, and a wax candle watched across a full day of ticks. Each test
 * builds its own world, so only the mod load done once in load() is shared between them.
 */
package redaction.mymod.blocks;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import redaction.mymod.MyMod;
import redaction.mymod.TestHost;
import redaction.mymod.entities.TileEntityWaxCandle;

public class BlocksTest {
    @BeforeClass
    public static void load() {
        TestHost.load("campfirebackport");
    }

    @Test
    public void honeyBlockSticksFacesThePlacerAndHasInsetBoxes() {
        World world = TestHost.world(2);
        Block honey = MyMod.honeyBlock;
        EntityPlayer player = TestHost.player(world, 0.5, 64.5, 0.5, null);
        // With the placer turned to -90, placement is expected to store metadata 5 on the new
        // block.
        player.field_70177_z = -90;
        ItemStack stack = new ItemStack(honey);
        // The click lands on side 1 of the block at y 63, and the honey block appears at y 64,
        // where the player stands.
        stack.func_77973_b().func_77648_a(stack, player, world, 0, 63, 0, 1, 0.5F, 1, 0.5F);
        assertEquals(5, world.func_72805_g(0, 64, 0));

        player.field_70159_w = player.field_70179_y = 0.1;
        player.field_70181_x = -0.1;
        player.field_70143_R = 10;
        world.tick();
        // Worked numbers: horizontal motion 0.1 is scaled by 0.4 and then 0.91, giving 0.0364, and
        // vertical -0.1 by 0.2 and 0.91, giving -0.0182; the fall distance of 10 must drop to 2.
        assertEquals(0.1 * 0.4 * 0.91, player.field_70159_w, 1e-9);
        assertEquals(-0.1 * 0.2 * 0.91, player.field_70181_x, 1e-9);
        assertEquals(2, player.field_70143_R, 1e-5);
        assertEquals(-3, player.func_70660_b(Potion.field_76430_j).func_76458_c());
        // An effect the test adds itself, for 100 ticks at level 1, must still read 1 after the
        // next tick, so the block does not overwrite it with -3.
        player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, 1));
        world.tick();
        assertEquals(1, player.func_70660_b(Potion.field_76430_j).func_76458_c());

        // The collision box is inset 0.04 at its low x edge and the selection box tops out at 64 +
        // 15/16 = 64.9375. A ray cast straight down from y 66 must stop at 64.96, so the ray test
        // and these two boxes give three different answers.
        assertEquals(0.04, honey.func_149668_a(world, 0, 64, 0).field_72340_a, 1e-6);
        assertEquals(64.9375, honey.func_149633_g(world, 0, 64, 0).field_72337_e, 1e-6);
        MovingObjectPosition hit = world.rayTraceBlocks(Vec3.func_72443_a(0.5, 66, 0.5), Vec3.func_72443_a(0.5, 64.5, 0.5));
        assertEquals(64.96, hit.field_72307_f.field_72448_b, 1e-6);

        Block.SoundType sound = MyMod.honeycombBlock.field_149762_H;
        assertEquals("mmred:dig.honeycomb mmred:step.honeycomb mmred:place.honeycomb",
                sound.func_150495_a() + " " + sound.func_150498_e() + " " + sound.func_150496_b());
    }

    @Test
    public void waxCandleRegeneratesNearbyPlayersAtNightAndBurnsOutAfterADay() {
        World world = TestHost.world(6);
        world.setWorldTime(12990);
        world.func_147465_d(0, 64, 0, MyMod.waxCandle, 0, 3);
        // The near player is offset 3 on x and 3 on z, about 4.24 blocks away, while the far one
        // is 4 blocks away on x alone. The near player gets the effect and the far one does not,
        // so the area checked is not a plain straight-line radius.
        EntityPlayer near = TestHost.player(world, 3.5, 64, -2.5, null), far = TestHost.player(world, 4.5, 64, 0.5, null);
        world.tick(28);
        assertFalse(near.func_70644_a(Potion.field_76428_l));
        // Only the 29th tick applies the effect, so 28 ticks of waiting are not enough.
        world.tick();
        assertTrue(near.func_70644_a(Potion.field_76428_l));
        assertFalse(far.func_70644_a(Potion.field_76428_l));

        NBTTagCompound tag = new NBTTagCompound();
        world.func_147438_o(0, 64, 0).func_145841_b(tag);
        // The placed time is read back from a tile entity rebuilt from saved NBT, so it must
        // survive a save and load; it is 12991, one above the time when the candle was placed.
        assertEquals(12991, ((TileEntityWaxCandle) TileEntity.func_145827_c(tag)).getPlacedTime());
        // Counting from the first tick, 28 + 1 + 23971 = 24000 ticks leave the candle in place,
        // and the 24001st removes it, leaving air.
        world.tick(23971);
        assertEquals(MyMod.waxCandle, world.func_147439_a(0, 64, 0));
        world.tick();
        assertTrue(world.func_147437_c(0, 64, 0));
    }
}
