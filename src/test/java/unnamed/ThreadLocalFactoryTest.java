/*
 * Builds ThreadLocalFactory with a byte that picks what get() returns: 0 gives a coroutine context
 * for the UI thread and 1 gives a SimpleDateFormat for HTTP dates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The per-thread defaults of ThreadLocalFactory: the UI thread's dispatcher with its frame clock, and the HTTP date format. */
@RunWith(RobolectricTestRunner.class)
public class ThreadLocalFactoryTest {
    @Test public void uiThreadContextDispatchesThroughTheLooperAndHasAFrameClock() {
        CoroutineContext context = (CoroutineContext) new ThreadLocalFactory((byte) 0).get();
        assertNotNull(context.get(FrameClock.KEY));
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(ContinuationInterceptor.Key);
        boolean[] ran = {false};
        // The block is checked only after the main looper is idled, so the test also passes with a
        // dispatcher that posts work to that looper rather than running it inline.
        dispatcher.dispatch(context, () -> ran[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test public void httpDateFormatIsStrictGmt() throws Exception {
        SimpleDateFormat format = (SimpleDateFormat) new ThreadLocalFactory((byte) 1).get();
        assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", format.format(new Date(0)));
        try {
            // Day 32 must be rejected; a lenient SimpleDateFormat would roll it over into February
            // instead of throwing ParseException.
            format.parse("Thu, 32 Jan 1970 00:00:00 GMT");
            // This sits inside the try but is not a ParseException, so it escapes the catch and
            // fails the test.
            throw new AssertionError("lenient parse");
        } catch (java.text.ParseException expected) {
        }
    }
}
