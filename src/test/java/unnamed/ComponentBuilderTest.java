/*
 * Registers a component that provides Executor, tries an invalid dependency and a build without a
 * factory, then sets a factory and builds the component.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.Executor;
import org.junit.Test;

/** Firebase component registration rules as ComponentBuilder applies them. */
public class ComponentBuilderTest {
    @Test
    public void refusesSelfDependencyAndBuildsOnlyWithAFactory() {
        ComponentBuilder builder = new ComponentBuilder(Executor.class);
        try {
            builder.addDependency(new Dependency(InterfaceKey.of(Executor.class), 1, 0));
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Components are not allowed to depend"));
        }
        // A key qualified with Background counts as a different interface from plain Executor, so
        // this dependency is accepted.
        builder.addDependency(new Dependency(new QualifiedKey(Background.class, Executor.class), 1, 0));
        try {
            builder.build();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Missing required property: factory.", expected.getMessage());
        }
        // The factory ignores the lookup and returns an executor that runs each task on the
        // calling thread.
        builder.factory = lookup -> (Executor) Runnable::run;
        Component component = builder.build();
        assertTrue(component.providedInterfaces.contains(InterfaceKey.of(Executor.class)));
        // Only the qualified dependency was kept; the refused self-dependency left nothing behind.
        assertEquals(1, component.dependencies.size());
    }
}
