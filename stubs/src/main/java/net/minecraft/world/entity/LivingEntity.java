// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private final double x, y, z;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
    public Level level() { return level; }
    public Level m_9236_() { return level; }
    public double getX() { return x; }
    public double m_20185_() { return x; }
    public double getY() { return y; }
    public double m_20186_() { return y; }
    public double getZ() { return z; }
    public double m_20189_() { return z; }
    public boolean m_7292_(MobEffectInstance effect) { return addEffect(effect); }
    public boolean removeEffect(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21195_(MobEffect effect) { return removeEffect(effect); }
    /**
     * Posts no effect events, unlike Forge, whose addEffect fires Applicable and Added itself;
     * callers here must call the hooks.
     */
    public boolean addEffect(MobEffectInstance effect) { return effects.putIfAbsent(effect.getEffect(), effect) == null || effects.get(effect.getEffect()).update(effect); }
}
