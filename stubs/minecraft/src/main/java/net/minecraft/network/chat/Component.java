// Stand-in for Minecraft's chat Component: literal or translated text.
package net.minecraft.network.chat;

public interface Component {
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

    /** translatable(key, args) */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }
}
