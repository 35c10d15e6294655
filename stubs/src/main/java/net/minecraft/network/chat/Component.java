// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    public String text;
    public ChatFormatting style;

    private Component(String text) { this.text = text; }
    /**
     * Text stays the raw key; Minecraft resolves translatable keys when displayed.
     */
    public static Component translatable(String key) { return new Component(key); }
    public static Component m_237115_(String key) { return translatable(key); }
    public Component copy() { return new Component(text).withStyle(style); }
    public Component m_6881_() { return copy(); }
    public Component append(String more) { text += more; return this; }
    public Component m_130946_(String more) { return append(more); }
    public Component append(Component more) { return append(more.text); }
    public Component m_7220_(Component more) { return append(more); }
    public Component withStyle(ChatFormatting format) { style = format; return this; }
    public Component m_130940_(ChatFormatting format) { return withStyle(format); }
}
