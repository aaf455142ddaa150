// Stand-in for Minecraft 1.7.10's EntityLivingBase: health, attributes, potion effects by id, and the living update.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private final Map<Integer, PotionEffect> potions = new HashMap<Integer, PotionEffect>();
    private float health;
    public float field_70761_aq;
    public boolean field_82175_bq;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_110147_ax() {
        func_110148_a(SharedMonsterAttributes.field_111267_a);
        func_110148_a(SharedMonsterAttributes.field_111263_d);
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        IAttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            instance = new IAttributeInstance(attribute.defaultValue);
            attributes.put(attribute, instance);
        }
        return instance;
    }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float value) { this.health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    /** Counts potion effects down, runs the AI tasks, then moves by the motion and slows it to 0.91. */
    public void func_70636_d() {
        for (Iterator<PotionEffect> it = potions.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) it.remove();
        }
        func_70626_be();
        moveByMotion();
        field_70159_w *= 0.91D;
        field_70181_x *= 0.91D;
        field_70179_y *= 0.91D;
    }

    protected void func_70626_be() {}

    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage comes straight off health, with no armour or potion reduction, no invulnerability
        // ticks after a hit and no knockback, all of which Minecraft applies.
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        func_70606_j(health - amount);
        String sound = health <= 0.0F ? func_70673_aS() : func_70621_aR();
        if (sound != null) func_85030_a(sound, func_70599_aP(), func_70647_i());
        if (health <= 0.0F) func_70106_y();
        return true;
    }

    protected void func_70069_a(float distance) {
        // Jump Boost does not shorten the fall here and no fall sound plays, unlike Minecraft.
        int damage = (int) Math.ceil(distance - 3.0F);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    protected String func_70621_aR() { return "game.neutral.hurt"; }

    protected String func_70673_aS() { return "game.neutral.die"; }

    protected float func_70599_aP() { return 1.0F; }

    protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    protected int func_70693_a(EntityPlayer player) { return 0; }

    public ItemStack func_70694_bm() { return null; }

    public void func_71038_i() { field_82175_bq = true; }

    public boolean func_70644_a(Potion potion) { return potions.containsKey(potion.field_76415_H); }

    public PotionEffect func_70660_b(Potion potion) { return potions.get(potion.field_76415_H); }

    /**
     * A second effect with the same id replaces the first; Minecraft combines them, keeping the
     * stronger or longer one.
     */
    public void func_70690_d(PotionEffect effect) { potions.put(effect.func_76456_a(), effect); }

    public void func_82170_o(int id) { potions.remove(id); }
}
