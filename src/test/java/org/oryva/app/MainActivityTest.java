package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The app starts against the stand-in backend and IPTV servers, as the README's start command does. */
    @Before public void startStandIns() throws Exception {
        StubServers.startAll();
    }

    @Test public void startsAndHostsItsComposeView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.host, content.getChildAt(0));
        assertFalse(activity.isFinishing());
    }

    /** Back on a sign-in form goes back to the welcome, and the app stays; on the welcome it leaves, whatever another window of the app shows. */
    @Test public void backOnASignInFormGoesBackToTheWelcome() throws Exception {
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppJourneyTest.await(() -> AppJourneyTest.shown(other.host.root, "I already have an account"));
        assertTrue(AppJourneyTest.clickAround(other.host.root, "I already have an account"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "I already have an account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        AppJourneyTest.await(() -> !AppJourneyTest.shown(activity.host.root, "I already have an account"));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "I already have an account"));
        assertFalse(activity.isFinishing());
        // On the welcome, Back leaves the app.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppJourneyTest.await(activity::isFinishing);
    }

    /** A button's label takes the button's content colour (the welcome's orange Create an account: not white on orange). */
    @Test public void aButtonsLabelTakesItsContentColour() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Create an account"));
        long label = unnamed.PlayerPanelKeysTest.colourOf(activity.host.root, "Create an account");
        assertTrue(label != unnamed.Colors.color(0xFFFFFFFFL));
        controller.destroy();
    }

    /** The sign-in with a code, shown in place of the sign-in form, goes back to the form as it was left. */
    @Test public void theSignInFormKeepsWhatWasTypedWhileTheCodeSignInShows() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "I already have an account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        AppJourneyTest.await(() -> !AppJourneyTest.shown(activity.host.root, "I already have an account"));
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("kept@example.com", 1);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Sign in with email"));
        AppJourneyTest.press(activity, android.view.KeyEvent.KEYCODE_BACK);
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "kept@example.com"));
        // A configuration change (a phone turned) keeps the form and what was typed in it.
        controller.recreate();
        AppJourneyTest.await(() -> AppJourneyTest.shown(controller.get().host.root, "kept@example.com"));
        assertTrue(AppJourneyTest.shown(controller.get().host.root, "Use a code"));
        controller.destroy();
    }

    /** The sign-in form draws a refused sign-in's message as an error (the status line is the muted one). */
    @Test public void aRefusedSignInShowsItsMessageAsAnError() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new unnamed.AuthRequest(activity.getPremiumViewModel(), new unnamed.MutableState("demo@example.com"), new unnamed.MutableState("wrong-password"), (byte) 2).get();
        AppJourneyTest.await(() -> unnamed.PlayerPanelKeysTest.colourOf(activity.host.root, "Wrong email or password.") != 0);
        assertEquals(unnamed.TextColor.ERROR, unnamed.PlayerPanelKeysTest.colourOf(activity.host.root, "Wrong email or password."));
    }
}
