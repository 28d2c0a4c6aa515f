package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What a pager's metrics (PageInfo) report from its last layout, before and after a scroll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class PageInfoTest {
    @Test public void metricsFollowTheLaidOutPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        Owner pager = new Owner(5);
        PageInfo info = new PageInfo(pager);
        assertFalse(info.isNotEmpty());
        Modifier e = EmptyModifier.INSTANCE;
        kotlin.jvm.functions.Function4 page = (s, index, c, f) -> {
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.size(e, 100, 50), () -> { });
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Pagers.horizontalPager(pager, Modifiers.size(e, 300, 100), null, null, 10f, null, null, false, null, null, null, page, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        for (int i = 0; i < 3; i++) LazyListTest.idle();

        // Pages are a viewport (300 px) wide, 10 px apart: one page in view, one page a viewport.
        assertEquals(5, info.getItemCount());
        assertTrue(info.isNotEmpty());
        assertEquals(0, info.getLastIndex());
        assertEquals(0, info.getOffset());
        assertEquals(1, info.getPageSize());

        // Half a page on: the second page comes into view, the first is 150 px off the start.
        pager.list.scrollBy(150f);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        assertEquals(1, info.getLastIndex());
        assertEquals(150, info.getOffset());
    }
}
