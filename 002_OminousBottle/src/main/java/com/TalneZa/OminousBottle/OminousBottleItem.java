/*
 * Defines a drinkable bottle that gives its drinker Bad Omen at a strength stored in the stack's
 * OminousLevel tag. getLevel reads that tag and clamps it to 1–5, and the drink result, tooltip
 * and rarity all come from it. use starts drinking, and finishUsingItem applies the effect with
 * the 119999 duration that DropEvents treats as the only Bad Omen allowed to stay.
 */
package com.TalneZa.OminousBottle;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class OminousBottleItem extends Item {

    private static final String LEVEL_TAG = "OminousLevel";

    public OminousBottleItem(Properties properties) {
        super(properties);
    }

    private int getLevel(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        if (tag != null && tag.contains(LEVEL_TAG)) {
            // Out-of-range values are clamped, so a stored 7 reads as 5 and a 0 or a negative
            // reads as 1; a missing tag also gives 1.
            return Math.max(1, Math.min(5, tag.getInt(LEVEL_TAG))); // 1–5
        }
        return 1;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // The effect is added only on the server; the amplifier is one less than the level, so
        // level 3 gives amplifier 2.
        if (!level.isClientSide) {

            int lvl = getLevel(stack);

            entity.addEffect(new MobEffectInstance(
                    MobEffects.BAD_OMEN,
                    119999,
                    lvl - 1 // effect amplifier
            ));
        }

        // Players in creative mode and non-player entities keep the bottle; the returned stack is
        // empty once the last bottle is drunk.
        if (entity instanceof Player player && !player.getAbilities().instabuild) {
            stack.shrink(1);
        }

        return stack;
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(
            Level level, Player player, InteractionHand hand) {

        return ItemUtils.startUsingInstantly(level, player, hand);
    }

    @Override
    public void appendHoverText(
            ItemStack stack,
            @Nullable Level level,
            List<Component> tooltip,
            TooltipFlag flag) {

        int lvl = getLevel(stack);

        Component name = Component.translatable("effect.minecraft.bad_omen");

        // Level 1 shows the bare effect name; level 3 appends the translation for
        // enchantment.level.3.
        if (lvl > 1) {
            name = name.copy()
                    .append(" ")
                    .append(Component.translatable("enchantment.level." + lvl));
        }

        tooltip.add(name.copy().withStyle(ChatFormatting.BLUE));
    }
    public Rarity getRarity(ItemStack stack) {
        int lvl = getLevel(stack);

        // Levels 4–5 are epic, 2–3 are rare, and 1 is uncommon.
        if (lvl >= 4) return Rarity.EPIC;
        if (lvl >= 2) return Rarity.RARE;
        return Rarity.UNCOMMON;
    }
}
