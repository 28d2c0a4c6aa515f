/*
 * Exercises GestureActionBlock in the two modes chosen by its byte argument: 1 wraps a code
 * callback and 4 wraps a state callback. Each test collects in seen whatever reaches the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's GestureActionBlock: code entry keeps six digits; an image's onState passes only failures on. */
@RunWith(RobolectricTestRunner.class)
public class GestureActionBlockTest {
    @Test
    public void codeEntryKeepsTheFirstSixDigits() {
        List<Object> seen = new ArrayList<>();
        lb1 onCode = value -> {
            seen.add(value);
            return hr4.a;
        };
        // Non-digits are dropped and only the first six digits are kept: 1, 2, 3, 4, 5 and 7 from
        // "12-34 5a789", with the 8 and 9 cut off.
        new GestureActionBlock(onCode, (byte) 1).a("12-34 5a789");
        // With no digits at all, the callback still runs, and receives an empty string.
        new GestureActionBlock(onCode, (byte) 1).a("ab");
        assertEquals(List.of("123457", ""), seen);
    }

    @Test
    public void onlyAFailedImageLoadReachesTheErrorCallback() {
        List<Object> seen = new ArrayList<>();
        GestureActionBlock onState = new GestureActionBlock(value -> {
            seen.add(value);
            return hr4.a;
        }, (byte) 4);
        ji failed = new ji();
        onState.a(new ii());
        onState.a(new ki());
        onState.a(new li());
        onState.a(failed);
        // Of the four states passed in, only the last one, failed, reaches the callback.
        assertEquals(List.of(failed), seen);
    }
}
