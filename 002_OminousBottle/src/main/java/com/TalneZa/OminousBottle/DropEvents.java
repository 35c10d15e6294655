/*
 * Adds a tiered ominous bottle to the drops of raiders that are patrol leaders, and keeps Bad Omen
 * limited to that bottle. The drop handler writes a tier from 1 to 5 into the stack's OminousLevel
 * tag, which OminousBottleItem reads back when the bottle is drunk. The bottle applies Bad Omen
 * with a duration of 119999, and the two effect handlers use that exact duration as the marker:
 * any other Bad Omen is denied before it applies, or removed from a player after it is added.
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

@Mod.EventBusSubscriber(modid = "ob")
public class DropEvents {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (event.getEntity() instanceof Raider raider) {
            // Only allow captains to drop it
            if (!raider.isPatrolLeader()) {
                return;
            }

            Level level = raider.level();

            // Drop chance (1.0 = guaranteed every time)
            float chance = 1.0F;

            // nextFloat returns a value below 1.0, so with chance 1.0 this test always passes; a
            // chance of 0.25 would drop on about a quarter of captain deaths.
            if (level.random.nextFloat() <= chance) {

                // The roll is 0–99, so the branches give tiers at 50%, 30%, 12%, 6% and 2%; for
                // example, a roll of 85 fails the first two tests and lands in tier 3.
                int roll = level.random.nextInt(100);
                int tier;

                // TIER RANDOMNESS
                // roll 0-49 → weak
                // roll 50-79 → medium
                // roll 80-91 → strong
                // roll 92-97 → epic
                // roll 98-99 → legendary
                if (roll < 50) {
                    tier = 1;
                } else if (roll < 80) {
                    tier = 2;
                } else if (roll < 92) {
                    tier = 3;
                } else if (roll < 98) {
                    tier = 4;
                } else {
                    tier = 5; // ultra rare
                }

                ItemStack stack = new ItemStack(ModItems.OMINOUS_BOTTLE.get());
                stack.getOrCreateTag().putInt("OminousLevel", tier);

                event.getDrops().add(new ItemEntity(
                        level,
                        event.getEntity().getX(),
                        event.getEntity().getY(),
                        event.getEntity().getZ(),
                        stack
                ));
            }
        }
    }
    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event){
        if (event.getEffectInstance().getEffect() != MobEffects.BAD_OMEN) {
            return;
        }
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // Only the bottle's 119999-tick effect survives; any other instance is cut to zero
        // duration before it is removed.
        if (event.getEffectInstance().getDuration() != 119999) {
            event.getEffectInstance().update(new  MobEffectInstance(MobEffects.BAD_OMEN, 0, 0));
            player.removeEffect(MobEffects.BAD_OMEN);
        }
    }

    @SubscribeEvent
    public static void onEffectApply(MobEffectEvent.Applicable event){
        if (event.getEffectInstance().getEffect() != MobEffects.BAD_OMEN) {
            return;
        }
        if (event.getEffectInstance().getDuration() == 119999) {
            return;
        }
        // Denying here blocks Bad Omen from other sources on any entity, not only on players.
        event.setResult(Event.Result.DENY);
    }

}
