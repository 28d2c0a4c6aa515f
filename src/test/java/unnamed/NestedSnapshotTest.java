/*
 * A read-only root is built, then a chain of nested snapshots below it, outer and then inner. A
 * state read made while each snapshot is entered is checked against the read observers that saw
 * it. The last check is that the root's id stays open until the root itself is disposed. The root
 * is an anonymous SnapshotBase that counts its nested-deactivation calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's nested read-only snapshot: its read observers see state reads, and its parent stays open until it is done. */
@RunWith(RobolectricTestRunner.class)
public class NestedSnapshotTest {
    /**
     * The recorder appends each state it is called with, and returns Unit as a Kotlin function
     * must.
     */
    private static ComposeFunction recorder(List<Object> reads) {
        return new ComposeFunction() {
            @Override
            public Object invoke(Object state) {
                reads.add(state);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Test
    public void nestedReadsReachEveryObserverAndTheParentClosesAfterItsLastNestedSnapshot() {
        int[] deactivated = new int[1];
        // a read-only root for the nested snapshots to hang from (the root kinds are not in this test's scope)
        SnapshotBase root = new SnapshotBase(41, SnapshotIdSet.EMPTY) {
            @Override public void dispose() { onNestedDeactivated(); disposed = true; }
            @Override public ComposeFunction getReadObserver() { return null; }
            @Override public boolean isReadOnly() { return true; }
            // A nested snapshot shares the root's id (41) and invalid set, with the root as its
            // parent.
            @Override public SnapshotBase takeNestedSnapshot(ComposeFunction observer) { return new NestedSnapshot(id, invalid, observer, this); }
            @Override public void onNestedDeactivated() { deactivated[0]++; super.onNestedDeactivated(); }
        };
        MutableState a = new MutableState("a");
        MutableState b = new MutableState("b");
        List<Object> outerReads = new ArrayList<>();
        List<Object> innerReads = new ArrayList<>();
        SnapshotBase outer = root.takeNestedSnapshot(recorder(outerReads));
        SnapshotBase inner = outer.takeNestedSnapshot(recorder(innerReads));

        // enter returns the snapshot that was current before, and restore puts it back. A read
        // inside inner reaches both inner's and outer's observers, while a read inside outer
        // reaches only outer's.
        SnapshotBase previous = inner.enter();
        a.getValue();
        SnapshotBase.restore(previous);
        previous = outer.enter();
        b.getValue();
        SnapshotBase.restore(previous);
        // After restore this read is outside both snapshots, so neither list records it.
        b.getValue();

        assertEquals(Arrays.asList(a), innerReads);
        assertEquals(Arrays.asList(a, b), outerReads);
        assertTrue(inner.isReadOnly());

        // After three disposes, inner's second included, the root's counter stands at 2 and id 41
        // is still open; only the root's own dispose closes it.
        inner.dispose();
        inner.dispose();
        outer.dispose();
        assertEquals(2, deactivated[0]);
        assertTrue(SnapshotKernel.isOpen(41));
        root.dispose();
        assertFalse(SnapshotKernel.isOpen(41));
    }
}
