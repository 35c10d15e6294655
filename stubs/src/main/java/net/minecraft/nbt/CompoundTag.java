// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Only ints here; Minecraft's tag holds any tag type.
     */
    private final Map<String, Integer> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public boolean m_128441_(String key) { return contains(key); }
    public int getInt(String key) { return values.getOrDefault(key, 0); }
    public int m_128451_(String key) { return getInt(key); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void m_128405_(String key, int value) { putInt(key, value); }
}
