// Stand-in for Minecraft's CommandSourceStack: who a command runs as.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer server, ServerPlayer player) {
}
