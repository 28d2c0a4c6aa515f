package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import unnamed.ClickableElement;
import unnamed.ComposeLambda2;
import unnamed.UiNode;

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

    /** Whether the innermost clickable node drawing text takes clicks. */
    static Boolean enabled(UiNode node, String text) {
        for (UiNode child : node.children) {
            Boolean inner = enabled(child, text);
            if (inner != null) {
                return inner;
            }
        }
        List<Object> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            own.add(element);
            return acc;
        }, null);
        for (Object element : own) {
            if (element instanceof ClickableElement && AppJourneyTest.texts(node, new ArrayList<>()).contains(text)) {
                return ((ClickableElement) element).enabled;
            }
        }
        return null;
    }

    /** The last password reset code the backend stand-in mailed to email. */
    static String resetCode(String email) throws java.io.IOException {
        String code = null;
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("target/stub-mail.txt"))) {
            if (line.startsWith("to=" + email + " kind=reset ")) code = line.substring(line.indexOf("code=") + 5);
        }
        return code;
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

    /**
     * The e-mail check step's Switch account pressed while its Verify still loads the account (GET me answering slowly): the
     * welcome stays once the answer comes, nobody signed in, not the account over a session already forgotten.
     */
    @Test public void switchAccountPressedWhileVerifyLoadsTheAccountLeavesNobodySignedIn() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        String email = "switched" + System.nanoTime() + "@test.example";
        premium.signInWithPassword(email, "password1234", true);
        AppJourneyTest.await(() -> texts(activity).contains("Verify your address"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        retype(activity, AppJourneyTest.mailedCode(email));
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "GET me";
        try {
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Verify"));
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Switch account"));
            AppJourneyTest.await(() -> texts(activity).contains("I already have an account") && !premium.busy.getValue());
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        // The account's answer, now let go, signs nobody in (it did within a moment before: the profiles over no session).
        for (int i = 0; i < 150 && !(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        assertTrue(texts(activity).contains("I already have an account"));
        controller.destroy();
    }

    /**
     * The sign-up form takes no password under 10 characters, and shows why the backend refuses an account: a malformed address,
     * an address already taken; Back leaves no message on the welcome. A new password with a wrong mailed code says so too.
     */
    @Test public void theFormsShowWhyTheBackendRefusesAnAccountOrANewPassword() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Create an account"));
        for (String typed : List.of("someone", "password1")) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(enabled(activity.host.root, "Create my account"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_UP);
        retype(activity, "password12");
        assertTrue(enabled(activity.host.root, "Create my account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Create my account"));
        AppJourneyTest.await(() -> texts(activity).contains("Enter a valid email address."));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_UP);
        retype(activity, "demo@example.com");
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Create my account"));
        AppJourneyTest.await(() -> texts(activity).contains("An account already uses this address."));
        assertTrue(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(texts(activity).contains("I already have an account"));
        assertFalse(texts(activity).contains("An account already uses this address."));

        // Forgotten password: a code is mailed to the address; a wrong one keeps the new password step, with the backend's message.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Forgotten password?"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Get a code"));
        AppJourneyTest.await(() -> texts(activity).contains("Code sent by email."));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        retype(activity, "00000");
        assertFalse(enabled(activity.host.root, "Change the password"));
        retype(activity, "000000".equals(resetCode("demo@example.com")) ? "111111" : "000000");
        assertTrue(enabled(activity.host.root, "Change the password"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Change the password"));
        AppJourneyTest.await(() -> texts(activity).contains("This code is not valid."));
        assertTrue(texts(activity).contains("New password (at least 10 characters)"));
        controller.destroy();
    }

    /**
     * A forgotten password changed with the address typed with a space after it (as a keyboard's suggestion leaves it): signed in
     * again, the account finds its library as it left it (the device still knows it as the account last signed in here).
     */
    @Test public void aPasswordChangedWithASpaceAfterTheAddressKeepsTheAccountsLibrary() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.MainViewModel viewModel = activity.getMainViewModel();
        String email = "spaced" + System.nanoTime() + "@test.example";
        activity.getPremiumViewModel().signInWithPassword(email, "password1234", true);
        AppJourneyTest.await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        activity.getPremiumViewModel().verifyEmail(AppJourneyTest.mailedCode(email));
        AppJourneyTest.await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        viewModel.addSource("Demo", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(viewModel, "channels") == 30);
        AppJourneyTest.signOut(activity);

        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Forgotten password?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        retype(activity, email + " ");
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Get a code"));
        AppJourneyTest.await(() -> texts(activity).contains("Code sent by email."));
        for (String typed : List.of(resetCode(email), "newpassword1")) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Change the password"));
        AppJourneyTest.await(() -> texts(activity).contains("Password changed. Sign in."));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign in"));
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, viewModel.sources.all().size());
        assertEquals(30, AppJourneyTest.libraryCount(viewModel, "channels"));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * Another account's forgotten password changed on this device: the account last signed in here keeps its library when it
     * signs in again, and the other account's sign-in clears it (AccountChanged), as at any other account's sign-in.
     */
    @Test public void anotherAccountsPasswordChangedHereLeavesTheLibraryToTheAccountLastSignedIn() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.MainViewModel viewModel = activity.getMainViewModel();
        String other = "reset" + System.nanoTime() + "@test.example";
        String first = "first" + System.nanoTime() + "@test.example";
        for (String email : List.of(other, first)) {
            activity.getPremiumViewModel().signInWithPassword(email, "password1234", true);
            AppJourneyTest.await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
            activity.getPremiumViewModel().verifyEmail(AppJourneyTest.mailedCode(email));
            AppJourneyTest.await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
            if (email.equals(first)) {
                viewModel.addSource("Demo", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
                AppJourneyTest.await(() -> AppJourneyTest.libraryCount(viewModel, "channels") == 30);
            }
            AppJourneyTest.signOut(activity);
        }

        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Forgotten password?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        retype(activity, other);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Get a code"));
        AppJourneyTest.await(() -> texts(activity).contains("Code sent by email."));
        for (String typed : List.of(resetCode(other), "newpassword1")) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Change the password"));
        AppJourneyTest.await(() -> texts(activity).contains("Password changed. Sign in."));
        // The reset signed nobody in: the account last signed in here, back, finds its library.
        activity.getPremiumViewModel().signInWithPassword(first, "password1234", false);
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, viewModel.sources.all().size());
        assertEquals(30, AppJourneyTest.libraryCount(viewModel, "channels"));
        AppJourneyTest.signOut(activity);
        // The account whose password changed signs in: that library goes.
        activity.getPremiumViewModel().signInWithPassword(other, "newpassword1", false);
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty() && AppJourneyTest.libraryCount(viewModel, "channels") == 0);
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * An account signed up through the form on a device where another account synced: the device's account store of the
     * account last signed in (its sync key and sync state) goes, as at another account's sign-in, so the new account's first
     * sync sends up its own library, the same playlist included, which its other install then gets.
     */
    @Test public void anAccountSignedUpAfterAnotherSyncedHereSyncsItsOwnLibrary() throws Throwable {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        unnamed.MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "synced");
        main.addSource("Demo", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "channels") == 30);
        AccountSettingsTest.syncRound(premium, premium::sync);
        AppJourneyTest.signOut(activity);

        String email = "signedup" + System.nanoTime() + "@test.example";
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Create an account"));
        for (String typed : List.of(email, "password1234")) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Create my account"));
        AppJourneyTest.await(() -> texts(activity).contains("Verify your address") && main.sources.all().isEmpty());
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        retype(activity, AppJourneyTest.mailedCode(email));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Verify"));
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        stubserver.BackendServer.setPlan(email, "premium");
        premium.reload();
        AppJourneyTest.await(premium::isSyncAllowed);
        main.addSource("Demo", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "channels") == 30);
        AccountSettingsTest.syncRound(premium, premium::sync);
        unnamed.PremiumViewModel tv = AccountSettingsTest.otherInstall(activity, email);
        unnamed.MainViewModel tvMain = unnamed.AppViewModels.main(tv.getApplication());
        AccountSettingsTest.syncRound(tv, tv::sync);
        AppJourneyTest.await(() -> tvMain.sources.all().size() == 1);
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /**
     * The sign-in form's refusal, then this TV signed in with a code another device approves: the form's message goes with the
     * sign-in, as at a sign-in with the password, and the Premium page shows none of it.
     */
    @Test public void aSignInWithACodeAfterTheFormsRefusalLeavesNoMessageOfTheForm() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        for (String typed : List.of("demo@example.com", "wrongpass")) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign in"));
        AppJourneyTest.await(() -> texts(activity).contains("Wrong email or password."));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry
                && AppJourneyTest.shown(activity.host.root, ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token));
        String code = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        unnamed.ApiClient phone = new unnamed.ApiClient(activity.getApplication());
        phone.api.authenticate(new unnamed.JsonObject(java.util.Map.of("email", unnamed.JsonElementKt.JsonPrimitive("demo@example.com"),
                "password", unnamed.JsonElementKt.JsonPrimitive("demo1234"), "device", phone.api.buildDeviceInfo())), "auth/login");
        unnamed.PairingInfo tv = (unnamed.PairingInfo) new unnamed.SuspendApiCall(phone, code, null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);
        new unnamed.PairingApprover(tv, phone, code, java.util.List.of(), null, null).invokeSuspend(kotlin.Unit.INSTANCE);
        for (int i = 0; i < 100 && !texts(activity).contains("Who's watching?"); i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Go Premium"));
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Subscribe on kestrel.example"));
        assertFalse(texts(activity).contains("Wrong email or password."));
        AppJourneyTest.signOut(activity);
        controller.destroy();
    }

    /** A suspended account's sign-in through the form shows the backend's reason and stores nothing of the account. */
    @Test public void aSuspendedAccountsSignInShowsWhyOnTheForm() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        for (String typed : List.of("suspended@example.com", "suspended1234")) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign in"));
        AppJourneyTest.await(() -> texts(activity).contains("This account is suspended."));
        assertTrue(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        assertEquals(null, activity.getPremiumViewModel().getApi().store.email());
        controller.destroy();
    }

    /**
     * A sign-in the backend answers slowly: while it is out the form's Sign in takes no second press (the first commit's
     * button is off while the request is in flight), and Back leaves the form; the answer, once it comes, signs the TV in.
     */
    @Test public void aSlowSignInIsSentOnceAndSignsInWhenItAnswers() throws Exception {
        StubServers.startAll();
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "POST auth/login";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            ShadowLooper.idleMainLooper();
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
            for (String typed : List.of("demo@example.com", "demo1234")) {
                AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                retype(activity, typed);
            }
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1 && activity.getPremiumViewModel().busy.getValue());
            assertEquals(Boolean.FALSE, enabled(activity.host.root, "Sign in"));
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(texts(activity).contains("I already have an account"));
            stubserver.BackendServer.slowUntil.countDown();
            AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
            assertEquals(1, stubserver.BackendServer.slowAsked.get());
            assertTrue(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
            AppJourneyTest.signOut(activity);
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
            controller.destroy();
        }
    }

    /** Signs in through the form with email and password while the backend goes out of reach as it is asked for the account (GET me). */
    static void signInCutOffBeforeTheAccountIsRead(MainActivity activity, String email, String password) throws Exception {
        for (String typed : List.of(email, password)) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            retype(activity, typed);
        }
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "GET me";
        try {
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign in"));
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            stubserver.BackendServer.stop();
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        AppJourneyTest.await(() -> texts(activity).contains("Can\u2019t reach Lumeris. Check your connection."));
        assertTrue(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        stubserver.BackendServer.resume();
    }

    /**
     * A sign-in whose account read (GET me) cannot reach the backend after the login answered: the form says so and nobody is
     * signed in. Sign in pressed again, the backend back, signs that account in and clears the library of the account last
     * signed in here, as another account's sign-in does; and such a failed sign-in leaves nobody signed in at the next start.
     */
    @Test public void aSignInCutOffBeforeItsAccountIsReadSignsNobodyIn() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.MainViewModel viewModel = activity.getMainViewModel();
        String first = "cutfirst" + System.nanoTime() + "@test.example";
        activity.getPremiumViewModel().signInWithPassword(first, "password1234", true);
        AppJourneyTest.await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        activity.getPremiumViewModel().verifyEmail(AppJourneyTest.mailedCode(first));
        AppJourneyTest.await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        viewModel.addSource("Demo", new unnamed.M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(viewModel, "channels") == 30);
        AppJourneyTest.signOut(activity);

        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        signInCutOffBeforeTheAccountIsRead(activity, "demo@example.com", "demo1234");
        assertEquals(Boolean.TRUE, enabled(activity.host.root, "Sign in"));
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign in"));
        AppJourneyTest.await(() -> texts(activity).contains("Who's watching?"));
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty() && AppJourneyTest.libraryCount(viewModel, "channels") == 0);
        AppJourneyTest.signOut(activity);

        // Cut off again, then the next start (a new process): the welcome, nobody signed in.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        signInCutOffBeforeTheAccountIsRead(activity, first, "password1234");
        controller = RestartTest.newProcess(controller);
        MainActivity next = controller.get();
        AppJourneyTest.await(() -> texts(next).contains("I already have an account")
                && next.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        controller.destroy();
    }

    /**
     * A TV code approved on another device, whose account read (GET me) then cannot reach the backend: the code's place says so,
     * and the next start (a new process) finds nobody signed in, not the approving account over this device's library.
     */
    @Test public void aCodeSignInCutOffBeforeItsAccountIsReadSignsNobodyIn() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        unnamed.PremiumViewModel premium = activity.getPremiumViewModel();
        ShadowLooper.idleMainLooper();
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry
                && AppJourneyTest.shown(activity.host.root, ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token));
        String code = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        unnamed.ApiClient phone = new unnamed.ApiClient(activity.getApplication());
        phone.api.authenticate(new unnamed.JsonObject(java.util.Map.of("email", unnamed.JsonElementKt.JsonPrimitive("demo@example.com"),
                "password", unnamed.JsonElementKt.JsonPrimitive("demo1234"), "device", phone.api.buildDeviceInfo())), "auth/login");
        unnamed.PairingInfo tv = (unnamed.PairingInfo) new unnamed.SuspendApiCall(phone, code, null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowRoute = "GET me";
        try {
            new unnamed.PairingApprover(tv, phone, code, java.util.List.of(), null, null).invokeSuspend(kotlin.Unit.INSTANCE);
            for (int i = 0; i < 100 && stubserver.BackendServer.slowAsked.get() == 0; i++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                Thread.sleep(20);
            }
            AppJourneyTest.await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            stubserver.BackendServer.stop();
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        AppJourneyTest.await(() -> texts(activity).contains("Can\u2019t reach Lumeris. Check your connection."));
        assertTrue(premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        stubserver.BackendServer.resume();
        controller = RestartTest.newProcess(controller);
        MainActivity next = controller.get();
        AppJourneyTest.await(() -> texts(next).contains("I already have an account")
                && next.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        controller.destroy();
    }
}
