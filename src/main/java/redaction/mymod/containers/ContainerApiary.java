/*
 * Lays out the apiary screen's slots and moves stacks between them on shift-click. The constructor
 * adds slots in a fixed order: container slot 0 is the queen slot, 1–8 are output slots backed by
 * tile inventory indexes 1–8, 9–35 are the player's main inventory and 36–44 the hotbar.
 * func_82846_b works from these container indexes, so changing the order of the func_75146_a calls
 * changes which slots it moves items between. Whether the screen stays open is left to the tile
 * entity.
 */
package redaction.mymod.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

import redaction.mymod.entities.TileEntityApiary;
import redaction.mymod.items.ItemCombQueenBee;
import redaction.mymod.items.ItemFertileQueenBee;
import redaction.mymod.items.ItemHoneyQueenBee;
import redaction.mymod.items.ItemOrdinaryQueenBee;
import redaction.mymod.items.ItemPollinationQueenBee;

public class ContainerApiary extends Container {
    private final TileEntityApiary tileEntity;

    public ContainerApiary(InventoryPlayer playerInventory, TileEntityApiary tileEntity) {
        this.tileEntity = tileEntity;

        // Слот для королевы пчел с фильтрацией
        this.func_75146_a(new Slot(tileEntity, 0, 44, 38) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                // Разрешаем ТОЛЬКО королев от MyMod!
                return stack != null && (stack.func_77973_b() instanceof ItemOrdinaryQueenBee ||
                        stack.func_77973_b() instanceof ItemPollinationQueenBee ||
                        stack.func_77973_b() instanceof ItemHoneyQueenBee ||
                        stack.func_77973_b() instanceof ItemFertileQueenBee ||
                        stack.func_77973_b() instanceof ItemCombQueenBee);
            }

            @Override
            public int func_75219_a() {
                return 1; // Макс. 1 предмет
            }
        });

        // Слоты для содержимого ульев (4 верхних и 4 нижних)
        int startX = 80; // Начальная X-координата
        int startY = 28; // Начальная Y-координата
        int slotSpacing = 18; // Расстояние между слотами в пикселях

        // Output slots use SlotFurnace, which does not accept items placed by hand. They form a 4
        // by 2 grid: for i = 6, (6-1)%4 = 1 gives x = 98 and (6-1)/4 = 1 gives y = 46.
        for (int i = 1; i <= 8; i++) {
            this.func_75146_a(new SlotFurnace(playerInventory.field_70458_d, this.tileEntity, i,
                    startX + ((i - 1) % 4) * slotSpacing, startY + ((i - 1) / 4) * slotSpacing));
        }

        // Инвентарь игрока
        int yOffset = 33;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Inventory indexes 9–35 are the main grid; yOffset moves every row down 33
                // pixels, so the first row sits at y = 83.
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 50 + i * 18 + yOffset));
            }
        }

        // Хотбар игрока
        for (int i = 0; i < 9; i++) {
            // Hotbar indexes 0–8 go last, at y = 141, below the main grid.
            this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 108 + yOffset));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tileEntity.func_70300_a(player); // Проверка, может ли игрок взаимодействовать
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack stack = null;
        // index is the container slot index from the registration order in the constructor, not
        // the tile's inventory index.
        Slot slot = (Slot)this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            // The copy is what gets returned; the merge calls below shrink stackInSlot in place.
            stack = stackInSlot.func_77946_l();

            // Container slots 0 to 8 merge in reverse into the player's slots 9 to 44; from the
            // player's slots queens go to slot 0 and every other item stays where it is.
            if (index < 9) {
                // Перемещение из слотов TileEntity в инвентарь игрока
                if (!this.func_75135_a(stackInSlot, 9, 45, true)) {
                    // Null tells the caller nothing could be moved.
                    return null;
                }
            } else {
                // Перемещение из инвентаря в слоты TileEntity
                if (stackInSlot.func_77973_b() instanceof ItemOrdinaryQueenBee || stackInSlot.func_77973_b() instanceof ItemPollinationQueenBee || stackInSlot.func_77973_b() instanceof ItemHoneyQueenBee || stackInSlot.func_77973_b() instanceof ItemFertileQueenBee || stackInSlot.func_77973_b() instanceof ItemCombQueenBee) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) { // Слот королевы (0)
                        return null;
                    }
                } else {
                    return null;
                }
            }

            // A fully moved stack is left with size 0, so the slot is cleared; a partial move only
            // marks the slot changed.
            if (stackInSlot.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }
        }

        return stack;
    }

}
