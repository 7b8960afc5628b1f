// Stand-in for Forge's Event: cancelling and results.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this stub has no hasResult, getPhase or listener-list members.
 */
public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public enum Result { DENY, DEFAULT, ALLOW }

    /** Marks an event that carries a result (the name mods write it by). */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
    public @interface HasResult {}

    public Event() {}

    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        }
        return false;
    }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }

    public Result getResult() { return result; }

    public void setResult(Result value) { result = value; }
}
