// Stand-in for Minecraft's ServerPlayer: messages go to the host console.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    /** serverLevel() */
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    /** sendSystemMessage(message) */
    public void m_213846_(Component message) {
        m_240418_(message, false);
    }

    /** sendSystemMessage(message, overlay): an overlay message shows on the action bar. */
    public void m_240418_(Component message, boolean overlay) {
        m_284548_().getServer().message(this, (overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        m_240418_(message, actionBar);
    }

    /** Opens a menu, as the game does when the player uses a block or item that has one. */
    public void openMenu(AbstractContainerMenu menu) {
        if (f_36096_ != null) m_6915_();
        f_36096_ = menu;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
    }

    @Override
    public void m_6915_() {
        if (f_36096_ == null) return;
        AbstractContainerMenu menu = f_36096_;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, menu));
        menu.m_6877_(this);
        f_36096_ = null;
    }
}
