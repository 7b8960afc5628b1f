// Stand-in for Minecraft's command dispatcher: the console commands of the host, by name.
// Stand-in mods add their own (Iron's Spells' /cast) with register().
package net.minecraft.commands;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
    public interface Handler {
        void run(MinecraftServer server, ServerPlayer player, String[] args) throws Exception;
    }

    private record Entry(String usage, Handler handler) {}

    /**
     * One static map, where Minecraft gives each Commands its own Brigadier dispatcher.
     */
    private static final Map<String, Entry> COMMANDS = new TreeMap<>();

    public static void register(String name, String usage, Handler handler) {
        COMMANDS.put(name, new Entry(usage, handler));
    }

    /** Runs one console line such as "/give minecraft:bow 1". */
    public static void run(MinecraftServer server, ServerPlayer player, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        if (words[0].isEmpty()) return;
        if (words[0].equals("help")) {
            COMMANDS.forEach((name, e) -> server.out().println("/" + name + " " + e.usage()));
            return;
        }
        Entry entry = COMMANDS.get(words[0]);
        if (entry == null) {
            server.out().println("Unknown command: " + words[0] + " (try /help)");
            return;
        }
        try {
            entry.handler().run(server, player, Arrays.copyOfRange(words, 1, words.length));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            server.out().println("Usage: /" + words[0] + " " + entry.usage() + (e.getMessage() == null ? "" : "  (" + e.getMessage() + ")"));
        } catch (Exception e) {
            server.out().println("Command failed: " + e);
        }
    }

    /** performPrefixedCommand(source, command) */
    public void m_230957_(CommandSourceStack source, String command) {
        // Goes through the map above, not Brigadier, and errors print to the server's output, not
        // to the source.
        run(source.server(), source.player(), command);
    }
}
