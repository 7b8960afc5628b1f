// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
    /** EMPTY */
    public static final Component f_130655_ = Component.m_237113_("");
}
