/*
 * Tests for the player's side panels and overlay pieces under Robolectric: PointerHandler's key
 * handling, focus and text colour of composables hosted in a ComposeHostView, the progress ticker
 * resetting the time left, and the track panel storing a language preference. Each UI test sets
 * the host's content, attaches the host to a real activity, settles it with LazyListTest.idle and
 * sends keys through FocusNavigationTest.press. colourOf walks the resulting node tree to read the
 * colour of a given label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's side panels' key handler: it closes the panel on the D-pad key pointing away from
 * the panel's edge and lets other keys through. A focused option row keeps its label readable on its highlight.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPanelKeysTest {
    @Test public void channelListClosesOnLeftAndTrackPanelOnRight() {
        // A one-element array lets the lambda increment a counter, since a captured local must
        // stay effectively final.
        int[] dismissed = new int[1];
        Action dismiss = () -> dismissed[0]++;
        // The byte picks the panel kind. Per the assertions below, 0 dismisses on DPAD_LEFT and 1
        // on DPAD_RIGHT.
        PointerHandler channelList = new PointerHandler(dismiss, (byte) 0);
        PointerHandler trackPanel = new PointerHandler(dismiss, (byte) 1);
        assertEquals(Boolean.TRUE, channelList.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(Boolean.TRUE, trackPanel.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        // Each handler called dismiss exactly once, for its own direction.
        assertEquals(2, dismissed[0]);
    }

    @Test public void otherKeysGoThroughAndKeyUpDoesNotCloseTwice() {
        int[] dismissed = new int[1];
        PointerHandler channelList = new PointerHandler(() -> dismissed[0]++, (byte) 0);
        assertEquals(Boolean.FALSE, channelList.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(Boolean.FALSE, channelList.invoke(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        // A key-up of the closing key still returns TRUE, so it is consumed, yet the count of 0
        // below shows it does not call dismiss.
        assertTrue((Boolean) channelList.invoke(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(0, dismissed[0]);
    }

    /** On a TV the next-episode card takes the focus as it shows, so OK plays the next episode. */
    @Test public void theNextEpisodeCardTakesTheFocusOnATv() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        MutableState played = new MutableState(Boolean.FALSE);
        MutableState dismissed = new MutableState(Boolean.FALSE);
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            // The first DismissAction writes played and the second writes dismissed. OK on the
            // focused card must set only played to TRUE.
            LocalLookup.nextEpisodeCard(20, 0, new DismissAction(played, (byte) 13), new DismissAction(dismissed, (byte) 13), (Composer) c,
                    EmptyModifier.INSTANCE, "Episode 2", true);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        // The card holds focus after the first settle, before any key is pressed.
        assertTrue(host.getFocusOwner().focused != null);
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        LazyListTest.idle();
        assertEquals(Boolean.TRUE, played.getValue());
        assertEquals(Boolean.FALSE, dismissed.getValue());
    }

    /**
     * The player's time left is kept across items (LocalLookup.playerScreen remembers it once): as the next episode starts,
     * its ticker hides the card again until the new item's duration is known, so the card does not show the following
     * episode with the previous one's countdown.
     */
    @Test public void theNextItemsTickerHidesTheCardUntilItKnowsTheTimeLeft() throws Exception {
        // A proxy ExoPlayer whose getDuration returns TIME_UNSET, whose other long-returning
        // methods return 0, and whose remaining methods return null. It stands for an item whose
        // duration is not known yet.
        androidx.media3.exoplayer.ExoPlayer loading = (androidx.media3.exoplayer.ExoPlayer) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{androidx.media3.exoplayer.ExoPlayer.class}, (proxy, method, args) ->
                        method.getName().equals("getDuration") ? androidx.media3.common.C.TIME_UNSET
                                : method.getReturnType() == long.class ? 0L : null);
        // Starts at 20 s, like a countdown left over from the previous item.
        LongState remaining = new LongState(20_000L);
        ProgressTicker ticker = new ProgressTicker(loading, remaining, new MutableState((ProgressSink) (id, p, d) -> { }),
                new MutableState("s:2"), null);
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, ticker::invoke);
        // The ticker runs on the Default dispatcher for about 300 ms and is then cancelled. It
        // must have set remaining to Long.MAX_VALUE in that time.
        Thread.sleep(300);
        job.cancel(null);
        assertEquals(Long.MAX_VALUE, remaining.longValue());
    }

    /**
     * Before any key the label is drawn in PRIMARY. DPAD_DOWN gives the row focus, and the label
     * must switch to ON_PRIMARY.
     */
    @Test public void aFocusedOptionRowDrawsItsLabelInTheColourOnItsHighlight() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            PlayerOverlayKt.OptionRow("Track 1", true, EmptyModifier.INSTANCE, () -> kotlin.Unit.INSTANCE, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host);
        LazyListTest.idle();
        assertEquals(TextColor.PRIMARY, colourOf(host.root, "Track 1"));
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_DOWN);
        LazyListTest.idle();
        assertEquals(TextColor.ON_PRIMARY, colourOf(host.root, "Track 1"));
    }

    /** A track chosen in the player's track panel is kept as the preferred language (Settings, Languages; the next player). */
    @Test public void aTrackChosenInTheTrackPanelIsKeptAsThePreferredLanguage() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A real player built the same way as the player screen's, released at the end of the
        // test.
        PlayerImpl player = new PlayerBuilder(activity).build();
        PrefsStore prefs = new PrefsStore(activity);
        androidx.media3.common.Format french = new androidx.media3.common.Format.Builder()
                .setSampleMimeType(androidx.media3.common.MimeTypes.AUDIO_AAC).setLanguage("fr").build();
        // One audio group with a single French AAC format, marked handled and not selected.
        androidx.media3.common.Tracks tracks = new androidx.media3.common.Tracks(com.google.common.collect.ImmutableList.of(
                new androidx.media3.common.Tracks.Group(new androidx.media3.common.TrackGroup(french), false,
                        new int[]{androidx.media3.common.C.FORMAT_HANDLED}, new boolean[]{false})));
        MutableState panelOpen = new MutableState(Boolean.TRUE);
        // panelOpen and prefs are the two objects the test checks: panelOpen is expected to become
        // FALSE, and prefs should receive the chosen language.
        PlayerPaneContent pane = new PlayerPaneContent(player, false, new MutableState(null), new MutableState(Boolean.FALSE), new IntState(0),
                new MutableState(null), new MutableState(Boolean.FALSE), panelOpen, 0, () -> kotlin.Unit.INSTANCE, activity, new IntState(0),
                new MutableState(java.util.Collections.emptyList()), new MutableState(new TrackGroupSet(tracks)), new MutableState(Boolean.FALSE),
                new MutableState(null), new MutableState(null), new IntState(0), new MutableState(Boolean.FALSE), new MutableState(""),
                (i, c) -> null, prefs, null, new IntState(0));
        ComposeHostView host = new ComposeHostView(activity);
        host.shouldCreateComposition = true;
        host.content.setValue((ComposeLambda2) (c, changed) -> pane.invoke(c, 0));
        activity.setContentView(host);
        LazyListTest.idle();
        // OK on the initially focused track row chooses it. That should close the panel and store
        // "fr" under "audio_language".
        FocusNavigationTest.press(host, KeyEvent.KEYCODE_DPAD_CENTER);
        LazyListTest.idle();
        assertEquals(Boolean.FALSE, panelOpen.getValue());
        assertEquals("fr", prefs.prefs.getString("audio_language", null));
        player.release();
    }

    /** The colour of the text element drawing text, 0 when none does. */
    public static long colourOf(UiNode node, String text) {
        // A one-element array so the folding lambda can record a match.
        long[] found = {0};
        // apply folds over the node's modifier elements starting from a null accumulator. When
        // several text elements carry the label, the last one's colour is kept.
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            if (element instanceof TextElement && text.equals(((TextElement) element).text.toString())) {
                found[0] = ((TextElement) element).color;
            }
            return acc;
        }, null);
        // Children are searched depth first only while nothing has been found, so a match on the
        // node itself or on an earlier child wins. A colour value of 0 cannot be told apart from
        // no match.
        for (UiNode child : node.children) {
            found[0] = found[0] != 0 ? found[0] : colourOf(child, text);
        }
        return found[0];
    }
}
