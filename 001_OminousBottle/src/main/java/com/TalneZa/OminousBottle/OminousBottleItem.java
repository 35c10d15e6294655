/*
 * A drinkable item whose strength, from 1 to 5, is stored in the stack's "OminousLevel" tag. When
 * use finishes, it applies MobEffects.f_19594_ with an amplifier one below that level and the
 * 119999 marker that DropEvents lets through, then uses up one bottle. The tooltip and rarity both
 * read the same clamped level.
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
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(LEVEL_TAG)) {
            // Stored values are clamped, so 7 reads as 5 and 0 or any negative number reads as 1.
            // A stack with no tag, or no key, also counts as level 1.
            return Math.max(1, Math.min(5, tag.m_128451_(LEVEL_TAG)));
        }
        return 1; // default
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The effect is added only when level.f_46443_ is false; for example, a level 3 bottle
        // gives amplifier 2.
        if (!level.f_46443_) {
            int lvl = getLevel(stack);

            // Duration 119999 marks the effect as coming from the bottle
            entity.m_7292_(new MobEffectInstance(
                    MobEffects.f_19594_,
                    119999,
                    lvl - 1
            ));
        }

        // Players for whom f_35937_ is true keep the bottle, and entities that are not players
        // never lose it.
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return stack;
    }
    
    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int lvl = getLevel(stack);
        Component effectName = Component.m_237115_("effect.minecraft.bad_omen");

        // Level 1 shows the bare effect name, while level 3 appends a space and the
        // "enchantment.level.3" translation.
        if (lvl > 1) {
            effectName = Component.m_237115_("effect.minecraft.bad_omen")
                    .m_130946_(" ")
                    .m_7220_(Component.m_237115_("enchantment.level." + lvl));
        }

        tooltip.add(effectName.m_6881_().m_130940_(ChatFormatting.BLUE));
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        int lvl = getLevel(stack);
        // Levels 4 and 5 are EPIC, 2 and 3 are RARE, and level 1, the fallback for untagged
        // stacks, is UNCOMMON.
        if (lvl >= 4) return Rarity.EPIC;
        if (lvl >= 2) return Rarity.RARE;
        return Rarity.UNCOMMON;
    }
}
