/*
 * Drives MainActivity under Robolectric on an upright phone with synthetic touches and typed text,
 * and asserts on the UiNode tree and the view models. The shared helpers build each gesture. touch
 * and hold send a down, advance the main looper, then send an up. drag feeds ten moves through the
 * decor view. type commits text through the host's input connection. tap, typeUnder,
 * tapSwitchBeside, iconNode and switchAt find their target by walking the node tree children
 * first, so the deepest match wins. Each test starts the stub servers, builds an activity, signs
 * in or adds a source, and ends with signOut and controller.destroy. Some tests change static
 * state (the stub server's streamsDown, Languages.current, the qualifiers) and restore or override
 * it themselves.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.nodeOf;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.AppJourneyTest.texts;

import android.view.KeyEvent;
import android.view.MotionEvent;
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
import unnamed.AuthRequest;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.MutableState;
import unnamed.UiNode;
import unnamed.UiStateLoaded;

/** The app on a phone held upright (no leanback feature), from MainActivity, with touches in place of the D-pad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class PhoneTest {
    /** A finger put down at x, y and lifted after heldMs. */
    static void touch(MainActivity activity, float x, float y, long heldMs) {
        // One timestamp serves as the down time of both events. The up's event time is t + heldMs,
        // so the gesture reads as held exactly as long as the looper is advanced in between.
        long t = android.os.SystemClock.uptimeMillis();
        // Sent to the host view itself, so x and y are in the host's own coordinates; drag instead
        // goes through the window and adds the host's offset.
        activity.host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the paused main looper by heldMs runs the delayed work the down scheduled. A
        // long-press timeout fires with the 800 ms holds below, not with the 50 ms taps.
        ShadowLooper.idleMainLooper(heldMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.host.dispatchTouchEvent(MotionEvent.obtain(t, t + heldMs, MotionEvent.ACTION_UP, x, y, 0));
        // Idling after the up lets the click's state change and recomposition settle before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the middle of the innermost node drawing text. */
    static void tap(MainActivity activity, String text) {
        // When no node draws text, node is null and the next line throws, failing the test at the
        // tap.
        UiNode node = nodeOf(activity.host.root, text);
        // The touch lands on the node's centre: a node at window x 40 and 200 px wide is touched
        // at x 140. The 50 ms hold stays a tap.
        touch(activity, node.windowX() + node.getWidth() / 2f, node.windowY() + node.getHeight() / 2f, 50);
    }

    static void type(MainActivity activity, String text) {
        // Precondition: a text field must already have focus, usually from a tap on it. Otherwise
        // the assertion fails here instead of the text going nowhere.
        assertTrue(activity.host.onCheckIsTextEditor());
        // A newCursorPosition of 1 leaves the cursor after the committed text, so successive calls
        // append, as " TV" does after "Main" in the profiles test.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(text, 1);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in, picks the Main profile, and goes from its empty home through the link kind of
     * source. Then it types the playlist link into the field found by its placeholder and checks
     * it.
     */
    @Test public void aPlaylistLinkIsTypedInTheSourceEditorAfterATapOnItsField() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in through the view model rather than the form; the form's taps are covered by the
        // welcome test further down.
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        tap(activity, "Main");
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("No source yet"));
        tap(activity, "Add a source");
        tap(activity, "A link to a playlist");
        // Tapping the placeholder focuses the field, which type's editor check needs.
        tap(activity, "https://\u2026");
        type(activity, urls[1] + "playlist.m3u");
        tap(activity, "Check my source");
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        // The account starts with no source, so the one just checked is first in sources.all().
        assertEquals(new M3uUrlSource(urls[1] + "playlist.m3u"), activity.getMainViewModel().sources.all().get(0).credentials);
        signOut(activity);
        controller.destroy();
    }

    /** An Xtream login typed in the source editor is kept when the phone is turned (the activity recreated): checked, it is the source added. */
    @Test public void anXtreamLoginTypedInTheSourceEditorIsKeptWhenThePhoneTurns() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        tap(activity, "Main");
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("No source yet"));
        tap(activity, "Add a source");
        tap(activity, "A server, a username and a password");
        tap(activity, "http://server.example:8080");
        // The server field takes just the stub server's base address; the username and password go
        // into the fields under their labels.
        type(activity, urls[1]);
        typeUnder(activity, "Username", "demo");
        typeUnder(activity, "Password", "demo1234");
        // Switching to landscape qualifiers before recreate makes the recreation a real
        // configuration change; the orientation assertion below confirms it took.
        org.robolectric.RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xhdpi");
        controller.recreate();
        MainActivity turned = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(android.content.res.Configuration.ORIENTATION_LANDSCAPE, turned.getResources().getConfiguration().orientation);
        // The password is not looked for among the drawn texts; the credentials comparison after
        // the check covers it.
        assertTrue(texts(turned.host.root, new ArrayList<>()).containsAll(List.of(urls[1], "demo")));
        tap(turned, "Check my source");
        await(() -> turned.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        // Equality with the full credentials shows all three typed values survived the recreation.
        assertEquals(new unnamed.XtreamCredentials(urls[1], "demo", "demo1234"), turned.getMainViewModel().sources.all().get(0).credentials);
        signOut(turned);
        controller.destroy();
    }

    /**
     * A short tap on a See all row plays it. A long press on another row adds it to the favourites
     * without starting playback.
     */
    @Test public void aChannelOfSeeAllPlaysOnATapAndBecomesAFavouriteOnALongPress() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        tap(activity, "See all");
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        tap(activity, "World Report");
        await(() -> main.getPlayerQueue().getValue() != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        UiNode row = nodeOf(activity.host.root, "Business Today");
        // Held 800 ms, past the long-press timeout, where tap holds only 50 ms.
        touch(activity, row.windowX() + row.getWidth() / 2f, row.windowY() + row.getHeight() / 2f, 800);
        await(() -> main.getHome().getValue().favourites.size() == 1);
        // A null queue shows the long press was not also taken as a click.
        assertEquals(null, main.getPlayerQueue().getValue());
        signOut(activity);
        controller.destroy();
    }

    /** A finger drawn from one point to another in ten moves, then lifted: given to the window, which hands on the moves only to a view that took the down. */
    static void drag(MainActivity activity, float x, float y, float toX, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        // Dispatching to the decor view lets the window's own dispatch pick the view that took the
        // down and hand it the moves.
        android.view.View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        // The host's offset in the window is added to every point, so callers pass host
        // coordinates: a host at (0, 48) makes a y of 300 into 348.
        activity.host.getLocationInWindow(at);
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        for (int i = 1; i <= 10; i++) {
            // Move i lies i tenths of the way, 16 ms apart. From y 500 to 200 each move goes 30 px
            // up, and the tenth lands exactly on the end point at t + 160.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, at[0] + x + (toX - x) * i / 10, at[1] + y + (toY - y) * i / 10, 0));
            // Idling after each move lets scroll handling run between events, as frames would on a
            // device.
            ShadowLooper.idleMainLooper();
        }
        // The up comes one 16 ms step after the last move, at t + 176, at the end point.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test public void aFingersDragScrollsTheHomeAndTheAccountPage() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        // Waits for the evening programmes so the rail the drag should reveal exists.
        await(() -> !activity.getMainViewModel().getHome().getValue().eveningProgrammes.isEmpty());
        int w = activity.host.getWidth();
        int h = activity.host.getHeight();
        // Tonight's rail (Up next after 21:00), below the screen, comes up under the finger.
        java.util.function.BooleanSupplier tonightShown = () -> java.util.stream.Stream.of("Tonight at 21:00", "Up next")
                .map(title -> nodeOf(activity.host.root, title)).anyMatch(node -> node != null && node.windowY() < h);
        // Before any drag the rail lies below the screen, so the later assertion proves the drag
        // scrolled.
        assertFalse(tonightShown.getAsBoolean());
        // Begun beside the welcome banner drawn over the rows: a drag begun on its buttons is not the rows' under it.
        drag(activity, w * 0.1f, h * 0.8f, w * 0.1f, h * 0.2f);
        assertTrue(tonightShown.getAsBoolean());
        // The account page's last rows, below an upright phone's screen, come up under the finger and take a tap.
        tap(activity, "Account");
        // Precondition: Sign out starts below the screen, so the loop has to scroll to reach it.
        assertTrue(nodeOf(activity.host.root, "Sign out").windowY() > h);
        // Keeps dragging until Sign out's top is at least 100 px above the bottom edge, so the tap
        // at its middle lands on screen.
        while (nodeOf(activity.host.root, "Sign out").windowY() + 100 > h) {
            drag(activity, w / 2f, h * 0.8f, w / 2f, h * 0.3f);
        }
        tap(activity, "Sign out");
        // The welcome's button reappearing shows the tap reached Sign out and the app signed out.
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("I already have an account"));
        controller.destroy();
    }

    /** The innermost node drawing icon; null when none does. */
    static UiNode iconNode(UiNode node, Object icon) {
        // Children are searched before the node, so a descendant drawing icon wins over the node
        // itself and the result is the deepest match.
        for (UiNode child : node.children) {
            UiNode found = iconNode(child, icon);
            if (found != null) {
                return found;
            }
        }
        // The node itself is returned only when no child matched.
        return AppJourneyTest.icons(node, new ArrayList<>()).contains(icon) ? node : null;
    }

    /**
     * The controls' pause tool is reached by touch on the live player, and the pause is checked in
     * the player itself.
     */
    @Test public void theLivePlayersControlsShowOnATapAndTheirPauseButtonPausesOnATap() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        tap(activity, "See all");
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        tap(activity, "World Report");
        // Waits for both the queue and the Live label, so the controls are shown before the first
        // tap hides them.
        await(() -> main.getPlayerQueue().getValue() != null && texts(activity.host.root, new ArrayList<>()).contains("Live"));
        // A tap on the picture hides the controls; another shows them again.
        touch(activity, 360, 300, 50);
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Live"));
        touch(activity, 360, 300, 50);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Live"));
        // A tap on their pause button pauses the channel, which then shows play, with the controls still shown.
        await(() -> iconNode(activity.host.root, unnamed.PlayerIcons.PAUSE) != null);
        UiNode pause = iconNode(activity.host.root, unnamed.PlayerIcons.PAUSE);
        touch(activity, pause.windowX() + pause.getWidth() / 2f, pause.windowY() + pause.getHeight() / 2f, 50);
        await(() -> AppJourneyTest.icons(activity.host.root, new ArrayList<>()).contains(unnamed.PlayerIcons.PLAY));
        // The first slot player's playWhenReady going false shows the player paused, not just the
        // icon swapped.
        assertFalse(AppJourneyTest.slotPlayers(activity.host.root, new ArrayList<>()).get(0).getPlayWhenReady());
        // The controls are still shown after the pause tap.
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Live"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /** Taps the switch (a clickable node with no text) on the row of the label text. */
    static void tapSwitchBeside(MainActivity activity, String label) {
        UiNode title = nodeOf(activity.host.root, label);
        // The vertical middle of the label's row is where the switch is looked for.
        float y = title.windowY() + title.getHeight() / 2f;
        // When no textless clickable node spans that height, box is null and the touch throws.
        UiNode box = switchAt(activity.host.root, y);
        touch(activity, box.windowX() + box.getWidth() / 2f, box.windowY() + box.getHeight() / 2f, 50);
    }

    private static UiNode switchAt(UiNode node, float y) {
        // Children first, as in iconNode, so the deepest qualifying node is returned.
        for (UiNode child : node.children) {
            UiNode found = switchAt(child, y);
            if (found != null) {
                return found;
            }
        }
        // A one-element array, because the lambda cannot assign a local variable.
        boolean[] clickable = {false};
        // The fold over the modifier's elements starts from null and returns the accumulator
        // unchanged. Its only effect is setting the flag when any element is a ClickableElement.
        node.modifier.apply((unnamed.ComposeLambda2) (acc, e) -> {
            clickable[0] |= e instanceof unnamed.ClickableElement;
            return acc;
        }, null);
        // Three conditions must hold. The node is clickable. It draws no text, which passes over
        // the label and text buttons. It spans y over the half-open range [top, top + height), so
        // a node ending exactly at y is not taken.
        return clickable[0] && texts(node, new ArrayList<>()).isEmpty() && y >= node.windowY() && y < node.windowY() + node.getHeight() ? node : null;
    }

    /**
     * The account page's settings by touch: the clean names switch shows the channels' names as they came, a notification
     * topic switched off goes to the backend with the phone's push token, and Français then Automatique picked in Languages
     * (the activity recreated each time) bring back the device's language with no language kept.
     */
    @Test public void theAccountPagesSwitchesAndLanguagesTakeTaps() throws Exception {
        StubServers.startAll();
        // Every path the server is asked for gets the same one-channel playlist. Its channel name
        // carries extra text around the name that the clean names setting removes.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = "#EXTM3U\n#EXTINF:-1 group-title=\"FRANCE\",FR: TF1 FHD\nhttp://streams.example/tf1.ts\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            // The file name only labels the link, since the handler ignores the request path.
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "tagged.m3u"), "home");
            tap(activity, "See all");
            // With the setting on by default, the See all list shows the shortened name.
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("TF1"));
            press(activity, KeyEvent.KEYCODE_BACK);
            tap(activity, "Account");
            tapSwitchBeside(activity, "Clean channel names");
            // The switch tap turns the view model's cleanNames off.
            assertFalse(activity.getMainViewModel().getCleanNames().getValue());
            press(activity, KeyEvent.KEYCODE_BACK);
            tap(activity, "See all");
            // With cleaning off, the name shows exactly as served.
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("FR: TF1 FHD"));
            press(activity, KeyEvent.KEYCODE_BACK);

            tap(activity, "Account");
            tap(activity, "Notifications");
            tapSwitchBeside(activity, "News and messages from Alvero");
            android.content.SharedPreferences prefs = activity.getSharedPreferences("preferences", 0);
            // String.valueOf turns a missing entry into "null", so the await keeps polling instead
            // of throwing. It ends once the stored record of the sent token ends with the expected
            // topic list.
            await(() -> String.valueOf(prefs.getString("push_token_sent", null)).endsWith("|account,support"));
            tap(activity, "Back");

            tap(activity, "Languages");
            tap(activity, "Fran\u00e7ais");
            // Picking the language recreates the activity. The wait needs both a new instance from
            // the controller and the translated label on it.
            await(() -> controller.get() != activity && texts(controller.get().host.root, new ArrayList<>()).contains("Langues"));
            MainActivity french = controller.get();
            tap(french, "Langues");
            tap(french, "Automatique");
            await(() -> controller.get() != french && texts(controller.get().host.root, new ArrayList<>()).contains("Languages"));
            // Choosing the automatic entry removes the stored language instead of storing one.
            assertNull(prefs.getString("app_language", null));
            signOut(controller.get());
        } finally {
            // Restores the static language to the JVM's default locale even when an assertion
            // failed, so later tests in the same process do not start translated.
            unnamed.Languages.current = unnamed.AppLanguage.of(java.util.Locale.getDefault());
            controller.destroy();
            server.stop(0);
        }
    }

    /** Taps the field under the label text and types text. */
    static void typeUnder(MainActivity activity, String label, String text) {
        UiNode node = nodeOf(activity.host.root, label);
        // The field is touched at the host's horizontal centre, 60 px below the label's bottom
        // edge: a label ending at y 400 gives a touch at y 460.
        touch(activity, activity.host.getWidth() / 2f, node.windowY() + node.getHeight() + 60, 50);
        type(activity, text);
    }

    @Test public void theWelcomeAndSignInFormShowOnAnUprightPhoneAndSignInByTaps() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Idling lets the first composition lay out before the width is read.
        ShadowLooper.idleMainLooper();
        // A width above zero shows the welcome's button laid out on the narrow upright screen.
        assertTrue(nodeOf(activity.host.root, "I already have an account").getWidth() > 0);
        tap(activity, "I already have an account");
        typeUnder(activity, "Email address", "demo@example.com");
        typeUnder(activity, "Password", "demo1234");
        // The button under the form's title of the same words.
        UiNode forgotten = nodeOf(activity.host.root, "Forgotten password?");
        // Looking the words up by text would find the title, so the button is reached by position
        // instead, 60 px above the Forgotten password link.
        touch(activity, activity.host.getWidth() / 2f, forgotten.windowY() - 60, 50);
        // Ready means the sign-in went through before the profile picker is awaited.
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof unnamed.AuthState.Ready);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        signOut(activity);
        controller.destroy();
    }

    /**
     * Collects the whole tree's texts afresh on every call, so repeated checks see the latest
     * composition.
     */
    static boolean has(MainActivity activity, String text) {
        return texts(activity.host.root, new ArrayList<>()).contains(text);
    }

    /** A finger held on the middle of node for ms, on host (the activity's or a dialog's). */
    static void hold(unnamed.BaseComposeView host, UiNode node, long ms) {
        // Unlike tap, this takes the host view as a parameter, so it also reaches compose views
        // inside dialogs, whose nodes are not under activity.host.
        float x = node.windowX() + node.getWidth() / 2f;
        float y = node.windowY() + node.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Profiles by taps: Manage profiles renames Main in its editor; on a plan with profiles a kids profile is added with its
     * switch, and leaving it takes the parental PIN typed in the dialog's field (a wrong one first) and OK.
     */
    @Test public void profilesAreRenamedAddedAndLeftWithThePinByTaps() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        String email = AccountSettingsTest.accountWithSync(activity, "profiles");
        // Waits until no Premium text is shown before using the profile screens.
        await(() -> !has(activity, "Premium"));
        tap(activity, "Manage profiles");
        tap(activity, "Main");
        // The typed text is appended to the existing name, so "Main" followed by " TV" becomes
        // "Main TV", as the next wait expects.
        typeUnder(activity, "First name or nickname", " TV");
        tap(activity, "Save");
        await(() -> has(activity, "Main TV"));
        tap(activity, "Done");
        tap(activity, "Add");
        assertTrue(has(activity, "New profile"));
        typeUnder(activity, "First name or nickname", "Kids");
        tapSwitchBeside(activity, "Kids profile");
        tap(activity, "Save");
        await(() -> has(activity, "Kids"));
        // Index 1 is the second profile, the kids one just saved; restricted confirms the switch
        // tap took.
        assertTrue(main.profileStore.profiles().get(1).restricted);
        // Runs the suspend verifyPin from Java on a blocking coroutine with 1234, the PIN the
        // dialog later accepts.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.verifyPin("1234", (kotlin.coroutines.Continuation) c));
        tap(activity, "Kids");
        // Entering the kids profile asks for no PIN; its home shows Add a source, having no
        // source.
        await(() -> "Kids".equals(main.activeProfileState.getValue().name) && has(activity, "Add a source"));
        signOut(activity);
        new AuthRequest(activity.getPremiumViewModel(), new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        await(() -> has(activity, "Who's watching?"));
        // Choosing Main TV while the kids profile is active brings up the PIN dialog instead of
        // switching at once.
        tap(activity, "Main TV");
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The dialog has its own compose view, found in its decor view; the dialog's taps go to it
        // through hold.
        unnamed.BaseComposeView pad = AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        // The PIN field, between the title and the buttons.
        UiNode field = pad.root.children.get(0).children.get(1);
        hold(pad, field, 50);
        pad.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("9999", 1);
        ShadowLooper.idleMainLooper();
        hold(pad, nodeOf(pad.root, "OK"), 50);
        // The wrong PIN leaves the kids profile active and shows the error.
        await(() -> texts(pad.root, new ArrayList<>()).contains("Wrong PIN"));
        assertEquals("Kids", main.activeProfileState.getValue().name);
        hold(pad, field, 50);
        android.view.inputmethod.InputConnection ime = pad.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // Deletes the four characters before the cursor, the 9999 typed earlier, so the field
        // holds only 1234 after the commit.
        ime.deleteSurroundingText(4, 0);
        ime.commitText("1234", 1);
        ShadowLooper.idleMainLooper();
        hold(pad, nodeOf(pad.root, "OK"), 50);
        // The main profile's id confirms the switch after the right PIN.
        await(() -> "main".equals(main.activeProfileState.getValue().id) && has(activity, "Add a source"));
        signOut(activity);
        controller.destroy();
    }

    /** The first row drawing a text that starts with prefix (a channel picker's row: name, then its programme). */
    static String rowStarting(MainActivity activity, String prefix) throws InterruptedException {
        // Waits until a matching text exists, then returns the whole text, programme included. tap
        // looks nodes up by exact text, so it needs the full string.
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(text -> text.startsWith(prefix)));
        return texts(activity.host.root, new ArrayList<>()).stream().filter(text -> text.startsWith(prefix)).findFirst().get();
    }

    /**
     * Multi-view on the premium plan (set by the test alone) by touch: a slot held opens its picker, a channel searched for and
     * tapped plays in it, a tap on the slot with the sound opens it full screen and a tap there returns; an empty slot tapped
     * opens its picker, a tap on the first slot gives it the sound, and the second slot held opens its picker again.
     */
    @Test public void multiViewsSlotsAreFilledHeardAndOpenedByTouch() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account name passed here is the test's own; the javadoc says the plan is set by the
        // test alone.
        AccountSettingsTest.accountWithSync(activity, "multi");
        tap(activity, "Main");
        activity.getMainViewModel().addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        // Five remote presses in a row until the screen showing Menu appears.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> has(activity, "Menu"));
        // Closes up to four overlays labelled Close, stopping early once none is left.
        for (int i = 0; i < 4 && nodeOf(activity.host.root, "Close") != null; i++) {
            tap(activity, "Close");
        }
        tap(activity, "Multi-view");
        // An 800 ms hold, a long press, on the empty slot opens its channel picker.
        hold(activity.host, nodeOf(activity.host.root, "Choose a channel"), 800);
        tap(activity, "Search channels");
        type(activity, "World");
        tap(activity, rowStarting(activity, "World Report \u00b7 "));
        await(() -> has(activity, "World Report"));
        // The stream the stub IPTV server gives for the chosen channel, built on its base address;
        // the slot's player must hold exactly this one URL.
        String stream = urls[1] + "live/demo/demo1234/2.ts";
        assertEquals(List.of(stream), AppJourneyTest.slotUrls(activity.host.root, new ArrayList<>()));
        tap(activity, "World Report");
        await(() -> has(activity, "Tap or go back to return to multi-view"));
        // A tap anywhere on the full-screen picture returns to multi-view.
        touch(activity, activity.host.getWidth() / 2f, activity.host.getHeight() / 2f, 50);
        await(() -> has(activity, "Choose a channel"));
        // A short tap on an empty slot opens its picker as well.
        tap(activity, "Choose a channel");
        tap(activity, "Search channels");
        type(activity, "News");
        tap(activity, rowStarting(activity, "Stub News 24 \u00b7 "));
        await(() -> has(activity, "Stub News 24"));
        // The slot filled last has the sound: the first slot's volume is 0 and the second's 1.
        assertEquals(List.of(0f, 1f), AppJourneyTest.slotVolumes(activity.host.root));
        tap(activity, "World Report");
        // A tap on the first slot moves the sound to it, swapping the volumes to 1 and 0.
        assertEquals(List.of(1f, 0f), AppJourneyTest.slotVolumes(activity.host.root));
        // A long press on the filled second slot still opens its picker.
        hold(activity.host, nodeOf(activity.host.root, "Stub News 24"), 800);
        assertTrue(has(activity, "Search channels"));
        press(activity, KeyEvent.KEYCODE_BACK);
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /** The innermost node drawing icon in the live player, tapped. */
    static void tapIcon(MainActivity activity, Object icon) {
        hold(activity.host, iconNode(activity.host.root, icon), 50);
    }

    /**
     * The live player's panels by taps: its channel list's row plays its channel, a row below the list's end dragged into
     * view plays too, and the track panel opens from its tool.
     */
    @Test public void theLivePlayersChannelListAndTrackPanelTakeTaps() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        tap(activity, "See all");
        await(() -> has(activity, "World Report"));
        tap(activity, "World Report");
        await(() -> main.getPlayerQueue().getValue() != null && has(activity, "Live"));
        // The panel's rows, drawn over See all's list under the player.
        tapIcon(activity, unnamed.PlayerIcons.TOOL_RIGHT);
        // The search is confined to the subtree two levels above the CHANNELS header. That keeps
        // it to the panel's rows, not the See all row of the same name under the player.
        await(() -> has(activity, "CHANNELS") && nodeOf(nodeOf(activity.host.root, "CHANNELS").parent.parent, "City Live") != null);
        hold(activity.host, nodeOf(nodeOf(activity.host.root, "CHANNELS").parent.parent, "City Live"), 50);
        await(() -> has(activity, "5 \u00b7 City Live"));
        // The controls may have hidden after the row played; a tap shows them again so the tool
        // icon can be found.
        if (!has(activity, "Live")) {
            touch(activity, 360, 300, 50);
        }
        tapIcon(activity, unnamed.PlayerIcons.TOOL_RIGHT);
        await(() -> has(activity, "CHANNELS"));
        int h = activity.host.getHeight();
        // Up to twelve upward drags inside the panel, until its subtree holds a History Channel
        // node.
        for (int i = 0; i < 12 && nodeOf(nodeOf(activity.host.root, "CHANNELS").parent.parent, "History Channel") == null; i++) {
            drag(activity, 300, h * 0.85f, 300, h * 0.25f);
        }
        hold(activity.host, nodeOf(nodeOf(activity.host.root, "CHANNELS").parent.parent, "History Channel"), 50);
        await(() -> has(activity, "28 \u00b7 History Channel"));
        if (!has(activity, "Live")) {
            touch(activity, 360, 300, 50);
        }
        tapIcon(activity, unnamed.PlayerIcons.TOOL_LEFT);
        await(() -> has(activity, "SUBTITLES"));
        // The first Back closes the track panel, the second the player.
        press(activity, KeyEvent.KEYCODE_BACK);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * An Xtream source's home by touch: a film's card beyond the screen's edge dragged sideways into view (the drag playing
     * nothing) plays on a tap; a series' card reached by a drag opens its page, whose last episode, dragged into view, plays;
     * the search's field tapped and typed into finds a film that plays on a tap.
     */
    @Test public void aRailsFilmASeriesEpisodeAndASearchedFilmAreReachedByDragsAndTaps() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new unnamed.XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // Waits for series so the home's rails are loaded before the Close overlays are dismissed.
        await(() -> !main.getHome().getValue().series.isEmpty());
        for (int i = 0; i < 4 && nodeOf(activity.host.root, "Close") != null; i++) {
            tap(activity, "Close");
        }
        int w = activity.host.getWidth();
        int h = activity.host.getHeight();
        for (int i = 0; i < 10 && nodeOf(activity.host.root, "Two Left Feet") == null; i++) {
            drag(activity, w / 2f, h * 0.8f, w / 2f, h * 0.4f);
        }
        UiNode film = nodeOf(activity.host.root, "Two Left Feet");
        // Precondition: the film's centre starts beyond the right edge, so only the sideways drags
        // can bring it into view.
        assertTrue(film.windowX() + film.getWidth() / 2f > w);
        // The sideways drags run 40 px above the Office Plants label, a height the test takes to
        // lie on the rail holding both films.
        float y = nodeOf(activity.host.root, "Office Plants").windowY() - 40;
        // The width is the one first read, while windowX is read again on each pass.
        for (int i = 0; i < 10 && nodeOf(activity.host.root, "Two Left Feet").windowX() + film.getWidth() / 2f > w; i++) {
            drag(activity, w * 0.8f, y, w * 0.2f, y);
        }
        // A null playback shows the sideways drags played nothing.
        assertNull(main.getPlayback().getValue());
        tap(activity, "Two Left Feet");
        await(() -> main.getPlayback().getValue() != null);
        assertEquals("Two Left Feet", main.getPlayback().getValue().title);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);

        // Scrolls until the series card is found and its top is above 80% of the height, so its
        // tap lands on screen.
        for (int i = 0; i < 10 && (nodeOf(activity.host.root, "Harbour Lights") == null || nodeOf(activity.host.root, "Harbour Lights").windowY() > h * 0.8f); i++) {
            drag(activity, w / 2f, h * 0.8f, w / 2f, h * 0.4f);
        }
        tap(activity, "Harbour Lights");
        await(() -> has(activity, "Season 1"));
        String last = "Harbour Lights, season 2, episode 3.";
        // The last episode is not on screen before the page is scrolled.
        assertFalse(has(activity, last));
        for (int i = 0; i < 10 && (nodeOf(activity.host.root, last) == null || nodeOf(activity.host.root, last).windowY() > h * 0.8f); i++) {
            drag(activity, w / 2f, h * 0.8f, w / 2f, h * 0.4f);
        }
        tap(activity, last);
        await(() -> main.getPlayback().getValue() != null);
        // The key of the chosen episode, compared as a whole string.
        assertEquals("x:xs:201:2010203", main.getPlayback().getValue().key);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        // The second Back leaves the series page for the home.
        press(activity, KeyEvent.KEYCODE_BACK);

        // Downward drags, from 30% to 80% of the height, scroll back up until Search's top is on
        // screen again.
        for (int i = 0; i < 10 && nodeOf(activity.host.root, "Search").windowY() < 0; i++) {
            drag(activity, w / 2f, h * 0.3f, w / 2f, h * 0.8f);
        }
        tap(activity, "Search");
        tap(activity, "Channel, programme, film, series");
        type(activity, "office");
        await(() -> has(activity, "Office Plants"));
        tap(activity, "Office Plants");
        await(() -> main.getPlayback().getValue() != null);
        assertEquals("Office Plants", main.getPlayback().getValue().title);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * An episode tapped on its series page: a tap on its picture shows the player's controller with its title, the next hides
     * both and another shows them again, none reaching the page under it; its stream failing, the panel's Next tapped plays the
     * next episode.
     */
    @Test public void theFilmPlayersTitleHidesOnATapAndItsPanelsNextTakesATap() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new unnamed.XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> !main.getHome().getValue().series.isEmpty());
        for (int i = 0; i < 4 && nodeOf(activity.host.root, "Close") != null; i++) {
            tap(activity, "Close");
        }
        int w = activity.host.getWidth();
        int h = activity.host.getHeight();
        for (int i = 0; i < 10 && (nodeOf(activity.host.root, "Harbour Lights") == null || nodeOf(activity.host.root, "Harbour Lights").windowY() > h * 0.8f); i++) {
            drag(activity, w / 2f, h * 0.8f, w / 2f, h * 0.4f);
        }
        tap(activity, "Harbour Lights");
        await(() -> has(activity, "Season 1"));
        // The static flag makes the stub server's streams fail. The finally block clears it so
        // later tests get streams even if this one fails.
        stubserver.IptvServer.streamsDown = true;
        try {
            tap(activity, "Harbour Lights, season 1, episode 1.");
            await(() -> main.getPlayback().getValue() != null);
            // The first episode's key and subtitle are kept for comparing after each tap.
            String first = main.getPlayback().getValue().key;
            String subtitle = main.getPlayback().getValue().subtitle;
            assertTrue(has(activity, subtitle));
            // A tap above the controller's buttons shows it, with the title; the next hides both, and another shows them again.
            touch(activity, w / 2f, h / 3f, 50);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(has(activity, subtitle));
            touch(activity, w / 2f, h / 3f, 50);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertFalse(has(activity, subtitle));
            // An unchanged key shows the hiding tap did not reach the episode list under the
            // player.
            assertEquals(first, main.getPlayback().getValue().key);
            touch(activity, w / 2f, h / 3f, 50);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(has(activity, subtitle));
            assertEquals(first, main.getPlayback().getValue().key);
            // Each pass advances the looper 50 ms and sleeps 10 ms of real time so the player's
            // background work progresses. It stops once the failure shows, at most 1000 passes
            // later.
            for (int i = 0; i < 1000 && !has(activity, "Playback failed"); i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(10);
            }
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        // Tapped after streams are back on, so the next episode can play.
        tap(activity, "Next");
        // The next episode's key, with the failure message gone, shows it played.
        await(() -> "x:xs:201:2010102".equals(main.getPlayback().getValue().key) && !has(activity, "Playback failed"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * The guide's jobs by touch: a due reminder's dialog closed by a tap on Close, another one's Watch tapped opening the
     * player on its channel; a card of tonight's rail dragged into view and a programme found by the search, each tapped.
     */
    @Test public void aDueRemindersDialogAndTheGuidesProgrammesTakeTaps() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        // Reads all channels once from the repository on a blocking coroutine; the reminders below
        // take the second and third.
        List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        for (int i = 0; i < 2; i++) {
            unnamed.ChannelDetail channel = (unnamed.ChannelDetail) channels.get(i + 1);
            // The first programme starts two minutes from now and the second three (120,000 and
            // 180,000 ms), each running 30 minutes (1,800,000 ms).
            long start = System.currentTimeMillis() + 120_000L + i * 60_000L;
            unnamed.Programme soon = new unnamed.Programme("p" + i, start, start + 1_800_000L, "Show " + i, null, null, null, null);
            new unnamed.ReminderAction(false, main, new unnamed.ProgramItem(channel, soon), soon).get();
            await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            unnamed.BaseComposeView reminder = AccountSettingsTest.hostIn(dialog.getWindow().getDecorView());
            ShadowLooper.idleMainLooper();
            assertTrue(texts(reminder.root, new ArrayList<>()).contains("Show " + i));
            // The first dialog is closed; the second one's Watch is what should start the player.
            hold(reminder, nodeOf(reminder.root, i == 0 ? "Close" : "Watch"), 50);
            await(() -> !dialog.isShowing());
        }
        await(() -> main.getPlayerQueue().getValue() != null);
        // With i = 1 the watched channel is channels.get(2), which must be the first id of the
        // player's queue.
        assertEquals(((unnamed.ChannelDetail) channels.get(2)).info.id, ((unnamed.IdListSource) main.getPlayerQueue().getValue().source).ids.get(0));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);

        int w = activity.host.getWidth();
        int h = activity.host.getHeight();
        await(() -> !main.getHome().getValue().eveningProgrammes.isEmpty());
        String title = main.getHome().getValue().eveningProgrammes.get(0).title;
        String rail = main.getHome().getValue().eveningTitle;
        // Scrolls 30% of the height per drag until the rail's title is in the upper half.
        for (int i = 0; i < 10 && (nodeOf(activity.host.root, rail) == null || nodeOf(activity.host.root, rail).windowY() > h * 0.5f); i++) {
            drag(activity, w / 2f, h * 0.8f, w / 2f, h * 0.5f);
        }
        UiNode section = nodeOf(activity.host.root, rail);
        // Climbs from the rail's title to the nearest ancestor that also holds the card, so the
        // card found belongs to this rail rather than any other node with the same title.
        while (nodeOf(section, title) == null) {
            section = section.parent;
        }
        UiNode card = nodeOf(section, title);
        touch(activity, card.windowX() + card.getWidth() / 2f, card.windowY() + card.getHeight() / 2f, 50);
        await(() -> main.getPlayerQueue().getValue() != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);

        // Downward drags return to the top until Search is found with its top on screen.
        for (int i = 0; i < 10 && (nodeOf(activity.host.root, "Search") == null || nodeOf(activity.host.root, "Search").windowY() < 0); i++) {
            drag(activity, w / 2f, h * 0.5f, w / 2f, h * 0.9f);
        }
        tap(activity, "Search");
        tap(activity, "Channel, programme, film, series");
        type(activity, "markets");
        // A programme result's text has Markets between separators, and the first such text is
        // tapped.
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains(" \u00b7 Markets \u00b7 ")));
        tap(activity, texts(activity.host.root, new ArrayList<>()).stream().filter(t -> t.contains(" \u00b7 Markets \u00b7 ")).findFirst().get());
        await(() -> main.getPlayerQueue().getValue() != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }
    /** A due reminder's dialog kept when the phone turns: the turned activity's dialog alone shows, and its Watch tapped plays the channel. */
    @Test public void aDueRemindersDialogIsKeptWhenThePhoneTurns() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        unnamed.ChannelDetail channel = (unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(1);
        // Two minutes ahead, as in the previous test, so the reminder's dialog comes up.
        long start = System.currentTimeMillis() + 120_000L;
        unnamed.Programme soon = new unnamed.Programme("p", start, start + 1_800_000L, "Late show", null, null, null, null);
        new unnamed.ReminderAction(false, main, new unnamed.ProgramItem(channel, soon), soon).get();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog first = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.robolectric.RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xhdpi");
        controller.recreate();
        MainActivity turned = controller.get();
        ShadowLooper.idleMainLooper();
        // Waits for a dialog other than the first to be showing, the one the turned activity
        // opens.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != first && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The old activity's dialog no longer shows, so only one reminder is visible after the
        // turn.
        assertFalse(first.isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        unnamed.BaseComposeView reminder = AccountSettingsTest.hostIn(dialog.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        assertTrue(texts(reminder.root, new ArrayList<>()).contains("Late show"));
        hold(reminder, nodeOf(reminder.root, "Watch"), 50);
        await(() -> !dialog.isShowing() && turned.getMainViewModel().getPlayerQueue().getValue() != null);
        // The player's queue starts on the reminder's channel.
        assertEquals(channel.info.id, ((unnamed.IdListSource) turned.getMainViewModel().getPlayerQueue().getValue().source).ids.get(0));
        press(turned, KeyEvent.KEYCODE_BACK);
        await(() -> turned.getMainViewModel().getPlayerQueue().getValue() == null);
        signOut(turned);
        controller.destroy();
    }
}
