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
        if (f_36096_ != f_36095_) m_6915_();
        f_36096_ = menu;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
    }

    /** tick(): the open menu sends its changes each tick, and closes once it is no longer valid. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) m_6915_();
    }

    @Override
    public void m_6915_() {
        if (f_36096_ == f_36095_) return;
        AbstractContainerMenu menu = f_36096_;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, menu));
        menu.m_6877_(this);
        f_36096_ = f_36095_;
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist.isClient()) net.minecraft.client.Minecraft.m_91087_().menuClosed(menu.f_38840_);
    }

    /** server */
    public final net.minecraft.server.MinecraftServer f_8924_ = m_284548_().getServer();
    /** server: the Mojang name. */
    public final net.minecraft.server.MinecraftServer server = f_8924_;
    /** connection: the packets sent to this player's client. */
    public final net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
    private int containerCounter;

    /** openMenu(provider): builds the menu with the next container id and opens it. */
    @Override
    public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) {
        if (provider == null) return java.util.OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return java.util.OptionalInt.empty();
        openMenu(menu);
        return java.util.OptionalInt.of(containerCounter);
    }

    /** teleportTo(level, x, y, z, yRot, xRot): moves the player to another level too; it leaves its vehicle first. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        stopRiding();
        if (level != m_9236_()) {
            m_9236_().removeEntity(this);
            level.m_7967_(this);
        }
        m_146922_(yRot);
        m_146926_(xRot);
        m_6021_(x, y, z);
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_8999_(level, x, y, z, yRot, xRot);
    }

    public net.minecraft.server.MinecraftServer getServer() { return f_8924_; }
}
