/*
 * Composes a vertical column of three programme cards in an 800x400 host, measures and lays it
 * out, and only then sends key events through FocusNavigationTest.press. Each card carries two
 * callbacks that append to one shared log: the focus callback records each card that gains focus,
 * and the click callback records each card that is opened. The final assertion on that log
 * therefore checks both the order in which focus walked the cards and which card Enter acted on.
 * The row structure is checked before any key is pressed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide's programme rows (ProgramInfoContent) in clickable cards: D-pad down walks them, Enter opens the focused one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-mdpi")
public class ProgramRowsFocusTest {
    @Test public void dpadWalksProgrammeRowsAndEnterOpensOne() {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> log = new ArrayList<>();
        // Start times are 0, 3,600,000 and 7,200,000 ms. Film is built with null as its third
        // argument, and the assertion on its card shows a full three-part row is still composed.
        Program[] programs = {
            new Program(0, "News", "Headlines"), new Program(3_600_000, "Film", null), new Program(7_200_000, "Sport", "Live"),
        };
        Modifier e = EmptyModifier.INSTANCE;
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            Scope3 composer = (Scope3) c;
            // A false first flag gives the vertical stacking that is read back below as
            // host.root.children.get(0), with an 8 px gap between cards.
            FocusNavigationTest.node(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(8, Arrangement.START), Alignment.START), e, () -> {
                for (Program p : programs) {
                    // Only gaining focus is logged, not losing it, so each move adds exactly one
                    // entry.
                    Modifier card = Modifiers.onFocusChanged(Modifiers.fillMaxWidth(e, 1f), s -> {
                        if (s.isFocused) log.add("focus " + p.title);
                        return Unit.INSTANCE;
                    });
                    // The click callback wraps the focus-tracking modifier, so Enter on the
                    // focused card reaches this lambda.
                    card = Modifiers.clickable(card, true, () -> { log.add("open " + p.title); return Unit.INSTANCE; });
                    FocusNavigationTest.node(composer, BoxMeasurePolicy.DEFAULT, card,
                            () -> new ProgramInfoContent(p, false).invoke(null, composer, 0));
                }
            });
            return Unit.INSTANCE;
        });
        host.createComposition();
        host.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 800, 400);
        UiNode column = host.root.children.get(0);
        // each card holds the row ProgramInfoContent composed: time, title column and arrow
        UiNode row = column.children.get(1).children.get(0);
        assertEquals(3, row.children.size());
        // The row's second child is the title column, and the TextElement modifier on its first
        // child carries the title text.
        assertEquals("Film", ((TextElement) row.children.get(1).children.get(0).modifier).text.toString());

        // Traced: the first down focuses News, because nothing was focused yet; the second focuses
        // Film and the third Sport; up returns to Film, and Enter opens Film.
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_UP);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of("focus News", "focus Film", "focus Sport", "focus Film", "open Film"), log);
    }
}
