// Stand-in for Minecraft's KeyMapping: a named key whose presses are counted until consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    /** consumeClick() */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** A press of the key. */
    public void press() { clickCount++; }

    /** getName() */
    public String m_90860_() { return name; }
}
