// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public final Item item;
    public int count = 1;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public CompoundTag getTag() { return tag; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag getOrCreateTag() { return tag == null ? tag = new CompoundTag() : tag; }
    public CompoundTag m_41784_() { return getOrCreateTag(); }
    public void shrink(int amount) { count -= amount; }
    public void m_41774_(int amount) { shrink(amount); }
}
