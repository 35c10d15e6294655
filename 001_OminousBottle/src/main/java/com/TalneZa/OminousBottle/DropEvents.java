/*
 * Adds ominous bottles to raider drops and keeps MobEffects.f_19594_ off players unless the
 * instance carries the 119999 marker that OminousBottleItem uses. Each dropped bottle stores its
 * level under "OminousLevel", which is the key the item reads back.
 */
package com.TalneZa.OminousBottle;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ominousbottle")
public class DropEvents {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Drops are left untouched for non-raiders, for raiders whose m_33067_() is false, and
        // before the bottle is registered. The isPresent check keeps get() below from running on
        // an empty registry object.
        if (!(event.getEntity() instanceof Raider raider)) return;
        if (!raider.m_33067_()) return;
        if (!ModItems.OMINOUS_BOTTLE.isPresent()) return;

        Level level = raider.m_9236_();
        float dropChance = 1.0f;

        // The random float must not exceed dropChance, so lowering dropChance below 1.0f makes the
        // drop conditional.
        if (level.f_46441_.m_188501_() <= dropChance) {
            // Randomize level: higher levels are rarer
            int roll = level.f_46441_.m_188503_(100); // 0-99
            int randomLevel;
            // Out of 100, the weights are 50, 30, 12, 6 and 2 for levels 1 to 5. A roll of 85
            // fails < 80 but passes < 92, which gives level 3.
            if (roll < 50) randomLevel = 1;
            else if (roll < 80) randomLevel = 2;
            else if (roll < 92) randomLevel = 3;
            else if (roll < 98) randomLevel = 4;
            else randomLevel = 5;

            ItemStack stack = new ItemStack(ModItems.OMINOUS_BOTTLE.get());
            stack.m_41784_().m_128405_("OminousLevel", randomLevel);

            event.getDrops().add(new ItemEntity(
                    level,
                    event.getEntity().m_20185_(),
                    event.getEntity().m_20186_(),
                    event.getEntity().m_20189_(),
                    stack
            ));
        }
    }

    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        MobEffectInstance instance = event.getEffectInstance();
        if (instance == null) return;

        // A non-marker instance that still reaches a player is removed at once, while other
        // entities keep it.
        if (instance.m_19544_() == MobEffects.f_19594_ && event.getEntity() instanceof Player player) {
            // Only remove if not our custom bottle effect
            if (instance.m_19557_() != 119999) {
                player.m_21195_(MobEffects.f_19594_);
            }
        }
    }

    // Prevent bad omen from vanilla sources
    @SubscribeEvent
    public static void onEffectApply(MobEffectEvent.Applicable event) {
        MobEffectInstance instance = event.getEffectInstance();
        if (instance == null) return;

        if (instance.m_19544_() == MobEffects.f_19594_) {
            // Only this comparison tells bottle instances apart from others, so changing 119999 in
            // the item means changing it in both handlers too.
            if (instance.m_19557_() != 119999) {
                event.setResult(Event.Result.DENY);
            }
        }
    }
}
