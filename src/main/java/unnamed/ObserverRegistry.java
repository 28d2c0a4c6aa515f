package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle handler methods of observer classes (androidx's ClassesInfoCache): the methods
 * annotated with androidx's OnLifecycleEvent, with those of superclasses and interfaces, one
 * ClassInfo a class, kept in {@code cache}. A handler takes nothing, the owner, or (ON_ANY only)
 * the owner and the event; a method declared again for another event is refused.
 */
public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();

    public final Map<Class<?>, ClassInfo> cache = new HashMap<>();

    /** The ClassInfo of klass, from declaredMethods (its own declared methods when null); cached. */
    public ClassInfo createInfo(Class<?> klass, Method[] declaredMethods) {
        Map<Method, Event> handlers = new LinkedHashMap<>();
        Class<?> superclass = klass.getSuperclass();
        if (superclass != null) {
            handlers.putAll(infoOf(superclass).methods);
        }
        for (Class<?> type : klass.getInterfaces()) {
            for (Map.Entry<Method, Event> entry : infoOf(type).methods.entrySet()) {
                put(handlers, entry.getKey(), entry.getValue(), klass);
            }
        }
        Method[] methods = declaredMethods != null ? declaredMethods : klass.getDeclaredMethods();
        for (Method method : methods) {
            androidx.lifecycle.OnLifecycleEvent annotation = method.getAnnotation(androidx.lifecycle.OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            Event event = Event.valueOf(annotation.value().name());
            if (params.length > 0 && !params[0].isAssignableFrom(LifecycleOwner.class)) {
                throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
            }
            if (params.length > 1) {
                if (!params[1].isAssignableFrom(Event.class)) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                if (event != Event.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            put(handlers, method, event, klass);
        }
        ClassInfo info = new ClassInfo(handlers);
        cache.put(klass, info);
        return info;
    }

    private ClassInfo infoOf(Class<?> klass) {
        ClassInfo info = cache.get(klass);
        return info != null ? info : createInfo(klass, null);
    }

    /** Adds a handler; one of the same name and arity (an override) is replaced, unless its event differs. */
    private static void put(Map<Method, Event> handlers, Method method, Event event, Class<?> klass) {
        for (Map.Entry<Method, Event> entry : handlers.entrySet()) {
            Method known = entry.getKey();
            if (known.getName().equals(method.getName()) && known.getParameterCount() == method.getParameterCount()) {
                if (entry.getValue() != event) {
                    throw new IllegalArgumentException("Method " + method.getName() + " in " + klass.getName()
                            + " already declared with different @OnLifecycleEvent value: previous value "
                            + entry.getValue() + ", new value " + event);
                }
                handlers.remove(known);
                break;
            }
        }
        handlers.put(method, event);
    }
}
