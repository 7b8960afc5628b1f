// Stand-in for Forge's event bus: listeners by event class, in priority order, with cancelling.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** A listener; type is null for a lambda whose event type is learnt when it refuses an event. */
    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> type;
        final Consumer<Event> handler;
        final Object owner;
        final Set<Class<?>> refused = new HashSet<>();

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> handler, Object owner) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.handler = handler;
            this.owner = owner;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private void add(Listener listener) {
        List<Listener> all = new ArrayList<>(listeners);
        all.add(listener);
        all.sort(Comparator.comparing(l -> l.priority));
        listeners.clear();
        listeners.addAll(all);
    }

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its methods twice in this stub, whereas Forge
        // ignores a second register of a target it already holds.
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
            }
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], event -> {
                try {
                    m.invoke(receiver, event);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }, target));
        }
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(l -> l.owner == target);
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        add(new Listener(priority, false, null, e -> ((Consumer<Event>) consumer).accept(e), consumer));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCanceled, eventType, e -> ((Consumer<Event>) consumer).accept(e), consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) {
                if (l.type.isInstance(event)) l.handler.accept(event);
                continue;
            }
            if (l.refused.contains(event.getClass())) continue;
            try {
                l.handler.accept(event);
            } catch (ClassCastException e) {
                // A lambda listener casts its argument in its own synthetic class: that cast failing
                // means the listener takes another event type.
                StackTraceElement top = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
                // (The lambda's own class is hidden from stack traces on newer JDKs: then the cast shows as this bus's frame.
                // The JIT would drop the trace of a cast failing often: ./start and Surefire keep it, -XX:-OmitStackTraceInFastThrow.)
                if (top == null || !(top.getClassName().contains("$$Lambda") || top.getClassName().equals(EventBus.class.getName()))) throw e;
                l.refused.add(event.getClass());
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
