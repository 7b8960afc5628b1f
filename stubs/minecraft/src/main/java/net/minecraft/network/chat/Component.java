// Stand-in for Minecraft's chat Component: literal or translated text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    /** The text as a player reads it, translations resolved. */
    String getString();

    /** literal(text) */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    /** translatable(key) */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    /** keybind(name): the key bound to a key mapping, shown by its name here. */
    static MutableComponent m_237117_(String name) {
        return new MutableComponent(null, name, new Object[0]);
    }

    /** copy() */
    default MutableComponent m_6881_() {
        return new MutableComponent(getString(), null, new Object[0]);
    }

    /** translatable(key): the Mojang name. */
    static MutableComponent translatable(String key) { return m_237115_(key); }

    /** translatable(key, args): the Mojang name. */
    static MutableComponent translatable(String key, Object... args) { return m_237110_(key, args); }

    /** translatable(key, args) */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }
}
