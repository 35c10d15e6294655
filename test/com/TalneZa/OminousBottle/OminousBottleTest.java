/*
 * Tests that load the mod once through the stub registries and check the bottle item and the drop
 * and effect hooks. Captain drops use a rigged random source, and drinking is checked for
 * survival, creative and client-side players. Tooltip and rarity are read per ominous level, and
 * the last test runs Bad Omen through Applicable, add and Added to see which durations stay.
 */
package com.TalneZa.OminousBottle;

import static net.minecraft.world.effect.MobEffects.BAD_OMEN;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OminousBottleTest {
    private static final Level SERVER = new Level(false, new Level.RandomSource(0));
    private static OminousBottleItem bottle;

    @BeforeAll
    static void loadMod() {
        new OminousBottleMod();
        // Constructing the mod runs the stub register at once, so the item exists here; the cast
        // expects an OminousBottleItem.
        bottle = (OminousBottleItem) ModItems.OMINOUS_BOTTLE.get();
    }

    private static ItemStack bottleOfLevel(int level) {
        ItemStack stack = new ItemStack(bottle);
        // No clamping here, so out-of-range levels such as 9 reach the item as given.
        stack.getOrCreateTag().putInt("OminousLevel", level);
        return stack;
    }

    private static List<ItemEntity> dropsOf(LivingEntity dead) {
        List<ItemEntity> drops = new ArrayList<>();
        DropEvents.onLivingDrops(new LivingDropsEvent(dead, drops));
        return drops;
    }

    @Test
    void load() {
        ItemStack stack = new ItemStack(bottle);
        // The key is the @Mod id plus ":ominous_bottle", so this holds for whatever id the
        // annotation carries.
        assertEquals(bottle, ForgeRegistries.ITEMS.get(OminousBottleMod.class.getAnnotation(Mod.class).value() + ":ominous_bottle"));
        assertEquals("[64, 32, DRINK]", List.of(bottle.maxStackSize, bottle.getUseDuration(stack), bottle.getUseAnimation(stack)).toString());
    }

    @Test
    void captainDrop() {
        // Each pair is a nextInt(100) roll and its expected level, at both edges of each band:
        // 0–49 gives 1, 50–79 gives 2, 80–91 gives 3, 92–97 gives 4, 98–99 gives 5.
        for (int[] rollAndLevel : new int[][] {{0, 1}, {49, 1}, {50, 2}, {79, 2}, {80, 3}, {91, 3}, {92, 4}, {97, 4}, {98, 5}, {99, 5}}) {
            Level level = new Level(false, new Level.RandomSource(0) {
                @Override
                public int nextInt(int bound) { return bound == 100 ? rollAndLevel[0] : -1; }
            });
            List<ItemEntity> drops = dropsOf(new Raider(level, 1, 2, 3, true));
            ItemStack stack = drops.get(0).stack();
            assertEquals(List.of(1, bottle, rollAndLevel[1], 1.0, 2.0, 3.0),
                    List.of(drops.size(), stack.item, stack.getTag().getInt("OminousLevel"), drops.get(0).x(), drops.get(0).y(), drops.get(0).z()));
        }
        assertEquals(List.of(), dropsOf(new Raider(SERVER, 0, 0, 0, false)));
        assertEquals(List.of(), dropsOf(new LivingEntity(SERVER, 0, 0, 0)));
    }

    @Test
    void drink() {
        Player survival = new Player(SERVER, false);
        ItemStack stack = survival.mainHandItem = bottleOfLevel(3);
        bottle.use(SERVER, survival, InteractionHand.MAIN_HAND);
        bottle.finishUsingItem(survival.useItem, SERVER, survival);
        MobEffectInstance omen = survival.effects.get(BAD_OMEN);
        // Level 3 gives amplifier 2, a 119999-tick effect, and the survival stack shrinks to 0.
        assertEquals(List.of(2, 119999, 0), List.of(omen.amplifier, omen.getDuration(), stack.count));

        Player creative = new Player(SERVER, true);
        ItemStack untagged = new ItemStack(bottle);
        // An untagged bottle counts as level 1 (amplifier 0), and creative leaves the count at 1.
        bottle.finishUsingItem(untagged, SERVER, creative);
        // omen is the instance already in the map, updated in place, so it reads 4: levels above 5
        // act as 5.
        bottle.finishUsingItem(bottleOfLevel(9), SERVER, survival);
        assertEquals(List.of(0, 1, 4), List.of(creative.effects.get(BAD_OMEN).amplifier, untagged.count, omen.amplifier));

        Player onClient = new Player(new Level(true, SERVER.random), false);
        bottle.finishUsingItem(bottleOfLevel(2), onClient.level(), onClient);
        assertEquals(0, onClient.effects.size());
    }

    @Test
    void tooltip() {
        List<Component> tooltip = new ArrayList<>();
        bottle.appendHoverText(bottleOfLevel(1), SERVER, tooltip, TooltipFlag.NORMAL);
        bottle.appendHoverText(bottleOfLevel(2), SERVER, tooltip, TooltipFlag.NORMAL);
        // Level 1 shows only the Bad Omen key; higher levels add the level key after a space, both
        // in blue.
        assertEquals(List.of("effect.minecraft.bad_omen BLUE", "effect.minecraft.bad_omen enchantment.level.2 BLUE"),
                tooltip.stream().map(line -> line.text + " " + line.style).toList());
    }

    @Test
    void rarity() {
        assertEquals("[UNCOMMON, RARE, RARE, EPIC, EPIC]", List.of(1, 2, 3, 4, 5).stream().map(level -> bottle.getRarity(bottleOfLevel(level))).toList().toString());
    }

    @Test
    void onlyTheBottlesBadOmen() {
        Player player = new Player(SERVER, false);
        for (int duration : new int[] {120000, 119999}) {
            MobEffectInstance omen = new MobEffectInstance(BAD_OMEN, duration, 0);
            MobEffectEvent.Applicable applicable = new MobEffectEvent.Applicable(player, omen);
            DropEvents.onEffectApply(applicable);
            // Called whatever the Applicable result, so the Added hook alone must remove the
            // 120000-tick omen for the check below to pass.
            player.addEffect(omen);
            DropEvents.onEffectAdded(new MobEffectEvent.Added(player, omen));
            // Expected: 120000 is denied and absent, while 119999, the duration seen in the drink
            // test, is allowed and stays.
            assertEquals(List.of(duration != 119999, duration == 119999), List.of(applicable.getResult() == Event.Result.DENY, player.effects.containsKey(BAD_OMEN)));
        }
    }
}
