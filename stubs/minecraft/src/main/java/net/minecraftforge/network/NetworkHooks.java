// Stand-in for Forge's NetworkHooks: opens a menu on the server; the extra data is written as the client would receive it,
// and in the host's client mode the client reads it to open the menu's screen.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        java.util.OptionalInt id = player.m_5893_(provider);
        // The client receives the open-screen packet with the extra data.
        if (id.isPresent() && net.minecraftforge.fml.loading.FMLEnvironment.dist.isClient()) {
            net.minecraft.client.Minecraft.m_91087_().openMenuScreen(player.f_36096_.m_6772_(), id.getAsInt(), provider.m_5446_(), buf);
        }
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }
}
