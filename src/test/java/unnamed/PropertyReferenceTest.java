/*
 * Builds SyntheticPropertyReflection directly on String.class and calls invoke with two arguments.
 * The last constructor argument selects the failure: 0 gives KotlinReflectionNotSupportedError and
 * 2 gives UnsupportedOperationException. fail() after each invoke makes a normal return count as a
 * failure.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import org.junit.Test;

/** A property reference read without kotlin-reflect fails with kotlin's error, naming the cause. */
public class PropertyReferenceTest {
    @Test
    public void readingAPropertyReferenceNeedsKotlinReflect() {
        SyntheticPropertyReflection ref = new SyntheticPropertyReflection(null, String.class, "length", "getLength()I", 0);
        try {
            ref.invoke("a", "b");
            fail();
        } catch (KotlinReflectionNotSupportedError e) {
            assertTrue(e.getMessage().contains("kotlin-reflect.jar"));
        }
    }

    @Test
    public void syntheticJavaPropertyIsRefusedWithItsOwnReason() {
        SyntheticPropertyReflection ref = new SyntheticPropertyReflection(null, String.class, "empty", "isEmpty()Z", 2);
        try {
            ref.invoke("a", "b");
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().contains("synthetic Java properties"));
        }
    }
}
