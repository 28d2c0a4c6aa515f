/*
 * Composes RemoveChannelDialogFunction in a fresh host for each call and reads the text of the
 * root's first child. The byte kind picks the text: 0 gives the title and 1 the body. The language
 * is read from the static Languages.current, so each test sets it before composing, and
 * restoreLanguage puts English back so later tests do not inherit French.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remove-source dialog's texts (RemoveChannelDialogFunction) composed in a host: the title names
 * the source in the app's language, and the body mentions the synced screens only for a source that
 * syncs to them.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveSourceDialogTest {
    @After public void restoreLanguage() {
        Languages.current = AppLanguage.ENGLISH;
    }

    /**
     * Idling the main looper for 50 ms lets work posted during composition run before the text is
     * read.
     */
    private static String shown(SourceItem source, int kind) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            new RemoveChannelDialogFunction(source, (byte) kind).invoke(c, 0);
            return Unit.INSTANCE;
        });
        host.createComposition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((TextElement) host.root.children.get(0).modifier).text.toString();
    }

    private static SourceItem source(boolean transferable) {
        // Only the fifth argument, the transferable flag, varies between the two sources; the name
        // is always "Maison".
        return new SourceItem("s1", "Maison", "xtream", true, transferable, null, 120, null, null, false);
    }

    @Test public void titleNamesTheSourceInTheAppsLanguage() {
        Languages.current = AppLanguage.ENGLISH;
        assertEquals("Remove \u201cMaison\u201d?", shown(source(false), 0));
        Languages.current = AppLanguage.FRENCH;
        // French uses guillemets with a space inside each mark and a space before the question
        // mark.
        assertEquals("Retirer \u00ab Maison \u00bb ?", shown(source(false), 0));
    }

    @Test public void bodyMentionsSyncedScreensOnlyForASyncedSource() {
        Languages.current = AppLanguage.ENGLISH;
        assertEquals("Its channels, films and series leave Lumora, on this device and your other synced screens. To keep it "
                + "without showing it, turn it off instead. Your subscription with the provider is not affected.", shown(source(true), 1));
        assertEquals("Its channels, films and series leave Lumora. To keep it without showing it, turn it off instead. Your "
                + "subscription with the provider is not affected.", shown(source(false), 1));
    }
}
