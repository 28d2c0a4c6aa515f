package org.oryva.app;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.AuthState;

/** The sign-in forms from the app's start: what each refuses, and with which message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SignInFormsTest {
    /** Replaces the focused field's text with typed, as the soft keyboard would. */
    static void retype(MainActivity activity, String typed) {
        android.view.inputmethod.InputConnection input = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        input.deleteSurroundingText(1000, 0);
        input.commitText(typed, 1);
        ShadowLooper.idleMainLooper();
    }

    static List<String> texts(MainActivity activity) {
        return AppJourneyTest.texts(activity.host.root, new ArrayList<>());
    }

    /**
     * Keys typed faster than the screen recomposes (a TV busy drawing, a keyboard's auto-repeat) all reach the sign-in form's
     * fields; so does a keyboard's replacement of a word by itself (its delete and its commit in one go).
     */
    @Test public void keysTypedBeforeTheFormRecomposesAreAllKept() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int key : new int[] {KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_M, KeyEvent.KEYCODE_O}) {
            activity.host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity).contains("demo"));
        android.view.inputmethod.InputConnection input = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        input.deleteSurroundingText(4, 0);
        input.commitText("demo", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity).contains("demo"));
        controller.destroy();
    }

    /** A new account's e-mail check step keeps the code typed in it when the activity is recreated (a phone turned): Verify then verifies it. */
    @Test public void theMailedCodeTypedInTheEmailCheckStepIsKeptWhenTheActivityIsRecreated() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String email = "turned" + System.nanoTime() + "@test.example";
        activity.getPremiumViewModel().signInWithPassword(email, "password1234", true);
        AppJourneyTest.await(() -> texts(activity).contains("Verify your address"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        retype(activity, AppJourneyTest.mailedCode(email));
        controller.recreate();
        AppJourneyTest.await(() -> texts(controller.get()).contains("Verify your address"));
        assertTrue(texts(controller.get()).contains(AppJourneyTest.mailedCode(email)));
        assertTrue(AppJourneyTest.clickAround(controller.get().host.root, "Verify"));
        AppJourneyTest.await(() -> controller.get().getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        AppJourneyTest.signOut(controller.get());
        controller.destroy();
    }
}
