/*
 * Two unrelated checks. A RestoredState is written to a Parcel and read back through StateCreator,
 * and a parcel with an unknown policy code shows the error that results. CountedSequence.drop
 * called on a CountedSequence adds the counts onto the same source rather than nesting a second
 * sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's saved mutable state reader (StateCreator) and dropped sequence (CountedSequence). */
@RunWith(RobolectricTestRunner.class)
public class SavedStateAndSequenceTest {

    @Test
    public void savedStateComesBackWithItsPolicyAndAnUnknownPolicyIsRefused() {
        Parcel parcel = Parcel.obtain();
        new RestoredState("Channel 4", NodeFlags.REFERENTIAL).writeToParcel(parcel, 0);
        // The parcel is rewound so that createFromParcel reads from the start.
        parcel.setDataPosition(0);
        RestoredState restored = (RestoredState) new StateCreator((byte) 0).createFromParcel(parcel);
        assertEquals("Channel 4", restored.getValue());
        assertSame(NodeFlags.REFERENTIAL, restored.policy);
        parcel.recycle();

        Parcel bad = Parcel.obtain();
        // A value followed by an int is the order createFromParcel reads, and the message shows
        // that the 7 was read as the policy code.
        bad.writeValue("x");
        bad.writeInt(7);
        bad.setDataPosition(0);
        try {
            new StateCreator((byte) 0).createFromParcel(bad);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unsupported MutableState policy 7 was restored", e.getMessage());
        }
        bad.recycle();
    }

    @Test
    public void chainedDropsMergeIntoOneAndSkipThatManyElements() {
        ElementSequence numbers = () -> Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10).iterator();
        // 5 + 3 = 8 is dropped from the original source, so only 9 and 10 remain of 1..10.
        CountedSequence dropped = (CountedSequence) new CountedSequence(numbers, 5).drop(3);
        assertSame(numbers, dropped.source);
        assertEquals(8, dropped.count);
        List<Object> rest = new ArrayList<>();
        for (Iterator it = dropped.iterator(); it.hasNext(); ) {
            rest.add(it.next());
        }
        assertEquals(Arrays.asList(9, 10), rest);
        try {
            // A negative count is rejected when the sequence is constructed, before any iteration.
            new CountedSequence(numbers, -1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("count must be non-negative, but was -1.", e.getMessage());
        }
    }
}
