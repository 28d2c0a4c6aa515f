/*
 * Checks that HandwritingGestureDelegate forwards handwriting calls to its HandwritingTarget until
 * closeConnection, and drops them afterwards. The target is a dynamic proxy that logs each method
 * name and returns true for boolean methods and null otherwise, so the log shows exactly which
 * calls got through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Handwriting gestures reach the editor's connection while it is open, and are dropped once it is closed. */
public class HandwritingGestureDelegateTest {
    @Test public void gesturesGoToTheOpenConnectionOnly() {
        List<String> calls = new ArrayList<>();
        HandwritingTarget editor = (HandwritingTarget) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HandwritingTarget.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Answering true lets the first preview assertion tell a forwarded call apart
                    // from a dropped one, which answers false.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        HandwritingGestureDelegate connection = new HandwritingGestureDelegate(editor, null);
        assertTrue(connection.previewHandwritingGesture(null, null));
        connection.performHandwritingGesture(null, null, result -> { });
        connection.closeConnection();
        assertFalse(connection.previewHandwritingGesture(null, null));
        connection.performHandwritingGesture(null, null, result -> { });
        // The preview and perform calls made after closing are absent, so only the calls up to and
        // including close were forwarded.
        assertEquals(List.of("previewHandwritingGesture", "performHandwritingGesture", "closeConnection"), calls);
    }
}
