// The host: a dedicated-server console with every mod on the class path loaded.
// Options: --seed <n> (world seed), --hide <modid,...> (leave stand-in mods out), --run <folder>, --client.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    public static void main(String[] args) throws Exception {
        long seed = 0;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--seed" -> seed = Long.parseLong(args[++i]);
                case "--hide" -> System.setProperty("mc.hide", args[++i]);
                case "--run" -> System.setProperty("mc.run", args[++i]);
                case "--client" -> System.setProperty("mc.client", "true");
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        MinecraftServer server = boot(seed);
        System.out.println("Loaded mods: " + net.minecraftforge.fml.ModList.get().getModIds());
        ServerPlayer player = server.player();
        System.out.println("Player " + player.m_7755_().getString() + " joined. Type /help for commands, /stop to quit.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.trim().equals("/stop")) {
                server.stop();
                break;
            }
            Commands.run(server, player, line);
        }
    }

    /** The server of this process, started once with seed 0 (the tests share it). */
    public static synchronized MinecraftServer server() {
        return MinecraftServer.current() != null ? MinecraftServer.current() : boot(0);
    }

    /** Starts the server with the mods loaded and one player logged in. */
    public static MinecraftServer boot(long seed) {
        HostCommands.register();
        MinecraftServer server = new MinecraftServer(seed, System.out);
        ServerPlayer player = server.login("Dev");
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist.isClient()) net.minecraft.client.Minecraft.m_91087_().join(player);
        return server;
    }
}
