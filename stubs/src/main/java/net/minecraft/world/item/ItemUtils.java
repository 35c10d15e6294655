// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
    public static InteractionResultHolder<ItemStack> startUsingInstantly(Level level, Player player, InteractionHand hand) {
        // No use timer starts and hand is ignored, unlike Minecraft.
        player.useItem = player.mainHandItem;
        return new InteractionResultHolder<>(player.useItem);
    }
    public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) { return startUsingInstantly(level, player, hand); }
}
