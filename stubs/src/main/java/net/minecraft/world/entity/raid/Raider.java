// Stand-in for Minecraft.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Raider extends LivingEntity {
    private final boolean patrolLeader;

    public Raider(Level level, double x, double y, double z, boolean patrolLeader) { super(level, x, y, z); this.patrolLeader = patrolLeader; }
    public boolean isPatrolLeader() { return patrolLeader; }
    public boolean m_33067_() { return patrolLeader; }
}
