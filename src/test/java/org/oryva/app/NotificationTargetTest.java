package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.SignInFormsTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.M3uUrlSource;

/** A push notification's tap, which starts the app or brings it back with the notification's target, type and link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class NotificationTargetTest {
    /**
     * Signed in with a source: the next start by a tap on add_source opens the source screen past the profiles, Back the home, and a recreation nothing again; brought
     * back by a tap on store, the Premium sheet shows; on url, its https link starts a VIEW, an http one nothing. A plain
     * start then shows the home.
     */
    @Test public void aNotificationsTargetOpensWhatItNames() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppJourneyTest.homeWith(controller.get(), "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        controller = nextStartWith(controller, tap("add_source", null));
        MainActivity started = controller.get();
        AppJourneyTest.await(() -> texts(started).contains("Who's watching?"));
        AppJourneyTest.press(started, KeyEvent.KEYCODE_DPAD_CENTER);
        // The source screen, which on the free plan with its one source offers Premium for another.
        AppJourneyTest.await(() -> texts(started).containsAll(java.util.List.of("Add a source", "One more source?")));
        AppJourneyTest.press(started, KeyEvent.KEYCODE_BACK);
        AppJourneyTest.await(() -> texts(started).contains("See all"));
        // Recreated (a configuration change) over the same intent, it opens nothing again.
        controller.recreate();
        MainActivity activity = controller.get();
        AppJourneyTest.await(() -> texts(activity).contains("See all"));
        assertFalse(texts(activity).contains("One more source?"));

        controller.newIntent(tap("store", null));
        AppJourneyTest.await(() -> texts(activity).contains("You are using Kestrel Free."));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        AppJourneyTest.await(() -> texts(activity).contains("See all"));

        controller.newIntent(tap("url", "https://streamhub.example/en/premium"));
        Intent[] view = {null};
        AppJourneyTest.await(() -> view[0] != null || (view[0] = viewStarted(activity)) != null);
        assertEquals("https://streamhub.example/en/premium", view[0].getDataString());
        controller.newIntent(tap("url", "http://streamhub.example/en/premium"));
        AppJourneyTest.await(() -> activity.navigation.getValue() == null);
        assertNull(viewStarted(activity));

        controller = RestartTest.nextStart(controller);
        MainActivity plain = controller.get();
        AppJourneyTest.press(plain, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.await(() -> texts(plain).contains("See all"));
        assertFalse(texts(plain).contains("One more source?"));
        AppJourneyTest.signOut(plain);
        controller.destroy();
    }

    /** The intent a push notification's tap starts the app with: its data as extras. */
    private static Intent tap(String type, String url) {
        return new Intent(Intent.ACTION_MAIN).putExtra("target", "welcome").putExtra("type", type).putExtra("url", url);
    }

    /** The next VIEW the activity started, if any (others, as the notification permission's request, are passed over). */
    private static Intent viewStarted(MainActivity activity) {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    /** The process ends (its view models cleared) and the app starts again over the same files with intent (RestartTest.newProcess's). */
    @SuppressWarnings("unchecked")
    private static ActivityController<MainActivity> nextStartWith(ActivityController<MainActivity> controller, Intent intent) throws Exception {
        android.app.Application app = controller.get().getApplication();
        controller.pause().stop().destroy();
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }
}
