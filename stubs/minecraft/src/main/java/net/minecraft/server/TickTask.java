// Stand-in for Minecraft's TickTask: a task the server runs between ticks, made in the given tick.
package net.minecraft.server;

public class TickTask implements Runnable {
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() { runnable.run(); }
}
