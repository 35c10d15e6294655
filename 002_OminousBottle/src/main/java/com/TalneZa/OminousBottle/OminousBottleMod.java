/*
 * Mod entry point, id "ob": constructing it registers the mod's items on the mod event bus.
 */
package com.TalneZa.OminousBottle;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ob")
public class OminousBottleMod {

    public OminousBottleMod() {
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
