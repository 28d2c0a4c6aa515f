/*
 * Holds the classifier's private mutex from outside, then calls execute with a hand-made
 * ContinuationBase frame whose invokeSuspend passes its result straight through to the caller. The
 * first call must return COROUTINE_SUSPENDED without resuming the caller. Unlocking the mutex must
 * then run the rest of execute and resume the caller with Unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.textclassifier.TextClassifier;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** classify called through its compiled frame (SuspendingCallback): it suspends on the busy lock and, once let through, completes its caller. */
@RunWith(RobolectricTestRunner.class)
public class TextClassifierFrameTest {
    @Test public void suspendedClassifyResumesThroughItsFrame() throws Exception {
        AndroidTextClassifier classifier = new AndroidTextClassifier(EmptyCoroutineContext.INSTANCE,
                RuntimeEnvironment.getApplication(), new ClassifierConfig(), null);
        // The mutex is private, so it is read by reflection. tryLock(null) takes it without an
        // owner, which forces execute to wait.
        Field field = AndroidTextClassifier.class.getDeclaredField("mutex");
        field.setAccessible(true);
        Mutex mutex = (Mutex) field.get(classifier);
        mutex.tryLock(null);

        Object[] outcome = {null};
        Continuation<Object> caller = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { outcome[0] = result; }
        };
        ContinuationBase frame = new ContinuationBase(caller) {
            @Override public Object invokeSuspend(Object result) { return result; }
        };

        Object first = classifier.execute("hello", 5L, TextClassifier.NO_OP, frame);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        assertEquals(null, outcome[0]);

        mutex.unlock(null);
        // The outcome must already be set by the time unlock returns, with no dispatcher or looper
        // step in between.
        assertSame(kotlin.Unit.INSTANCE, outcome[0]);
    }
}
