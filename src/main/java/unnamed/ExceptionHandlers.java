package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The platform's uncaught-coroutine-exception handlers (kotlinx's platformExceptionHandlers): every
 * CoroutineExceptionHandler registered as a service (on Android, kotlinx's pre-handler), each as a sink.
 */
public final class ExceptionHandlers {
    public static final List<CoroutineExceptionSink> ALL = load();

    private ExceptionHandlers() {
    }

    private static List<CoroutineExceptionSink> load() {
        ArrayList<CoroutineExceptionSink> sinks = new ArrayList<>();
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class,
                CoroutineExceptionHandler.class.getClassLoader())) {
            sinks.add(handler::handleException);
        }
        return Collections.unmodifiableList(sinks);
    }
}
