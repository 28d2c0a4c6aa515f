/*
 * PageIndexSync.invoke takes a requested page and clamps it into the page range. On a move it
 * clears the pager's offset, its settled flag and its job. Every state starts at a non-default
 * value, so any reset shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The pager's page move (PageIndexSync): the page is kept within the pages, and a move resets the pager's transient state. */
public class PageIndexSyncTest {
    private final MutableIntState page = new MutableIntState(1);
    private final MutableIntState offset = new MutableIntState(40);
    private final MutableState settled = new MutableState(Boolean.TRUE);
    private final MutableState job = new MutableState("running");
    private final MutableState dirty = new MutableState(Boolean.TRUE);

    private PageIndexSync sync(boolean enabled, int pages) {
        return new PageIndexSync(enabled, pages, page, new MutableState(null), new MutableState(null),
                new MutableState(null), offset, settled, job, dirty);
    }

    @Test public void aMovePastTheLastPageStopsThereAndResetsTheScroll() {
        // With 5 pages, a request for 7 clamps to 4, the last index.
        sync(true, 5).invoke(7);
        assertEquals(4, page.get());
        assertEquals(0, offset.get());
        assertEquals(Boolean.FALSE, settled.getValue());
        assertNull(job.getValue());
        assertEquals(Boolean.TRUE, dirty.getValue());
    }

    @Test public void withNoPagesThePageIsZeroAndADisabledPagerClearsItsDirtyFlag() {
        // With no pages, any request becomes page 0, and the disabled pager sets its dirty flag to
        // false.
        sync(false, 0).invoke(3);
        assertEquals(0, page.get());
        assertEquals(Boolean.FALSE, dirty.getValue());
    }

    @Test public void theSamePageWithNothingPendingChangesNothing() {
        // Requesting the current page, 1, leaves the offset at 40 and keeps the job.
        sync(true, 5).invoke(1);
        assertEquals(40, offset.get());
        assertEquals("running", job.getValue());
    }
}
