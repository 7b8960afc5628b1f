// Stand-in for Minecraft's client: its player, open screen, game mode and sounds. No window, nothing drawn.
// In the host's client mode (--client) it plays beside the server in one process: its level is a view of the server
// player's level, its player holds the server player's stacks, and each game tick is also a client tick and a frame.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.IContainerFactory;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The scaled screen size of a 1920x1080 window at GUI scale 4. */
    private static final int SCREEN_WIDTH = 480, SCREEN_HEIGHT = 270;
    private static final int FULL_BRIGHT = 0xF000F0;

    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** screen */
    public Screen f_91080_;
    /** gameMode */
    public MultiPlayerGameMode f_91072_;
    private final SoundManager soundManager = new SoundManager();
    private final net.minecraft.client.renderer.entity.ItemRenderer itemRenderer = new net.minecraft.client.renderer.entity.ItemRenderer();
    private final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
    private ServerPlayer served;
    private int frames;

    /** getInstance() */
    public static Minecraft m_91087_() { return INSTANCE; }

    /** getItemRenderer() */
    public net.minecraft.client.renderer.entity.ItemRenderer m_91291_() { return itemRenderer; }

    /** getSoundManager() */
    public SoundManager m_91106_() { return soundManager; }

    /** Joins the server as the client of its player: the renderers are built from their registered providers. */
    public void join(ServerPlayer player) {
        served = player;
        f_91074_ = new LocalPlayer(new ClientLevel(player.m_284548_()), player.m_7755_().getString());
        f_91072_ = new MultiPlayerGameMode();
        EntityRenderersEvent.RegisterRenderers.ENTITIES.forEach((type, provider) ->
                entityRenderers.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
        EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITIES.forEach((type, provider) ->
                blockEntityRenderers.put(type, provider.m_173570_(new BlockEntityRendererProvider.Context())));
        sync();
    }

    /** One client tick: what the server sent is taken in, Forge's client tick events fire, a frame is drawn. */
    public void tick() {
        if (f_91074_ == null) return;
        sync();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        render(0, 0);
    }

    /** The use key is pressed for a hand (startUseItem): Forge's input event, which a mod may cancel; true when it did. */
    public boolean pressUse(net.minecraft.world.InteractionHand hand) {
        sync();
        return MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(true, hand));
    }

    /** The client's copy of its player: the server player's level, stacks and selected slot, and its open menu's slots. */
    private void sync() {
        if (!(f_91074_.m_9236_() instanceof ClientLevel shown) || shown.shown() != served.m_9236_()) {
            f_91074_.setLevel(new ClientLevel(served.m_284548_()));
        }
        f_91073_ = (ClientLevel) f_91074_.m_9236_();
        for (int i = 0; i < served.m_150109_().m_6643_(); i++) f_91074_.m_150109_().m_6836_(i, served.m_150109_().m_8020_(i));
        f_91074_.m_150109_().f_35977_ = served.m_150109_().f_35977_;
        f_91074_.showVehicle(served.m_20202_());
        AbstractContainerMenu menu = f_91074_.f_36096_, shown = served.f_36096_;
        if (menu != f_91074_.f_36095_ && menu.f_38840_ == shown.f_38840_ && menu.f_38839_.size() == shown.f_38839_.size()) {
            // The server's slot contents, as its set-slot packets carry them.
            for (int i = 0; i < shown.f_38839_.size(); i++) {
                net.minecraft.world.item.ItemStack theirs = shown.f_38839_.get(i).m_7993_(), ours = menu.f_38839_.get(i).m_7993_();
                if (ours.m_41613_() != theirs.m_41613_() || !net.minecraft.world.item.ItemStack.m_150942_(ours, theirs)) {
                    menu.f_38839_.get(i).m_5852_(theirs.m_41777_());
                }
            }
        }
    }

    /** The server closed a menu: its screen closes. */
    public void menuClosed(int containerId) {
        if (f_91080_ instanceof AbstractContainerScreen<?> open && open.getMenu().f_38840_ == containerId) {
            out("[client] screen " + f_91080_.getClass().getSimpleName() + " closed");
            f_91074_.f_36096_ = f_91074_.f_36095_;
            setScreen(null);
        }
    }

    /** A frame: every entity and block entity with a renderer is rendered, then the open screen (drawing is a no-op). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void render(int mouseX, int mouseY) {
        sync();
        PoseStack poseStack = new PoseStack();
        MultiBufferSource buffers = type -> new VertexConsumer() {};
        Frustum frustum = new Frustum();
        for (Entity entity : f_91074_.m_9236_().getAllEntities()) {
            EntityRenderer renderer = entityRenderers.get(entity.m_6095_());
            if (renderer != null && renderer.m_5523_(entity, frustum, 0, 0, 0)) {
                renderer.m_7392_(entity, entity.m_146908_(), 0, poseStack, buffers, FULL_BRIGHT);
            }
        }
        for (BlockEntity be : f_91074_.m_9236_().blockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderers.get(be.m_58903_());
            if (renderer != null) renderer.m_6922_(be, 0, poseStack, buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
        }
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiOverlayEvent.Pre());
        if (f_91080_ != null) f_91080_.m_88315_(new GuiGraphics(), mouseX, mouseY, 0);
        frames++;
    }

    /**
     * The use key (a right click): Forge's interaction key event for the main hand, then the off hand; a cancelled one
     * ends the press. Says which hand's event took it, if any.
     */
    public String pressUse() {
        for (net.minecraft.world.InteractionHand hand : net.minecraft.world.InteractionHand.values()) {
            if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(true, hand))) {
                return "taken by the " + hand + " interaction event";
            }
        }
        return "not taken by any interaction event";
    }

    /** The frames drawn so far. */
    public int frames() { return frames; }

    /** The renderers built from the registered providers. */
    public Map<EntityType<?>, EntityRenderer<?>> entityRenderers() { return entityRenderers; }

    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers() { return blockEntityRenderers; }

    /** setScreen(screen): the new screen is laid out for the window. */
    public void setScreen(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, SCREEN_WIDTH, SCREEN_HEIGHT);
    }

    /**
     * The server opened a menu: the menu type's factory builds the client's menu from the extra data the server wrote,
     * and the screen registered for the type shows it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openMenuScreen(MenuType<?> type, int containerId, Component title, FriendlyByteBuf extraData) {
        if (f_91074_ == null) return;
        sync();
        AbstractContainerMenu menu = type.supplier() instanceof IContainerFactory<?> factory
                ? factory.create(containerId, f_91074_.m_150109_(), extraData)
                : type.m_39985_(containerId, f_91074_.m_150109_());
        MenuScreens.ScreenConstructor constructor = MenuScreens.SCREENS.get(type);
        if (constructor == null) {
            out("[client] no screen is registered for menu " + BuiltInRegistries.f_256818_.m_7981_(type));
            return;
        }
        f_91074_.f_36096_ = menu;
        setScreen(constructor.m_96214_(menu, f_91074_.m_150109_(), title));
        out("[client] screen " + f_91080_.getClass().getSimpleName() + " opened on menu " + BuiltInRegistries.f_256818_.m_7981_(type)
                + " #" + containerId);
    }

    private static void out(String line) {
        MinecraftServer.current().out().println(line);
    }
}
