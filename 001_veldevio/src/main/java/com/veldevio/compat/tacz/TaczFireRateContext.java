package com.veldevio.compat.tacz;

import net.minecraft.world.entity.player.Player;

/** The player whose TACZ shot is being handled on this thread, for hooks that cannot see the shooter. */
public final class TaczFireRateContext {
    private static final ThreadLocal<Player> CURRENT = new ThreadLocal<>();

    private TaczFireRateContext() {
    }

    public static Player getCurrentPlayer() {
        return CURRENT.get();
    }
}
