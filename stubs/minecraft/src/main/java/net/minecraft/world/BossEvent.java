// Stand-in for Minecraft's BossEvent: a boss bar with a name, a colour and a style.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    /**
     * Only BLUE here; Minecraft has seven bar colours.
     */
    public enum BossBarColor { BLUE }

    /**
     * Only PROGRESS here; Minecraft also has notched styles.
     */
    public enum BossBarOverlay { PROGRESS }

    protected Component f_18840_;
    protected final BossBarColor f_18842_;
    protected final BossBarOverlay f_18843_;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.f_18840_ = name;
        this.f_18842_ = color;
        this.f_18843_ = overlay;
    }

    private boolean darkenScreen;
    private boolean createWorldFog;

    /** setDarkenScreen(darken) */
    public BossEvent m_7003_(boolean darken) {
        this.darkenScreen = darken;
        return this;
    }

    /** setCreateWorldFog(fog) */
    public BossEvent m_7005_(boolean fog) {
        this.createWorldFog = fog;
        return this;
    }
}
