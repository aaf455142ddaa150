// Stand-in for Minecraft 1.7.10's EntityPlayer: inventory, creative flag, food, chat, item use and opening GUIs.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz = new Container() {
        public boolean func_75145_c(EntityPlayer player) { return true; }
    };
    public Container field_71070_bA = field_71069_bz;
    /** Stand-in: every chat line the player was sent. */
    public final List<String> chat = new ArrayList<String>();
    private final FoodStats foodStats = new FoodStats();
    private final String name;
    private ItemStack itemInUse;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    public String func_70005_c_() { return name; }

    public float func_70047_e() { return 1.62F; }

    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    /**
     * No throw motion or pickup delay is given; Minecraft tosses the item forward with a 40-tick
     * delay.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack == null) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_145747_a(IChatComponent message) {
        chat.add(message.func_150260_c());
        System.out.println("[chat to " + name + "] " + message.func_150260_c());
    }

    public FoodStats func_71024_bL() { return foodStats; }

    /**
     * Minecraft also refuses when the player's damage is disabled; here only hunger counts.
     */
    public boolean func_71043_e(boolean ignoreHunger) { return ignoreHunger || foodStats.func_75121_c(); }

    /**
     * The duration is ignored and nothing counts it down, so the use never finishes, unlike
     * Minecraft.
     */
    public void func_71008_a(ItemStack stack, int duration) { this.itemInUse = stack; }

    public boolean func_71039_bw() { return itemInUse != null; }

    /** As FML does: the server side gets the handler's Container, the client side its screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.handlerFor(mod);
        if (handler == null) return;
        if (world.field_72995_K) {
            Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
            if (screen != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        } else {
            Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
            if (container != null) field_71070_bA = container;
        }
    }
}
