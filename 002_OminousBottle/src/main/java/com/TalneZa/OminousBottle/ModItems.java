/*
 * Registers the ominous bottle item under the ob namespace through a deferred register; DropEvents
 * calls OMINOUS_BOTTLE.get() to build drops, which only works once this registration has run.
 */
package com.TalneZa.OminousBottle;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ob");

    public static final RegistryObject<Item> OMINOUS_BOTTLE =
            ITEMS.register("ominous_bottle",
                    () -> new OminousBottleItem(
                            new Item.Properties().stacksTo(64)
                    ));
}
