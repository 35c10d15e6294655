// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.Random;

public class Level {
    public final boolean isClientSide, f_46443_;
    public final RandomSource random, f_46441_;

    public Level(boolean isClientSide, RandomSource random) { this.isClientSide = f_46443_ = isClientSide; this.random = f_46441_ = random; }

    public static class RandomSource extends Random {
        public RandomSource(long seed) { super(seed); }
        public float m_188501_() { return nextFloat(); }
        public int m_188503_(int bound) { return nextInt(bound); }
    }
}
