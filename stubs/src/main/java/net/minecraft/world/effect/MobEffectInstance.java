// Stand-in for Minecraft.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    public int duration, amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffect getEffect() { return effect; }
    public MobEffect m_19544_() { return effect; }
    public int getDuration() { return duration; }

    public int m_19557_() { return duration; }

    public boolean update(MobEffectInstance other) {
        // A weaker but longer effect is dropped here; Minecraft keeps it hidden.
        if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration) return false;
        amplifier = other.amplifier;
        duration = other.duration;
        return true;
    }
}
