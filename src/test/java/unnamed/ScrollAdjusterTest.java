package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bringing an item into view inside a pager moves by whole pages, never leaving a page half shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class ScrollAdjusterTest {
    @Test public void scrollsSnapToPageStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        Owner pager = new Owner(4);
        Modifier e = EmptyModifier.INSTANCE;
        kotlin.jvm.functions.Function4 page = (s, index, c, f) -> {
            FocusNavigationTest.node((Scope3) c, BoxMeasurePolicy.DEFAULT, Modifiers.size(e, 300, 50), () -> { });
            return Unit.INSTANCE;
        };
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Pagers.horizontalPager(pager, Modifiers.size(e, 300, 100), null, null, 10f, null, null, false, null, null, null, page, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        pager.list.scrollBy(50f);
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        assertEquals(310, pager.pageSize());
        assertEquals(50f, pager.offset, 0f);

        ScrollAdjuster adjuster = new ScrollAdjuster(pager, StoreKey.companion, LayoutDirection.Ltr);
        // An item 400 px on needs a 400 px move; it becomes the move to page 2's start (620 px).
        assertEquals(570f, adjuster.adjustOffset(400f, 300f, 300f), 0f);
        // An item in view asks for no move; the half-moved pager finishes its forward step to page 1.
        assertEquals(260f, adjuster.adjustOffset(10f, 100f, 300f), 0f);
    }
}
