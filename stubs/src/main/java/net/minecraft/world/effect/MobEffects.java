// Stand-in for Minecraft.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect BAD_OMEN = new MobEffect();
    public static final MobEffect f_19594_ = BAD_OMEN;
}
