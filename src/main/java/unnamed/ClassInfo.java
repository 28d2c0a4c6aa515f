package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lifecycle handler methods of one observer class (androidx's ClassesInfoCache.CallbackInfo):
 * {@code handlers} maps each event to the methods that handle it. A handler takes no argument,
 * the owner, or the owner and the event (the last only for ON_ANY handlers).
 */
public final class ClassInfo {
    public final HashMap<Event, List<Method>> handlers = new HashMap<>();
    public final Map<Method, Event> methods;

    public ClassInfo(Map<Method, Event> methods) {
        this.methods = methods;
        for (Map.Entry<Method, Event> entry : methods.entrySet()) {
            List<Method> list = handlers.get(entry.getValue());
            if (list == null) {
                list = new ArrayList<>();
                handlers.put(entry.getValue(), list);
            }
            list.add(entry.getKey());
        }
    }

    /** Calls each handler (last first, as androidx does) on target; a null list calls nothing. */
    public static void invokeCallbacks(List handlers, LifecycleOwner source, Event event, LifecycleObserver target) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                method.setAccessible(true);
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    default:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
