/*
 * Command-line walk-through: args[0] seeds the server-side random source, args[1] counts patrol
 * captains, and args[2] equal to "creative" makes the player creative. It loads the mod, kills a
 * plain raider and then each captain through the drop hook, and prints each captain's bottle
 * level, rarity and first tooltip line. For each captain it also checks whether a 120000-tick
 * vanilla Bad Omen gets past the effect hooks; then the player drinks every dropped bottle.
 */
package com.TalneZa.OminousBottle;

import static net.minecraft.world.effect.MobEffects.BAD_OMEN;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {

    public static void main(String[] args) {
        Level level = new Level(false, new Level.RandomSource(Long.parseLong(args[0])));
        Player player = new Player(level, args[2].equals("creative"));
        new OminousBottleMod();
        ForgeRegistries.ITEMS.forEach((name, item) -> System.out.println(name + " stacks to " + item.maxStackSize));
        List<ItemEntity> drops = new ArrayList<>();
        DropEvents.onLivingDrops(new LivingDropsEvent(new Raider(level, 0, 0, 0, false), drops));
        System.out.println("plain raider drops " + drops.size());
        for (int i = 0; i < Integer.parseInt(args[1]); i++) {
            DropEvents.onLivingDrops(new LivingDropsEvent(new Raider(level, i, 0, 0, true), drops));
            // Index i works only because the plain raider added nothing and each captain adds
            // exactly one drop, as the test expects.
            ItemStack stack = drops.get(i).stack();
            List<Component> tooltip = new ArrayList<>();
            stack.item.appendHoverText(stack, level, tooltip, TooltipFlag.NORMAL);
            // Applicable, then addEffect, then Added, the order the test uses; the test expects
            // this duration to be denied, so this should print false.
            MobEffectInstance vanilla = new MobEffectInstance(BAD_OMEN, 120000, 0);
            MobEffectEvent.Applicable applicable = new MobEffectEvent.Applicable(player, vanilla);
            DropEvents.onEffectApply(applicable);
            if (applicable.getResult() != Event.Result.DENY) {
                player.addEffect(vanilla);
                DropEvents.onEffectAdded(new MobEffectEvent.Added(player, vanilla));
            }
            System.out.println("captain drops level " + stack.getTag().getInt("OminousLevel") + " " + stack.item.getRarity(stack) + " \""
                    + tooltip.get(0).text + "\" " + tooltip.get(0).style + ", vanilla Bad Omen given: " + player.effects.containsKey(BAD_OMEN));
        }
        for (ItemEntity drop : drops) {
            player.mainHandItem = drop.stack();
            drop.stack().item.use(level, player, InteractionHand.MAIN_HAND);
            player.useItem.item.finishUsingItem(player.useItem, level, player);
            // Effects persist across bottles and the stub keeps the stronger instance, so this
            // shows the strongest omen drunk so far, not necessarily this bottle's.
            MobEffectInstance omen = player.effects.get(BAD_OMEN);
            System.out.println("drunk: Bad Omen " + omen.amplifier + " for " + omen.getDuration() + ", " + player.useItem.count + " left");
        }
    }
}
