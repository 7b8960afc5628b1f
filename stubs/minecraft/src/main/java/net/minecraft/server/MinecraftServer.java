// Stand-in for Minecraft's dedicated server: its levels, its player and the tick loop.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    private static MinecraftServer current;

    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final long seed;
    private final PrintStream out;
    private ServerPlayer player;

    public MinecraftServer(long seed, PrintStream out) {
        this.seed = seed;
        this.out = out;
        ModLoader.load();
        for (ResourceKey<Level> key : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            levels.put(key, new ServerLevel(this, key, seed));
        }
        current = this;
    }

    /** The server the host runs. */
    public static MinecraftServer current() { return current; }

    public long seed() { return seed; }

    /** overworld() */
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    /** getLevel(key) */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerLevel getLevel(ResourceKey<Level> key) { return m_129880_(key); }

    /** getAllLevels() */
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }

    /** The player that joined, spawned in the overworld. */
    public ServerPlayer login(String name) {
        player = new ServerPlayer(m_129783_(), name);
        m_129783_().m_7967_(player);
        playerList.m_11314_().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** The player leaves: Forge's log-out event, then out of the player list and its level. */
    public void logout(ServerPlayer leaving) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(leaving));
        playerList.m_11314_().remove(leaving);
        leaving.m_9236_().removeEntity(leaving);
    }

    /** The same player joins again where it left. */
    public void relogin(ServerPlayer back) {
        back.m_9236_().m_7967_(back);
        playerList.m_11314_().add(back);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(back));
    }

    private final net.minecraft.server.players.PlayerList playerList = new net.minecraft.server.players.PlayerList();

    /** getPlayerList() */
    public net.minecraft.server.players.PlayerList m_6846_() { return playerList; }

    public ServerPlayer player() { return player; }

    /** Runs game ticks: server, level, entity and player ticks with Forge's tick events (in client mode, a client tick too). */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            tickCount++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            for (ServerLevel level : levels.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
                level.tick();
                MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            if (net.minecraftforge.fml.loading.FMLEnvironment.dist.isClient()) net.minecraft.client.Minecraft.m_91087_().tick();
            while (!pendingTasks.isEmpty()) pendingTasks.remove(0).run();
        }
    }

    private final java.util.List<TickTask> pendingTasks = new java.util.ArrayList<>();
    private int tickCount;

    /** tell(task): the task runs once the current tick is over, before the next one. */
    public void m_6937_(TickTask task) { pendingTasks.add(task); }

    /** getTickCount() */
    public int m_129921_() { return tickCount; }

    /** Stops the server: Forge's stopping event, then each level unloads. */
    public void stop() {
        out.println("Stopping server");
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerStoppingEvent(this));
        for (ServerLevel level : levels.values()) unload(level);
    }

    /** A level unloads (Forge's level unload event); the entities it still holds are listed, as they would be saved. */
    public void unload(ServerLevel level) {
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.LevelEvent.Unload(level));
        java.util.List<String> saved = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.Entity e : level.getAllEntities()) saved.add("#" + e.m_19879_() + " " + net.minecraft.core.registries.BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()));
        out.println("Unloaded " + level.m_46472_().location() + ", saving " + saved);
    }

    /** Shows a message sent to a player on the console. */
    public void message(Player to, String text) {
        out.println(text);
    }

    public PrintStream out() { return out; }

    /** getCommands() */
    public net.minecraft.commands.Commands m_129892_() { return new net.minecraft.commands.Commands(); }

    /** createCommandSourceStack(): the server's own source, acting for the logged-in player. */
    public net.minecraft.commands.CommandSourceStack m_129893_() { return new net.minecraft.commands.CommandSourceStack(this, player); }

    public net.minecraft.server.players.PlayerList getPlayerList() { return m_6846_(); }

    public Iterable<ServerLevel> getAllLevels() { return m_129785_(); }
}
