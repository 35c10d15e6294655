// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities;
    public ItemStack mainHandItem;
    public ItemStack useItem;

    public Player(Level level, boolean creative) { super(level, 0, 0, 0); abilities = new Abilities(creative); }
    public Abilities getAbilities() { return abilities; }
    public Abilities m_150110_() { return abilities; }

    public static class Abilities {
        public final boolean instabuild, f_35937_;

        Abilities(boolean creative) { instabuild = f_35937_ = creative; }
    }
}
