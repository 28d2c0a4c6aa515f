package org.oryva.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AuthRequest;
import unnamed.AuthState;
import unnamed.MutableState;

/** The account and settings page from the empty library: its sections, the Premium page, a sub-page, a legal document and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AccountSettingsTest {
    @Test public void theAccountPageShowsTheSettingsAndOpensASubPage() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        // The devices row counts the signed-in device the backend lists against the plan's limit.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("1 of 2"));
        for (String row : new String[] {"Go Premium", "Connect a TV or device", "Connected devices", "Visible categories", "Languages", "Notifications",
                "Parental control", "Add a source", "Sign out"}) {
            assertTrue(row, AppJourneyTest.shown(activity.host.root, row));
        }

        // Go Premium opens the Premium page (the billing stand-in leaves the plan free); Back returns.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Priority support, answer within 24 h"));
        assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Visible categories"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Visible categories"));

        for (int i = 0; i < 3; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Visible categories"));
        // The page lists the account's devices: this one, as GET devices names it.
        assertTrue(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> ((String) t).contains(" \u00b7 Android")));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Visible categories"));

        // The languages page lists the app's languages; Back returns to the page.
        for (int i = 0; i < 5; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Fran\u00e7ais"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        // A legal link shows its document from the backend; Back returns to the page.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Legal information"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Terms of sale"));
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("How Premium is sold, renewed and cancelled."));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        // Signing out frees this device's place on the account for the other tests.
        activity.getPremiumViewModel().logout();
        AppJourneyTest.await(() -> !(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready));
        controller.destroy();
    }
}
