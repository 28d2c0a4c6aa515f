package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.click;
import static org.oryva.app.AppJourneyTest.clickAround;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.recentItems;
import static org.oryva.app.AppJourneyTest.resumeKeys;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.ComposeLambda2;
import unnamed.FunctionRef;
import unnamed.MainViewModel;
import unnamed.TextElement;
import unnamed.UiNode;
import unnamed.XtreamCredentials;

/** Series and their episodes, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SeriesEpisodesTest {
    /** Search finds the series by its name, whose card opens its page, the focus on its Back button. */
    static void openBySearch(MainActivity activity, String query, String name) throws InterruptedException {
        await(() -> !activity.getMainViewModel().getHome().getValue().series.isEmpty());
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(query, 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains(name));
        assertTrue(clickAround(activity.host.root, name));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
        for (int i = 0; i < 4 && (activity.host.getFocusOwner().focused == null
                || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Back")); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
    }

    /** The plot lines (the stand-in's "Flatmates, season 2, episode 2.") of the page's episodes drawn with a progress bar. */
    static List<String> marked(UiNode node, List<String> out) {
        List<String> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            if (element instanceof TextElement) {
                own.add(((TextElement) element).text.toString());
            }
            return acc;
        }, null);
        for (String text : own) {
            // An episode's card: its label, its plot and, once watched, its bar.
            if (text.contains(", season ") && node.parent != null && node.parent.children.size() == 3) {
                out.add(text);
            }
        }
        for (UiNode child : node.children) {
            marked(child, out);
        }
        return out;
    }

    /**
     * An episode of a later season left part-watched: the home's Resume names it and plays it from where it was left (its
     * own link, its position); after a restart Resume still offers it, and its series page marks it alone and plays it from
     * there with the rest of the series queued across the season's end.
     */
    @Test public void anEpisodeOfALaterSeasonLeftPartWatchedIsResumedFromTheHomeAndItsPageAfterARestart() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String key = "x:xs:202:2020202";
        String link = urls[1] + "series/demo/demo1234/2020202.ts";
        // Streams down: the player saves nothing of its own, only the 5 min of 25 stored here as its progress callback does.
        stubserver.IptvServer.streamsDown = true;
        try {
            homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
            // Flatmates (series.tsv: seasons of 3, 3 and 2 episodes): the second season's second episode, five down from Back.
            openBySearch(activity, "flatmates", "Flatmates");
            for (int i = 0; i < 5; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(key, main.getPlayback().getValue().key);
            new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                    .invoke(key, 300_000L, 1_500_000L);
            await(() -> !recentItems(activity).isEmpty());
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null
                    && marked(activity.host.root, new ArrayList<>()).equals(List.of("Flatmates, season 2, episode 2.")));
            // Back home, Resume names the episode and how much of it is left, and plays it from where it was left.
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> resumeKeys(main).equals(List.of(key))
                    && texts(activity.host.root, new ArrayList<>()).containsAll(List.of("S2 \u00b7 E2 \u00b7 Flatmates S02E02", "20 min left")));
            assertTrue(clickAround(activity.host.root, "Resume"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(key, main.getPlayback().getValue().key);
            assertEquals(link, main.getPlayback().getValue().url);
            assertEquals(300_000L, main.getPlayback().getValue().startPosition);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);

            // The next start (a new process over the same files).
            controller = RestartTest.nextStart(controller);
            MainActivity next = controller.get();
            press(next, KeyEvent.KEYCODE_DPAD_CENTER);
            MainViewModel restarted = next.getMainViewModel();
            await(() -> resumeKeys(restarted).equals(List.of(key)));
            openBySearch(next, "flatmates", "Flatmates");
            for (int i = 0; i < 5; i++) {
                press(next, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            await(() -> marked(next.host.root, new ArrayList<>()).equals(List.of("Flatmates, season 2, episode 2.")));
            press(next, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> restarted.getPlayback().getValue() != null);
            assertEquals(key, restarted.getPlayback().getValue().key);
            assertEquals(300_000L, restarted.getPlayback().getValue().startPosition);
            List<String> queued = new ArrayList<>();
            for (unnamed.Episode episode : restarted.getPlayback().getValue().episodes) {
                queued.add(episode.id);
            }
            assertEquals(List.of("x:xs:202:2020203", "x:xs:202:2020301", "x:xs:202:2020302"), queued);
            press(next, KeyEvent.KEYCODE_BACK);
            await(() -> restarted.getPlayback().getValue() == null);
            signOut(next);
        } finally {
            stubserver.IptvServer.streamsDown = false;
            controller.destroy();
        }
    }
}
