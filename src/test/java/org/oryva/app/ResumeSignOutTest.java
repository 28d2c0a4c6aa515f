package org.oryva.app;

import static org.junit.Assert.assertTrue;
import static org.oryva.app.SignInFormsTest.texts;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.AuthRequest;
import unnamed.AuthState;
import unnamed.MutableState;
import unnamed.PremiumViewModel;

/** Sign out pressed while the session is read again on the app's return to the front. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ResumeSignOutTest {
    /**
     * The app brought back to the front reads the session again (GET entitlements held by the backend), and Sign out is
     * pressed on the account page meanwhile: the welcome stays once the read's answer is let go, and at the next start.
     */
    @Test public void signOutPressedWhileTheReturnToFrontReadRunsStaysSignedOut() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PremiumViewModel premium = activity.getPremiumViewModel();
        new AuthRequest(premium, new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "GET entitlements";
        try {
            controller.pause().stop();
            controller.restart().resume();
            // The first asked is the session's own read (GET me's account), let go; the second, the account read again as it signs in, is held.
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            java.util.concurrent.CountDownLatch first = stubserver.BackendServer.slowUntil;
            stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
            first.countDown();
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 2);
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign out"));
            AppJourneyTest.await(() -> texts(activity).contains("I already have an account") && !premium.busy.getValue());
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        // The read's answer, now let go, signs nobody in (it put the terms update and the profiles back within a moment before).
        for (int i = 0; i < 150 && !(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        assertTrue(texts(activity).contains("I already have an account"));
        controller = RestartTest.newProcess(controller);
        MainActivity next = controller.get();
        AppJourneyTest.await(() -> texts(next).contains("I already have an account")
                && next.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        controller.destroy();
    }
}
