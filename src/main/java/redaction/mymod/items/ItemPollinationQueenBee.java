package redaction.mymod.items;

import net.minecraft.item.Item;

import redaction.mymod.MyMod;

/**
 * A single, unstackable item with ten durability that shows a bar.
 */
public class ItemPollinationQueenBee extends Item {
    public ItemPollinationQueenBee() {
        this.func_77637_a(MyMod.tabMyMod); // Подключение к вкладке
        func_77655_b("pollinationqueenBee");
        func_111206_d("mmred:Pollination_Queen_Bee");

        // Делаем предмет уникальным (не складывается в стак)
        this.func_77625_d(1);

        // Максимальная прочность — 10
        this.func_77656_e(10);
    }

    @Override
    public boolean func_77645_m() {
        return true; // Вкл. отрисовку полоски прочности
    }
}
