/*
 * A two-page horizontal pager is composed in a host view and driven with ConditionalLauncher step
 * codes 0 to 3. Each launcher's get result is checked, and after a step the current page is
 * checked. A step is launched only when a page lies in its direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ConditionalLauncher launches a page step only where there is a page to go to, and says whether it did. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h200dp-mdpi")
public class PageStepLauncherTest {
    @Test public void stepsOnlyWhereAPageLies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        Owner pager = new Owner(2);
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
        // The Unconfined dispatcher starts a launched step at once in the calling thread, up to
        // its first suspension.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

        // on the first page there is nothing back
        assertEquals(false, new ConditionalLauncher(pager, scope, (byte) 0).get());
        // Code 1 on page 0 returns true, and after the idle passes the pager stands on page 1.
        assertEquals(true, new ConditionalLauncher(pager, scope, (byte) 1).get());
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        assertEquals(1, pager.currentPage());
        // on the last page there is nothing forward
        assertEquals(false, new ConditionalLauncher(pager, scope, (byte) 3).get());
        // Code 2 on the last page returns true and goes back to page 0.
        assertEquals(true, new ConditionalLauncher(pager, scope, (byte) 2).get());
        for (int i = 0; i < 3; i++) LazyListTest.idle();
        assertEquals(0, pager.currentPage());
    }
}
