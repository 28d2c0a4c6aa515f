/*
 * Robolectric tests that drive MainActivity, on a landscape television configuration, through the
 * account and settings page with D-pad key presses and clicks, against the backend and IPTV
 * servers StubServers starts, then check what follows in the view models, the database, the
 * preferences and the backend. Many tests sign in first (openAccountPage, accountWithSync or
 * AppJourneyTest.homeWith) and sign out before destroying the activity, so the account's device
 * places are free for the next one. Sync tests pair this install with OtherInstall applications,
 * which keep their preferences and databases under prefixed names and get the sync key copied
 * over. syncRound steps either side and waits for its sync to end. Slow or failing answers come
 * from HTTP servers built inside a test, whose handlers wait on latches the test opens once the
 * race it checks is set up; these servers are stopped in finally.
 */
package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.AppLanguage;
import unnamed.AuthRequest;
import unnamed.AuthState;
import unnamed.BaseComposeView;
import unnamed.Languages;
import unnamed.Localization;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;
import unnamed.MutableState;
import unnamed.NavigateAction;
import unnamed.PremiumViewModel;
import unnamed.UiStateLoaded;
import unnamed.XtreamCredentials;

/** The account and settings page from the empty library: its sections, the Premium page, a sub-page, a legal document and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AccountSettingsTest {
    /**
     * The page is walked with the remote, so each run of Down presses counts rows from wherever
     * the focus lands after the previous step. A row added, removed or moved above a target shifts
     * the row that CENTER opens, and the assertions after it then fail.
     */
    @Test public void theAccountPageShowsTheSettingsAndOpensASubPage() throws Exception {
        // The servers are started before the activity is built, so every count and text checked
        // below is one of their fixed answers.
        StubServers.startAll();
        // setup() takes the activity through create, start and resume, so its compose host already
        // has a root when the first lookup searches it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // openAccountPage signs the demo account in with a password, picks the profile the focus
        // starts on and clicks Account; everything below runs on that account's free plan.
        openAccountPage(activity);

        // The devices row counts the signed-in device the backend lists against the plan's limit.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("1 of 2"));
        // Ten rows, listed in the page's order, are checked only for presence; the key presses
        // below rely on the order as well.
        for (String row : new String[] {"Go Premium", "Connect a TV or device", "Connected devices", "Visible categories", "Languages", "Notifications",
                "Parental control", "Add a source", "Sync now", "Sign out"}) {
            // The row's own name is the assertion's message, so a failure names the row that is
            // not shown.
            assertTrue(row, AppJourneyTest.shown(activity.host.root, row));
        }

        // Go Premium opens the Premium page (the billing stand-in leaves the plan free); Back returns.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // One Down from the focus the page opens with reaches Go Premium, and CENTER opens it.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // A text of the Premium page alone proves the page changed.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Priority support, answer within 24 h"));
        // The account page's rows must be gone, not merely covered by the Premium page.
        assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Visible categories"));
        // Back pops the Premium page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The account page is back, checked through one of its rows.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Visible categories"));

        // Three Downs from where Back leaves the focus reach Connected devices; this count depends
        // on that focus.
        for (int i = 0; i < 3; i++) {
            // Each press is a full key press on the activity.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // CENTER on the row the three Downs reached opens the devices page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The devices page's title shows while the account page's rows are gone.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        // A row of the account page must not be among the texts, so the page was replaced.
        assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Visible categories"));
        // The page lists the account's devices: this one, as GET devices names it.
        assertTrue(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> ((String) t).contains(" \u00b7 Android")));
        // Back leaves the devices page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The account page is back.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Visible categories"));

        // The languages page lists the app's languages; Back returns to the page.
        for (int i = 0; i < 5; i++) {
            // Five Downs from the focus Back restores reach the Languages row.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // CENTER opens the languages page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // A language listed by its own name proves the languages page is shown.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Fran\u00e7ais"));
        // Back from the languages page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The account page is back, checked here through its Connected devices row.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        // The notification topics' switches (all on at first): one switched off is off, and the account's topics follow.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Notifications"));
        // One Down inside the notifications page reaches the first topic's switch, the
        // announcements topic the wait below checks, and CENTER turns it off.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // The switch's change goes to the account, which the reload below reads back.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // loadCategories runs inside the condition, so every check reads the account's topics
        // again instead of the list the switch left in the view model; the wait ends once
        // announcements is missing from them.
        AppJourneyTest.await(() -> {
            try {
                // runBlocking runs the suspend loadCategories to its end on the test thread before
                // the flow is read.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> activity.getPremiumViewModel().loadCategories(c));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which the condition turns into an
                // AssertionError so the test fails on it.
                throw new AssertionError(e);
            }
            // contains is given a new PushCategory for announcements, so the check rests on that
            // type's equality with the stored topics.
            return !activity.getPremiumViewModel().getPushCategoriesFlow().getValue().contains(new unnamed.PushCategory("announcements"));
        });
        // Back leaves the notifications page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // A legal link shows its document from the backend; Back returns to the page.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Account and settings"));
        // The legal section must be on the page before its link is clicked.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Legal information"));
        // The click's result is asserted, so a link that cannot be found fails here instead of at
        // the wait that follows.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Terms of sale"));
        // The document's text comes from the backend, so the test waits for it rather than
        // checking at once.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("How Premium is sold, renewed and cancelled."));
        // Back leaves the legal document.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The account page is back.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        // Walked down and back up, the page shows its title again above its first row.
        for (int i = 0; i < 30; i++) {
            // Of the 30 presses the first 12 go Down and the other 18 go Up, more Ups than Downs,
            // so the walk ends back past the first row.
            AppJourneyTest.press(activity, i < 12 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        // nodeOf finds the title's node; a window Y of 0 or more means the title is not scrolled
        // off above the window's top.
        assertTrue(AppJourneyTest.nodeOf(activity.host.root, "Account and settings").windowY() >= 0);
        // The Sign out row signs out (and frees this device's place on the account for the other tests): the welcome shows.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign out"));
        // Sign out ends asynchronously: the auth state leaves Ready before the screen changes.
        AppJourneyTest.await(() -> !(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready));
        // The welcome's sign-in link marks the signed-out screen.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("I already have an account"));
        // Signed in again, the profile leads to the library, not to the page signed out from.
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        // After the sign-in the profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // OK picks the profile the focus starts on.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The empty library's text shows the profile led to the library and not back to the
        // account page signed out from.
        assertTrue(AppJourneyTest.shown(activity.host.root, "No source yet"));
        // signOut ends the session before the activity goes, so the next test's sign-in finds the
        // account's device places free.
        AppJourneyTest.signOut(activity);
        // The activity ends after the account is signed out.
        controller.destroy();
    }

    /**
     * The Premium page on the free plan: what it says once the store status is in, and that its
     * button opens the website without changing the plan.
     */
    @Test public void thePremiumPageShowsTheFreePlanAndItsOfferOnTheWebsite() throws Exception {
        // Servers first, so the store status request finds the backend.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Kept before the page opens, to read the plan and the sync permission after the website
        // is opened.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // Go Premium is clicked by its text here, not reached with Down presses as in the test
        // above.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Go Premium"));
        // Once the store status (GET billing/store) is in, the page names the free plan and offers Premium on the website.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Subscribe on kestrel.example"));
        // Checked after the wait, since these texts come with the store status.
        assertTrue(AppJourneyTest.shown(activity.host.root, "You are using Kestrel Free."));
        // The full explanation text must match exactly.
        assertTrue(AppJourneyTest.shown(activity.host.root,
                "This version of Kestrel is bought on the website: Premium turns on at once on all your devices."));
        // Subscribe opens the website; the plan stays free.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Subscribe on kestrel.example"));
        // getNextStartedActivity takes the intent the click started off Robolectric's record of
        // started activities; it is null when no activity was started, and the next line would
        // then fail.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        // The intent carries the website's address as its data.
        assertEquals("https://kestrel.example", opened.getDataString());
        // The plan is read from the view model's subscription, not from the page: opening the
        // website changes nothing in the app.
        assertEquals("free", premium.subscription.getValue().plan);
        // Sync is not allowed on the free plan; accountWithSync below relies on the same check
        // turning true once the plan changes.
        assertFalse(premium.isSyncAllowed());
        // Back leaves the Premium page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The account page is back.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Visible categories"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * No switch is touched here: the token is expected to go to the backend on sign-in alone.
     */
    @Test public void aPhoneSignedInRegistersItsPushTokenForItsNotificationTopics() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The sign-in inside openAccountPage is what sends the token.
        openAccountPage(activity);
        // Signed in on a phone, the device's push token goes to the backend (POST push/token) without a switch touched.
        android.content.SharedPreferences prefs = activity.getSharedPreferences("preferences", 0);
        // push_token_sent in the preferences file becomes non-null once the token is sent; only
        // its presence is checked, not its value.
        AppJourneyTest.await(() -> prefs.getString("push_token_sent", null) != null);
        // signOut also drops the token for the next test.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * The account page's sources, Visible categories, Parental control and a source's Remove,
     * walked one after the other on one Demo playlist.
     */
    @Test public void visibleCategoriesHidesAGroupAndParentalControlShowsAdultCategoriesWithThePin() throws Exception {
        // startAll's URLs: index 0 is the backend and index 1 the IPTV server, as the URLs built
        // from them show.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The main view model holds the sources, the library state and the store the assertions
        // read.
        MainViewModel viewModel = activity.getMainViewModel();
        // addSource returns null when it takes a source and a message when it refuses one, as the
        // calls below compare; this playlist brings 30 channels.
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // UiStateLoaded is the first loaded state; the page's counts may still come after it.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded);
        // The sources' heading names the one source and counts what it brought.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source")
                && AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
        // The account's plan (the stand-in's free plan: one source) refuses a second source.
        assertEquals("The Free plan includes one source. Upgrade to Premium to add up to 20 and merge them.",
                viewModel.addSource("Other", new M3uUrlSource(urls[1] + "playlist.m3u?2"), "other", null, false));
        // The account page's Add a source shows that limit in place of the form, with no save button.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Add a source"));
        // The limit page's title shows in place of the form.
        assertTrue(AppJourneyTest.shown(activity.host.root, "One more source?"));
        // The same refusal message addSource returned above.
        assertTrue(AppJourneyTest.shown(activity.host.root, "The Free plan includes one source. Upgrade to Premium to add up to 20 and merge them."));
        // Back leaves the limit page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);

        // The sources' refresh row loads the source again and restarts the guide's load.
        Object guideLoad = viewModel.getEpgJob();
        // The guide job is read before the click so the check after it can tell a new job from the
        // old one by identity.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the source and the guide"));
        // A non-null job other than the one read before means the refresh started the guide's load
        // again; the same object would fail the check even if it were still running.
        assertTrue(viewModel.getEpgJob() != null && viewModel.getEpgJob() != guideLoad);
        // The library is awaited loaded again after the refresh.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded);

        // Categories are read only once syncing has ended; News must be among them for its switch
        // to exist below.
        AppJourneyTest.await(() -> !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing
                && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).categories.contains("News"));
        // Visible categories lists the channel groups as switches; one switched off is hidden for the user.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
        // Each row gives the group's state, name and channel count, joined by a separator; News
        // holds 6 of the playlist's 30 channels.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Visible \u00b7 News \u00b7 6"));
        // A kind chosen with OK keeps the focus (the next OK does not choose another).
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // Two Downs from where the page puts the focus reach the Films kind.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // CENTER chooses Films.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // getFocusOwner().focused is the focused node; its texts holding Films show the chosen
        // kind kept the focus.
        assertTrue(AppJourneyTest.texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Films"));
        // Up goes back to the kind above Films, whose groups include News.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_UP);
        // CENTER chooses that kind.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Its News row shows again.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Visible \u00b7 News \u00b7 6"));
        // Clicking the row flips its switch; the row's text changes from Visible to Hidden.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible \u00b7 News \u00b7 6"));
        // The row's new text is awaited, since the switch's change goes through the store first.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Hidden \u00b7 News \u00b7 6"));
        // getHiddenGroups maps each hidden group of the live kind to who hid it; only News's key
        // is checked here.
        AppJourneyTest.await(() -> viewModel.repository.dao.getHiddenGroups("live").containsKey("News"));
        // The channel list's category chips follow.
        AppJourneyTest.await(() -> !((UiStateLoaded) viewModel.uiStateFlow.getValue()).categories.contains("News"));
        // Nor does the player's number entry reach its channels (number 1 is a News channel).
        assertNull(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.channelByNumber(1, c)));
        // Back leaves Visible categories.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);

        // Parental control: the parental PIN (the first one typed becomes it) shows adult categories; the switch hides them again.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control"));
        // The switch's row names its state; clicking it while adult categories are hidden opens
        // the PIN pad as a dialog.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control: adult hidden"));
        // getLatestDialog is the dialog shown most recently, the pad just opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The pad has a compose host of its own in the dialog's window; hostIn finds it under the
        // decor view so lookups search the pad, not the activity's host.
        BaseComposeView pad = hostIn(dialog.getWindow().getDecorView());
        // Runs the main looper's pending tasks so the pad has been composed before it is searched.
        ShadowLooper.idleMainLooper();
        // The pad's title shows.
        assertTrue(AppJourneyTest.shown(pad.root, "Parental PIN"));
        // The Down goes to the dialog's window, where the activity's key presses do not reach,
        // before the PIN is typed.
        dialog.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // commitText types the digits through the pad's input connection as a keyboard would.
        pad.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234", 1);
        // Lets the typed text reach the pad's state before OK is clicked.
        ShadowLooper.idleMainLooper();
        // The first PIN typed is set as the parental PIN and accepted at once; the refusal checked
        // further on depends on this one being set.
        assertTrue(AppJourneyTest.clickAround(pad.root, "OK"));
        // Accepted, the page's row reads adult visible.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Parental control: adult visible"));
        // The pad closes after the PIN is accepted.
        AppJourneyTest.await(() -> !dialog.isShowing());
        // Clicking the row again hides the adult categories without the pad: only showing them
        // asks for the PIN.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control: adult visible"));
        // The row's text follows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Parental control: adult hidden"));
        // Another PIN is refused: the pad says so and the adult categories stay hidden.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control: adult hidden"));
        // A new dialog for the second pad.
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        // Its compose host, found the same way as the first.
        BaseComposeView pad2 = hostIn(again.getWindow().getDecorView());
        // Lets the second pad compose.
        ShadowLooper.idleMainLooper();
        // The same focus move as on the first pad.
        again.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // A PIN other than the one set.
        pad2.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("9999", 1);
        // Lets the typing reach the pad.
        ShadowLooper.idleMainLooper();
        // OK with the wrong PIN.
        assertTrue(AppJourneyTest.clickAround(pad2.root, "OK"));
        // The refusal shows on the pad itself.
        AppJourneyTest.await(() -> AppJourneyTest.shown(pad2.root, "Wrong PIN"));
        // The pad stays open after a refusal.
        assertTrue(again.isShowing());
        // The page's row is unchanged.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Parental control: adult hidden"));
        // The wrong PIN leaves the pad empty for another try (CodeCheckTask): the right one typed next shows them.
        pad2.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234", 1);
        // Lets the typing reach the pad.
        ShadowLooper.idleMainLooper();
        // OK with the PIN set first.
        assertTrue(AppJourneyTest.clickAround(pad2.root, "OK"));
        // Accepted: the row turns visible and the pad closes.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Parental control: adult visible") && !again.isShowing());
        // Hidden again through the row, without the pad.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control: adult visible"));
        // The row reads hidden.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Parental control: adult hidden"));
        // A third click opens a third pad.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control: adult hidden"));
        // Lets it compose before the dialog is read.
        ShadowLooper.idleMainLooper();
        // The third pad's dialog.
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        // It opens empty again (the PIN that showed them is not left in it).
        assertFalse(AppJourneyTest.texts(hostIn(last.getWindow().getDecorView()).root, new ArrayList<>()).contains("\u2022\u2022\u2022\u2022"));
        // Back closes the pad alone: the page under it stays.
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both a down and an up event are sent: a dialog acts on Back when the key is released, so
        // the down alone would leave it open.
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The pad closes.
        AppJourneyTest.await(() -> !last.isShowing());
        // The page under it keeps its hidden state.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Parental control: adult hidden"));
        // Back leaves the parental page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);

        // A source's Remove asks first (its name and what leaving means), then removes it.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
        // The confirmation is another dialog with its own compose host.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // Its host, found in its window.
        BaseComposeView ask = hostIn(confirm.getWindow().getDecorView());
        // Lets the dialog compose.
        ShadowLooper.idleMainLooper();
        // The title names the source Demo; the match is exact, quotes included.
        assertTrue(AppJourneyTest.shown(ask.root, "Remove \u201cDemo\u201d?"));
        // The dialog's own Remove, searched under its root, not the page's button of the same
        // text.
        assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
        // Done once the source list is empty and Demo left the page.
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty() && !AppJourneyTest.shown(activity.host.root, "Demo"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A second refresh while the first runs, and a confirmation clicked twice, must leave the
     * channels, the guide and the sources as after one of each.
     */
    @Test public void theRefreshPressedTwiceAndTheRemovalConfirmedTwiceLeaveTheLibraryAsOnce() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        MainViewModel viewModel = activity.getMainViewModel();
        // The Demo playlist, 30 channels.
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // A steady baseline: loaded, not syncing, no load job left and the page counting 30
        // channels.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing
                && viewModel.getLoadJobs().isEmpty() && AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
        // The database is read directly, beside the view model.
        android.database.sqlite.SQLiteDatabase db = viewModel.getDatabase().getReadableDatabase();
        // The join counts programmes whose epg_id matches a channel's, so it turns positive only
        // once the guide is stored for the playlist's channels.
        AppJourneyTest.await(() -> android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM programmes p JOIN channels c ON c.epg_id = p.epg_id", null) > 0);
        // The total is kept: after two refreshes it must be the same, with no programme stored
        // twice.
        long programmes = android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM programmes", null);
        // The refresh row pressed twice: the second load takes the first's place; the channels and the guide are there once.
        assertTrue(AppJourneyTest.clickTwice(activity.host.root, "Refresh the source and the guide"));
        // Waits for every job: no load job, no guide job still active in getEpgJobs, and the main
        // guide job present and finished, so nothing is counted mid-load.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing
                && viewModel.getLoadJobs().isEmpty() && viewModel.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && viewModel.getEpgJob() != null && !viewModel.getEpgJob().isActive());
        // libraryCount counts rows of the channels table; 30 means the second load replaced the
        // first's rows instead of adding to them.
        assertEquals(30, AppJourneyTest.libraryCount(viewModel, "channels"));
        // The programmes total equals the one before the refresh.
        assertEquals(programmes, android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM programmes", null));
        // The guide still matches the channels after the reload.
        assertTrue(android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM programmes p JOIN channels c ON c.epg_id = p.epg_id", null) > 0);
        // The loaded state counts 30 too.
        assertEquals(30, ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount);
        // So does the page.
        assertTrue(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
        // Remove confirmed twice: the source goes once, and the page shows the empty library's sources.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
        // The dialog's host, found before the looper runs it.
        BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Lets the dialog compose.
        ShadowLooper.idleMainLooper();
        // Both clicks land on the dialog's Remove; the dialog closes on the first, and the second
        // must neither remove anything again nor leave an error.
        assertTrue(AppJourneyTest.clickTwice(ask.root, "Remove"));
        // Done once the source list is empty, Demo left the page and no channel row is left.
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty() && !AppJourneyTest.shown(activity.host.root, "Demo")
                && AppJourneyTest.libraryCount(viewModel, "channels") == 0);
        // The latest dialog is the confirmation, now closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * On the free plan (one source, 50 favourites), a source whose 30 channels were all favourites is removed from the account page
     * and another added in its place: its favourites count from none, not from the removed source's 30.
     */
    @Test public void aRemovedSourcesFavouritesLeaveTheFreePlansFavouriteCount() throws Exception {
        // urls[1] is the IPTV server, which serves both the Xtream account and the playlist.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in on the free plan and opens the account page.
        openAccountPage(activity);
        // The main view model holding the sources.
        MainViewModel viewModel = activity.getMainViewModel();
        // An Xtream source with 30 channels, logged in with the demo credentials.
        viewModel.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        // Its row shows, its load ended and its 30 channels are stored.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Xtream") && viewModel.getLoadJobs().isEmpty()
                && AppJourneyTest.libraryCount(viewModel, "channels") == 30);
        // Each of the 30 channels is made a favourite, filling 30 of the plan's 50.
        for (unnamed.ChannelDetail channel : channels(viewModel)) {
            // markWatched with true is how these tests make a favourite; each call must return
            // null.
            assertNull(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> viewModel.markWatched(channel.info.id, true, (kotlin.coroutines.Continuation) c)));
        }
        // Removed through the page's Remove and its confirmation, as a user does.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
        // The confirmation's host.
        BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Lets it compose.
        ShadowLooper.idleMainLooper();
        // The dialog's Remove confirms.
        assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
        // Done once no source and no channel row remain.
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty() && AppJourneyTest.libraryCount(viewModel, "channels") == 0);
        // A playlist of 30 channels under another id takes its place.
        viewModel.addSource("Liste", new M3uUrlSource(urls[1] + "playlist.m3u"), "m", null, false);
        // Its load ended and its 30 channels stored.
        AppJourneyTest.await(() -> viewModel.getLoadJobs().isEmpty() && AppJourneyTest.libraryCount(viewModel, "channels") == 30);
        // The new source's first 21 channels become favourites: 21 of the plan's 50.
        for (unnamed.ChannelDetail channel : channels(viewModel).subList(0, 21)) {
            // If the removed source's 30 still counted, the 21st favourite here would make 30 + 21
            // = 51, past the limit of 50; each of the 21 calls returning null shows they no longer
            // count.
            assertNull(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> viewModel.markWatched(channel.info.id, true, (kotlin.coroutines.Continuation) c)));
        }
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * The remove-source dialog answered with the remote: the page's Remove reached and pressed with the D-pad, the
     * dialog's Cancel and Remove reached in its own window, Back closing it with the source kept and the focus still on
     * the page's Remove, and its Remove, pressed with OK, removing the source.
     */
    @Test public void theRemoveSourceDialogIsAnsweredWithTheRemote() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The main view model holding the one source.
        MainViewModel viewModel = activity.getMainViewModel();
        // homeWith opens the home with the playlist named Home under the id home.
        AppJourneyTest.homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        // Account on the home opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // Up to 30 Downs until the focus holds Remove; the bound stops the loop if it never does,
        // and the assertion below then fails.
        for (int i = 0; i < 30 && (activity.host.getFocusOwner().focused == null || !AppJourneyTest.focusedTexts(activity).contains("Remove")); i++) {
            // One press per round, checked again before the next.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The focused node is kept to check, after the dialog closes, that the focus came back to
        // this same node.
        unnamed.FocusTargetNode remove = activity.host.getFocusOwner().focused;
        // The focused node's texts are exactly Remove, the source's button and not a row holding
        // that word.
        assertEquals(List.of("Remove"), AppJourneyTest.focusedTexts(activity));
        // OK on the focused Remove opens the confirmation.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The confirmation's dialog.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        // It is open.
        assertTrue(ask.isShowing());
        // Its compose host.
        BaseComposeView dialog = hostIn(ask.getWindow().getDecorView());
        // It names the source to remove.
        assertTrue(AppJourneyTest.shown(dialog.root, "Remove \u201cHome\u201d?"));
        // In the dialog's window: Down reaches Cancel, Right its Remove; Back closes it, the source kept, the page's Remove focused.
        ProfileDataTest.key(ask.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        // ProfileDataTest.key sends a key to the dialog's decor view, which the activity's press
        // does not reach; Down lands on Cancel.
        assertEquals(List.of("Cancel"), AppJourneyTest.texts(dialog.getFocusOwner().focused.node, new ArrayList<>()));
        // Right moves along the buttons' row.
        ProfileDataTest.key(ask.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_RIGHT);
        // The dialog's Remove is focused.
        assertEquals(List.of("Remove"), AppJourneyTest.texts(dialog.getFocusOwner().focused.node, new ArrayList<>()));
        // Back with Remove focused closes the dialog without confirming it.
        ProfileDataTest.key(ask.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        // The dialog closes.
        AppJourneyTest.await(() -> !ask.isShowing());
        // The one source is still there.
        assertEquals(1, viewModel.sources.all().size());
        // assertEquals on the node kept before: the same node, not merely one with the same text.
        assertEquals(remove, activity.host.getFocusOwner().focused);
        // Asked again: its Remove, reached and pressed with the remote, removes the source.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Because the focus came back to Remove, OK alone asks again.
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        // The new dialog is open.
        assertTrue(again.isShowing());
        // Down to Cancel, as before.
        ProfileDataTest.key(again.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        // Right to Remove.
        ProfileDataTest.key(again.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_RIGHT);
        // OK confirms this time.
        ProfileDataTest.key(again.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Done once the source, the dialog and every channel row are gone.
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty() && !again.isShowing() && AppJourneyTest.libraryCount(viewModel, "channels") == 0);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Every channel of the library, through the repository's suspend channelsFor run to its end
     * with runBlocking; the list is cast from the Object runBlocking returns.
     */
    private static List<unnamed.ChannelDetail> channels(MainViewModel viewModel) throws InterruptedException {
        return (List<unnamed.ChannelDetail>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
    }

    /**
     * A favourite made and taken back at once, then two Sync now presses, must leave no favourite
     * on this install or on another install of the account.
     */
    @Test public void aFavouriteMadeAndUnmadeAtOnceAndSyncNowPressedTwiceLeaveNoFavouriteOnAnotherInstall() throws Throwable {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // This install's account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A new account moved to a plan with sync; its address is kept for the second install.
        String email = accountWithSync(activity, "again");
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The main view model of this install.
        MainViewModel main = activity.getMainViewModel();
        // The Demo playlist.
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // Loaded and no load job left.
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded && main.getLoadJobs().isEmpty());
        // finishOnboarding leaves the first-run screens, and the home with its See all shows.
        main.finishOnboarding();
        // See all marks the home.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("See all"));
        // See all: a row made a favourite and, as soon as the list shows it, no longer one; each change starts a sync.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "See all"));
        // See all's list is in once a group of it shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Documentary"));
        // Up to 6 Downs until the focused row holds Stub News 24; the bound keeps the loop finite.
        for (int i = 0; i < 6 && (activity.host.getFocusOwner().focused == null
                || !AppJourneyTest.texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Stub News 24")); i++) {
            // One press per round.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // A long press on the focused row makes it a favourite; the wait sees one favourite on the
        // home.
        SearchFavouritesTest.longPress(activity);
        // The favourite is on the home.
        AppJourneyTest.await(() -> main.getHome().getValue().favourites.size() == 1);
        // The second long press, as soon as the first shows, takes it back.
        SearchFavouritesTest.longPress(activity);
        // No favourite left.
        AppJourneyTest.await(() -> main.getHome().getValue().favourites.isEmpty());
        // Back from See all.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The home's Account link shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Account"));
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // Sync now is on the page.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Sync now"));
        // Sync now pressed twice: the runs go one after the other and end synced.
        assertTrue(AppJourneyTest.clickTwice(activity.host.root, "Sync now"));
        // The first Synced ends this wait even if the second run is still to come, hence the extra
        // round below.
        AppJourneyTest.await(() -> premium.getSyncStatusFlow().getValue() instanceof unnamed.SyncStatus.Synced);
        // One more sync run and awaited to end Synced, so anything the two presses left behind has
        // been sent before counting.
        syncRound(premium, premium::sync);
        // No favourite on this install.
        assertEquals(0, AppJourneyTest.libraryCount(main, "favorites"));
        // Another install of the account gets the source and no favourite.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // AppViewModels.main of the other install's Application is that install's own main view
        // model, over its own database.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // The other install's sync brings the account's source down.
        syncRound(tvPremium, tvPremium::sync);
        // The source reached it.
        AppJourneyTest.await(() -> tvMain.sources.all().size() == 1);
        // Neither its favourites table nor its per-profile favourites table holds one.
        assertEquals(0, AppJourneyTest.libraryCount(tvMain, "favorites") + AppJourneyTest.libraryCount(tvMain, "profile_favorites"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * An adult group on Visible categories stays protected whatever its switch does, until the
     * parental PIN shows it.
     */
    @Test public void anAdultGroupIsProtectedInVisibleCategoriesUntilTheParentalPinShowsIt() throws Exception {
        // Servers first.
        StubServers.startAll();
        // A playlist with an adult group, served by a server of the test's own.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Two channels, one in News and one in Adult; their stream URLs are never played here.
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\nhttp://streams.example/info.ts\n"
                    + "#EXTINF:-1 group-title=\"Adult\",Late Show\nhttp://streams.example/late.ts\n").getBytes(StandardCharsets.UTF_8);
            // With the body's positive length, the JDK server sends a fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            // The body written in one go.
            exchange.getResponseBody().write(body);
            // close ends the exchange, finishing the answer.
            exchange.close();
        });
        // The activity is built after the server so the playlist's URL can name its port.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the finally below always stops the server.
        try {
            MainActivity activity = controller.get();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The main view model holding the source.
            MainViewModel viewModel = activity.getMainViewModel();
            // baseUrl of the test's server plus the playlist's path.
            viewModel.addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "adult.m3u"), "home", null, false);
            // Waits for a loaded, not syncing library with at least one channel.
            AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing
                    && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount > 0);
            // Before any PIN the page sums the adult categories up as hidden.
            assertTrue(AppJourneyTest.shown(activity.host.root, "Adult categories hidden"));
            // Visible categories lists the adult group as protected by the parental PIN; its switch leaves it so.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
            // The Adult row reads protected, not hidden, and counts its 1 channel.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Protected (parental PIN) \u00b7 Adult \u00b7 1"));
            // The News row is plainly visible.
            assertTrue(AppJourneyTest.shown(activity.host.root, "Visible \u00b7 News \u00b7 1"));
            // Its switch is clicked.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Protected (parental PIN) \u00b7 Adult \u00b7 1"));
            // The row still reads protected after the click.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Protected (parental PIN) \u00b7 Adult \u00b7 1"));
            // The Adult group's hiders do not include user: the switch added no hide of its own
            // over the protection.
            assertFalse(viewModel.repository.dao.getHiddenGroups("live").getOrDefault("Adult", java.util.Set.of()).contains("user"));
            // Back leaves Visible categories.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            // The parental PIN (the first one becomes it) shows the adult categories: the row says so, and the group is visible.
            assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> viewModel.verifyPin("1234", (kotlin.coroutines.Continuation) c)));
            // verifyPin is called on the view model here, not through the pad of the earlier test;
            // the page's summary follows it.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Adult categories visible"));
            // Visible categories again.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
            // With the PIN, the Adult group lists as visible.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Visible \u00b7 Adult \u00b7 1"));
            // Back leaves Visible categories.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            // lockParental hides the adult categories again before signing out.
            viewModel.lockParental();
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // finally destroys the activity even when an assertion failed.
            controller.destroy();
            // And stops the test's server, freeing its port.
            server.stop(0);
        }
    }

    /** An adult channel made a favourite and watched while the PIN shows it leaves the home's rails once Parental control hides it again. */
    @Test public void anAdultChannelFavouriteAndWatchedLeavesTheHomeOnceParentalControlHidesItAgain() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The same two-channel playlist, News and Adult.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\nhttp://streams.example/info.ts\n"
                    + "#EXTINF:-1 group-title=\"Adult\",Late Show\nhttp://streams.example/late.ts\n").getBytes(StandardCharsets.UTF_8);
            // A fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the finally below stops the server.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // The home with this playlist as its one source.
            AppJourneyTest.homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "adult.m3u"), "home");
            // verifyPin shows the adult categories so Late Show can be reached.
            assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> viewModel.verifyPin("1234", (kotlin.coroutines.Continuation) c)));
            // Late Show among every channel; get() fails the test if no channel has that name.
            unnamed.ChannelDetail late = ((java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> viewModel.repository.channelsFor(unnamed.AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).stream()
                    .map(unnamed.ChannelDetail.class::cast).filter(ch -> ch.info.name.equals("Late Show")).findFirst().get();
            // addRecent puts the channel among the recently watched.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> viewModel.repository.addRecent(late, (kotlin.coroutines.Continuation) c));
            // After this call the home holds one favourite, the channel, as the wait checks.
            viewModel.renameProfileAsync(late.info.id, null, true);
            // Waits for the favourite, the channel on the home's rails and its name shown.
            AppJourneyTest.await(() -> viewModel.getHome().getValue().favourites.size() == 1 && AppJourneyTest.homeChannelIds(viewModel).contains(late.info.id)
                    && AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains("Late Show")));
            // Parental control's switch, from the home's Account page, hides the adult categories again.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
            // Parental control on the account page.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control"));
            // The switch hides the adult categories.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Parental control: adult visible"));
            // The row follows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Parental control: adult hidden"));
            // Back leaves the parental page.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            // Back leaves the account page for the home.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            // Back on the home: neither its favourites nor its recently watched rail nor its hero offer the channel.
            AppJourneyTest.await(() -> viewModel.getHome().getValue().favourites.isEmpty() && AppJourneyTest.homeChannelIds(viewModel).isEmpty()
                    && AppJourneyTest.shown(activity.host.root, "See all"));
            // No text on the home names the channel.
            assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains("Late Show")));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * A refresh held on its playlist's answer while another account signs up: the old library
     * goes, the held load ends, and the new account starts empty.
     */
    @Test public void anotherAccountSignedInWhileTheSourceLoadsAgainFindsTheEmptyLibrary() throws Exception {
        // Servers first.
        StubServers.startAll();
        // A playlist of the test's own server, whose second answer waits until the test lets it go.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Counts the requests; only the second and later ones wait on held.
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            try {
                // The first answer goes at once, so the source's first load completes; the
                // refresh's request, the second, waits until held opens.
                if (asked.incrementAndGet() > 1) held.await();
            } catch (InterruptedException e) {
                // The interruption is rethrown as an IOException, the checked exception an HTTP
                // handler may throw.
                throw new java.io.IOException(e);
            }
            // One channel in News.
            byte[] body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\nhttp://streams.example/info.ts\n".getBytes(StandardCharsets.UTF_8);
            // A fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the server is stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The account view model.
            PremiumViewModel premium = activity.getPremiumViewModel();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The playlist under the id home.
            viewModel.addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "home", null, false);
            // First load complete with its channel.
            AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing
                    && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount > 0);
            // The source loads again (its playlist's answer held) and Sign out is chosen meanwhile.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the source and the guide"));
            // The refresh's load job, read while its request is held, to check later that it ends.
            kotlinx.coroutines.Job load = viewModel.getLoadJobs().get("home");
            // Sign out is chosen while that job waits on the held answer.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign out"));
            // The welcome shows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "I already have an account"));
            // Another account signs up: the previous account's library goes (ResetAllEvent), its load cancelled, which then ends.
            String other = "reset" + System.nanoTime() + "@test.example";
            // With true, signInWithPassword signs a new account up; it stays Unverified until its
            // emailed code is given.
            premium.signInWithPassword(other, "password1234", true);
            // The previous account's source is gone while the old load is still held.
            AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified && viewModel.sources.all().isEmpty());
            // The held answer is let go only now: the cancelled load must end without bringing its
            // channel back.
            held.countDown();
            // isCompleted is true for a cancelled job as well, so this waits for the load's end
            // either way.
            AppJourneyTest.await(load::isCompleted);
            // mailedCode reads the code the backend mailed to the address; verifyEmail completes
            // the sign-up.
            premium.verifyEmail(AppJourneyTest.mailedCode(other));
            // The profile picker shows.
            AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            // OK picks the profile.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Its library is the empty one, which offers to add a source.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "No source yet"));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * Another account signs up on a phone turned just as its answer comes (the activity recreated once AccountChanged is sent,
     * before the activity's collector has run): the recreated activity still clears the previous account's source.
     */
    @Test public void anotherAccountSignedInAsThePhoneTurnsFindsTheEmptyLibrary() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This activity, recreated further on.
        MainActivity activity = controller.get();
        // The view models outlive the recreation.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model holding Demo.
        MainViewModel viewModel = activity.getMainViewModel();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // Demo is the previous account's source.
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // Loaded.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded);
        // Signed out with Demo still in the library.
        AppJourneyTest.signOut(activity);
        // The event flow's replay cache as it stands now; the loop below runs until it differs.
        java.util.List<?> replayed = premium.getEventFlow().getReplayCache();
        // A new account's sign-up, whose answer sends the reset event.
        premium.signInWithPassword("turn" + System.nanoTime() + "@test.example", "password1234", true);
        // The main looper's tasks run one by one until the sign-up's answer has sent AccountChanged; then the phone turns.
        ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        // At most 2000 rounds: runOneTask runs one main-looper task, or the thread sleeps 10 ms
        // while the looper is idle; 2000 × 10 ms bounds the idle waiting at 20 s.
        for (int i = 0; i < 2000 && premium.getEventFlow().getReplayCache().equals(replayed); i++) {
            // One task at a time, so the loop stops right after the event is sent and before the
            // activity's collector runs.
            if (main.isIdle()) Thread.sleep(10); else main.runOneTask();
        }
        // The newest cached event is ResetAllEvent, the one that clears the previous account's
        // library.
        assertEquals(unnamed.ResetAllEvent.INSTANCE, premium.getEventFlow().getReplayCache().get(premium.getEventFlow().getReplayCache().size() - 1));
        // recreate replaces the activity, as turning the phone does, before the old activity acted
        // on the event.
        controller.recreate();
        // The recreated activity still clears Demo, from the event the replay cache kept.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified && viewModel.sources.all().isEmpty());
        // controller.get() is the recreated activity.
        AppJourneyTest.signOut(controller.get());
        // The activity ends.
        controller.destroy();
    }

    /** Another account's sign-up answers once the app was left (its activity ended): the app opened again clears the previous account's source. */
    @Test public void anotherAccountSignedInAsTheAppIsLeftFindsTheEmptyLibraryWhenOpenedAgain() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The view models outlive the activity.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model holding Demo.
        MainViewModel viewModel = activity.getMainViewModel();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // Demo is the previous account's source.
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // Loaded.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded);
        // Signed out with Demo still in the library.
        AppJourneyTest.signOut(activity);
        // A new account's sign-up, sent while the activity is alive.
        premium.signInWithPassword("left" + System.nanoTime() + "@test.example", "password1234", true);
        // The activity is paused, stopped and destroyed while the answer is still on its way.
        controller.pause().stop().destroy();
        // The answer arrives with no activity.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // A new activity of the same application, as when the app is opened again.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // It clears Demo from the library.
        AppJourneyTest.await(() -> viewModel.sources.all().isEmpty());
        // again.get() is the new activity.
        AppJourneyTest.signOut(again.get());
        // The new activity ends.
        again.destroy();
    }

    /**
     * A token the backend ends early is refreshed twice: for a devices call, and for the session
     * read on a return to the front.
     */
    @Test public void anAccessTokenEndedByTheBackendIsRefreshedForTheAccountPagesCalls() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model, whose API holds the tokens.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The devices row's count shows the session is in use.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("1 of 2"));
        // The access token in use, kept to compare with the refreshed one.
        String first = premium.getApi().auth.tokens.accessToken();
        // The backend ends the access token before its expiry: Connected devices lists the devices again through a refreshed one.
        stubserver.BackendServer.expireAccessTokens();
        // resultSink cleared, so the wait below sees only what loadDevices puts there.
        premium.resultSink.setValue(null);
        // The devices call, refused at first with the ended token.
        premium.loadDevices();
        // A non-empty list in resultSink means the call went through after the refusal.
        AppJourneyTest.await(() -> premium.resultSink.getValue() != null && !((java.util.List<?>) premium.resultSink.getValue()).isEmpty());
        // The token in use after the call.
        String second = premium.getApi().auth.tokens.accessToken();
        // A different token: refreshed, not reused.
        assertFalse(first.equals(second));
        // No error message: the refusal was handled by the refresh, not reported.
        assertNull(premium.errorMessage.getValue());
        // Ended again, the session read again on a return to the front (GET me, entitlements) keeps the account and its plan.
        stubserver.BackendServer.expireAccessTokens();
        // Paused and stopped, as when the app leaves the front.
        controller.pause().stop();
        // Restarted and resumed, the app back in front, which reads the session again.
        controller.restart().resume();
        // Done once the token changed again and the state is Ready with its info read.
        AppJourneyTest.await(() -> !second.equals(premium.getApi().auth.tokens.accessToken())
                && premium.getAuthStateFlow().getValue() instanceof AuthState.Ready && ((AuthState.Ready) premium.getAuthStateFlow().getValue()).info != null);
        // The account page is still shown.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Connected devices"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Two sources on a plan with sync: the account page's heading, total and refresh row speak of
     * them together.
     */
    @Test public void onAPlanWithSeveralSourcesTheAccountPageCountsThemTogether() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A plan with sync allows more than one source.
        accountWithSync(activity, "sources");
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // The main view model.
        MainViewModel viewModel = activity.getMainViewModel();
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // The same playlist with a query added, so the URL differs; each brings 30 channels.
        viewModel.addSource("Other", new M3uUrlSource(urls[1] + "playlist.m3u?2"), "other", null, false);
        // Both loads ended: no load job active.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing
                && viewModel.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // The sources' heading is plural and counts what both brought; the refresh row names them all.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "60 channels in total"));
        // The heading and refresh row are checked once the total, 30 + 30 = 60, is in.
        assertTrue(AppJourneyTest.shown(activity.host.root, "My sources"));
        // The refresh row names the sources in the plural.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Refresh the sources and the guide"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A new source's first load held by its slow playlist, from the account page: a second source refused (the free plan counts
     * the one loading), the refresh pressed, then Remove: once the playlist answers, no channel comes back, the library is loaded
     * with none, and the same link added again loads.
     */
    @Test public void aSourceRemovedWhileItsFirstLoadRunsLeavesNoChannelAndCanBeAddedAgain() throws Exception {
        // urls[1] is the IPTV server, which serves Demo.
        String[] urls = StubServers.startAll();
        // Holds the slow playlist's answer.
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        // asked counts requests by path, and answers under the path followed by answered, as the
        // waits below read them.
        java.util.Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();
        // slowProvider serves the home playlist and holds its answer until the latch opens.
        com.sun.net.httpserver.HttpServer server = AppJourneyTest.slowProvider("/home.m3u", latch, asked);
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The held playlist's link, kept to add it again later.
            String link = stubserver.StubHttp.baseUrl(server) + "home.m3u";
            // null: the source is taken.
            assertNull(viewModel.addSource("Home", new M3uUrlSource(link), "home", null, false));
            // The first request reached the server and the row shows, while the answer is held.
            AppJourneyTest.await(() -> asked.getOrDefault("/home.m3u", 0) == 1 && AppJourneyTest.shown(activity.host.root, "Home"));
            // The free plan counts the source still loading, so a second one is refused with
            // sourceLimitMessage.
            assertEquals(viewModel.sourceLimitMessage(), viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false));
            // A refresh while the first load is still held.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the source and the guide"));
            // The page's Remove opens the confirmation.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
            // The confirmation's host.
            BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Lets it compose.
            ShadowLooper.idleMainLooper();
            // Remove confirmed while the load is still held.
            assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
            // Only after the removal does the playlist answer.
            latch.countDown();
            // Waits for the held answer to have gone out, no load job left and a loaded, not
            // syncing library.
            AppJourneyTest.await(() -> asked.getOrDefault("/home.m3u answered", 0) >= 1 && viewModel.getLoadJobs().isEmpty()
                    && viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing);
            // Twenty rounds of the main looper, 10 ms apart, about 200 ms in all, give a late
            // write from the answered load time to show before the counts are read.
            for (int i = 0; i < 20; i++) {
                // Runs what the late answer queued.
                ShadowLooper.idleMainLooper();
                // Lets other threads move on.
                Thread.sleep(10);
            }
            // No source.
            assertTrue(viewModel.sources.all().isEmpty());
            // No channel row.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "channels"));
            // The loaded state counts none.
            assertEquals(0, ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount);
            // The row is gone.
            assertFalse(AppJourneyTest.shown(activity.host.root, "Home"));
            // Added again, the same link loads its channel.
            assertNull(viewModel.addSource("Home", new M3uUrlSource(link), "again", null, false));
            // Done once one channel is counted by the state and shown on the page.
            AppJourneyTest.await(() -> viewModel.getLoadJobs().isEmpty() && viewModel.uiStateFlow.getValue() instanceof UiStateLoaded
                    && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount == 1 && AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("1 channel"));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally so the server's held thread is not left waiting if the test
            // failed before; countDown at zero does nothing.
            latch.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /** The stand-in's Xtream panel passed through, its films' list (get_vod_streams) counted and held until held opens. */
    static com.sun.net.httpserver.HttpServer filmsHeld(String panel, java.util.concurrent.CountDownLatch held,
            java.util.concurrent.atomic.AtomicInteger films) throws java.io.IOException {
        // Each request is answered from panel with the same path and query; those whose raw query
        // asks get_vod_streams are counted in films and then wait until held opens.
        return stubserver.StubHttp.serve(exchange -> {
            // The wait can be interrupted.
            try {
                // String.valueOf turns a null raw query, as a request with none has, into text, so
                // contains never meets null.
                if (String.valueOf(exchange.getRequestURI().getRawQuery()).contains("action=get_vod_streams")) {
                    // Counted before the wait, so the test sees the films' list asked while it is
                    // held.
                    films.incrementAndGet();
                    // Held until the test opens the latch.
                    held.await();
                }
            } catch (InterruptedException e) {
                // Rethrown as the IOException a handler may throw.
                throw new java.io.IOException(e);
            }
            // substring(1) drops the request URI's leading slash, since panel ends with one; the
            // panel's whole answer is read and passed on.
            byte[] body = new java.net.URL(panel + exchange.getRequestURI().toString().substring(1)).openStream().readAllBytes();
            // A fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            // The body written in one go.
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
    }

    /**
     * An Xtream account's films answering slowly after its channels, and the source removed from the account page meanwhile:
     * once they answer, none of its channels, films or series is left, and the library counts none.
     */
    @Test public void anXtreamSourceRemovedWhileItsFilmsLoadLeavesNoFilmOrSeries() throws Exception {
        // urls[1] is the IPTV server the films server passes through to.
        String[] urls = StubServers.startAll();
        // Holds the films' list.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Counts the films' requests.
        java.util.concurrent.atomic.AtomicInteger films = new java.util.concurrent.atomic.AtomicInteger();
        // Everything passes through to the IPTV server except that the films' list waits.
        com.sun.net.httpserver.HttpServer server = filmsHeld(urls[1], held, films);
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The Xtream source through the films server.
            viewModel.addSource("Xtream", new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "demo1234"), "x", null, false);
            // The load job for id x, read right after addSource, to check it ends.
            kotlinx.coroutines.Job load = viewModel.getLoadJobs().get("x");
            // films == 1: the films' list was asked and is now held, and the source's row shows.
            AppJourneyTest.await(() -> films.get() == 1 && AppJourneyTest.shown(activity.host.root, "Xtream"));
            // The page's Remove opens the confirmation.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
            // The confirmation's host.
            BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Lets it compose.
            ShadowLooper.idleMainLooper();
            // Remove confirmed while the films are held.
            assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
            // The films answer after the removal.
            held.countDown();
            // Waits for the load's end, no load job, no source and a loaded, not syncing library.
            AppJourneyTest.await(() -> load.isCompleted() && viewModel.getLoadJobs().isEmpty() && viewModel.sources.all().isEmpty()
                    && viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing);
            // Twenty main-looper rounds, 10 ms apart, give a late write time to show before
            // counting.
            for (int i = 0; i < 20; i++) {
                // Runs what the late answer queued.
                ShadowLooper.idleMainLooper();
                // Lets other threads move on.
                Thread.sleep(10);
            }
            // No channel row.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "channels"));
            // No film row, though the films answered after the removal.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "movies"));
            // No series row.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "series"));
            // The loaded state.
            UiStateLoaded loaded = (UiStateLoaded) viewModel.uiStateFlow.getValue();
            // Its three counts add up to 0.
            assertEquals(0, loaded.channelCount + loaded.movieCount + loaded.seriesCount);
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally; countDown at zero does nothing.
            held.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * An Xtream account's films answering slowly after its channels, Sign out chosen meanwhile and another account signed up:
     * once they answer, the new account's library holds none of the previous account's films or series.
     */
    @Test public void anotherAccountSignedInWhileTheFilmsLoadFindsNoFilmOrSeries() throws Exception {
        // urls[1] is the IPTV server the films server passes through to.
        String[] urls = StubServers.startAll();
        // Holds the films' list.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Counts the films' requests.
        java.util.concurrent.atomic.AtomicInteger films = new java.util.concurrent.atomic.AtomicInteger();
        // The films server.
        com.sun.net.httpserver.HttpServer server = filmsHeld(urls[1], held, films);
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The account view model.
            PremiumViewModel premium = activity.getPremiumViewModel();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The Xtream source through the films server.
            viewModel.addSource("Xtream", new XtreamCredentials(stubserver.StubHttp.baseUrl(server), "demo", "demo1234"), "x", null, false);
            // Its load job, to check later that it ends.
            kotlinx.coroutines.Job load = viewModel.getLoadJobs().get("x");
            // Waits for the films' list held and the Sign out row shown.
            AppJourneyTest.await(() -> films.get() == 1 && AppJourneyTest.shown(activity.host.root, "Sign out"));
            // Sign out while the films are held.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sign out"));
            // The welcome shows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "I already have an account"));
            // A new address each run.
            String other = "films" + System.nanoTime() + "@test.example";
            // A new account signed up.
            premium.signInWithPassword(other, "password1234", true);
            // The previous account's sources are gone while the films' answer is still held.
            AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified && viewModel.sources.all().isEmpty());
            // The films answer after the reset.
            held.countDown();
            // The old load ends.
            AppJourneyTest.await(load::isCompleted);
            // Completes the sign-up with the mailed code.
            premium.verifyEmail(AppJourneyTest.mailedCode(other));
            // The profile picker shows.
            AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            // OK picks the profile.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The empty library shows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "No source yet"));
            // No channel row.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "channels"));
            // No film row from the late answer.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "movies"));
            // No series row either.
            assertEquals(0, AppJourneyTest.libraryCount(viewModel, "series"));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally; countDown at zero does nothing.
            held.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * A new source's guide answering slowly, and its refresh pressed meanwhile on the account page while the playlist answers
     * 503: once the guide answers, the first-run summary under the page says the guide is there, not still downloading.
     */
    @Test public void aGuideLoadedWhileTheRefreshOfANewSourceFailsIsShownAsAvailable() throws Exception {
        // Servers first.
        StubServers.startAll();
        // Holds every guide request.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Counts the guide requests.
        java.util.concurrent.atomic.AtomicInteger guides = new java.util.concurrent.atomic.AtomicInteger();
        // down[0] set makes the playlist answer 503; an array, because the handler lambda may only
        // capture an effectively final variable but can read an element the test changes.
        boolean[] down = new boolean[1];
        // The programme starts now, in XMLTV's date format with its zone offset, so it is current
        // when the guide is read.
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z").format(new java.util.Date());
        // One server for both the playlist and its guide.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Requests for the guide's path get the guide; every other path gets the playlist.
            boolean guide = exchange.getRequestURI().getPath().equals("/guide.xml");
            // The wait can be interrupted.
            try {
                // Every guide request, the first included, is counted and held.
                if (guide) {
                    // Counted before the wait.
                    guides.incrementAndGet();
                    // Held until the test opens the latch.
                    held.await();
                }
            } catch (InterruptedException e) {
                // Rethrown as the IOException a handler may throw.
                throw new java.io.IOException(e);
            }
            // The guide's one programme is tied to the playlist's channel by its channel id; the
            // playlist names the guide in its header's url-tvg, at this same server's base URL.
            byte[] body = (guide ? "<tv><programme start=\"" + now + "\" stop=\"20991231000000 +0000\" channel=\"info.example\"><title>Info live</title></programme></tv>"
                    : "#EXTM3U url-tvg=\"" + stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer()) + "guide.xml\"\n"
                            + "#EXTINF:-1 tvg-id=\"info.example\" group-title=\"News\",Info 24\nhttp://127.0.0.1:1/info.ts\n").getBytes(StandardCharsets.UTF_8);
            // 503 only for the playlist, and only once down is set; the guide always answers 200.
            exchange.sendResponseHeaders(!guide && down[0] ? 503 : 200, body.length);
            // The body is sent even with the 503.
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The playlist under the id home.
            viewModel.addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "home", null, false);
            // Waits for the first load's end and the guide request held: guides == 1.
            AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && viewModel.getLoadJobs().isEmpty() && guides.get() == 1);
            // From now on the playlist fails.
            down[0] = true;
            // The refresh fails on the playlist while the first guide load is still held.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the source and the guide"));
            // The held guide answers after the refresh.
            held.countDown();
            // Waits for the source's error, the ended loads and guide jobs, and programmes stored
            // for the channel.
            AppJourneyTest.await(() -> viewModel.getSourceErrors().getValue().containsKey("home") && viewModel.getLoadJobs().isEmpty()
                    && viewModel.getEpgJob() != null && viewModel.getEpgJob().isCompleted()
                    && viewModel.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && android.database.DatabaseUtils.longForQuery(viewModel.getDatabase().getReadableDatabase(),
                            "SELECT COUNT(*) FROM programmes p JOIN channels c ON c.epg_id = p.epg_id", null) > 0);
            // Back shows the first-run summary under the page.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            // The summary counts the one channel.
            AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("1 channel"));
            // The guide is not shown as still downloading.
            assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("TV guide downloading"));
            // It is shown as available.
            assertTrue(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("TV guide available"));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally; countDown at zero does nothing.
            held.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * The source's refresh pressed on the account page while its playlist answers slowly, and the source removed meanwhile:
     * once the playlist answers 503, no notice names the failure of a source no longer there.
     */
    @Test public void aSourceRemovedWhileItsRefreshLoadsShowsNoFailureOfIt() throws Exception {
        // Servers first.
        StubServers.startAll();
        // Holds the playlist once slow is set.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Counts every request.
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        // slow is an array element so the handler lambda sees the test's change.
        boolean[] slow = new boolean[1];
        // The playlist server.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Counted before any wait.
            asked.incrementAndGet();
            // The wait can be interrupted.
            try {
                // Once slow is set every request waits, then answers 503.
                if (slow[0]) held.await();
            } catch (InterruptedException e) {
                // Rethrown as the IOException a handler may throw.
                throw new java.io.IOException(e);
            }
            // One channel in News.
            byte[] body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\nhttp://127.0.0.1:1/info.ts\n".getBytes(StandardCharsets.UTF_8);
            // 200 before slow is set, 503 after.
            exchange.sendResponseHeaders(slow[0] ? 503 : 200, body.length);
            // The body is sent even with the 503.
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The playlist under the id home.
            viewModel.addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "home", null, false);
            // First load answered 200 and the page shows 1 channel.
            AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && viewModel.getLoadJobs().isEmpty()
                    && AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("1 channel"));
            // From now on the playlist waits and fails.
            slow[0] = true;
            // The refresh.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the source and the guide"));
            // The refresh's load job, to check later that it ends.
            kotlinx.coroutines.Job load = viewModel.getLoadJobs().get("home");
            // asked == 2: the refresh's request reached the server and waits.
            AppJourneyTest.await(() -> asked.get() == 2);
            // The page's Remove opens the confirmation.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
            // The confirmation's host.
            BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Lets it compose.
            ShadowLooper.idleMainLooper();
            // Remove confirmed while the refresh is held.
            assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
            // The 503 comes after the removal.
            held.countDown();
            // Waits for the load's end and an empty library.
            AppJourneyTest.await(() -> load.isCompleted() && viewModel.sources.all().isEmpty() && AppJourneyTest.libraryCount(viewModel, "channels") == 0
                    && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount == 0);
            // Runs the main looper so a toast the failure would post has been shown before the
            // check.
            ShadowLooper.idleMainLooper();
            // showedToast checks the texts of the toasts shown; the playlist failure's message
            // must not be among them.
            assertFalse(org.robolectric.shadows.ShadowToast.showedToast("Can\u2019t read the playlist."));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally; countDown at zero does nothing.
            held.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * The source's refresh pressed on the account page while its guide answers slowly, and the source removed meanwhile: once the
     * guide answers 503, no notice names the failure of a source no longer there, and its channels stay gone.
     */
    @Test public void aSourceRemovedWhileItsRefreshedGuideLoadsShowsNoFailureOfIt() throws Exception {
        // Servers first.
        StubServers.startAll();
        // Holds guide requests once slow is set.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        // Counts the guide requests.
        java.util.concurrent.atomic.AtomicInteger guides = new java.util.concurrent.atomic.AtomicInteger();
        // slow is an array element so the handler lambda sees the test's change.
        boolean[] slow = new boolean[1];
        // The programme starts now, in XMLTV's date format.
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z").format(new java.util.Date());
        // One server for the playlist and its guide.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // Requests for the guide's path get the guide.
            boolean guide = exchange.getRequestURI().getPath().equals("/guide.xml");
            // The wait can be interrupted.
            try {
                // Every guide request is counted.
                if (guide) guides.incrementAndGet();
                // Only those after slow is set wait.
                if (guide && slow[0]) held.await();
            } catch (InterruptedException e) {
                // Rethrown as the IOException a handler may throw.
                throw new java.io.IOException(e);
            }
            // The same playlist and guide as the test above, the guide named by url-tvg at this
            // server.
            byte[] body = (guide ? "<tv><programme start=\"" + now + "\" stop=\"20991231000000 +0000\" channel=\"info.example\"><title>Info live</title></programme></tv>"
                    : "#EXTM3U url-tvg=\"" + stubserver.StubHttp.baseUrl(exchange.getHttpContext().getServer()) + "guide.xml\"\n"
                            + "#EXTINF:-1 tvg-id=\"info.example\" group-title=\"News\",Info 24\nhttp://127.0.0.1:1/info.ts\n").getBytes(StandardCharsets.UTF_8);
            // 503 only for the held guide requests; the playlist always answers 200.
            exchange.sendResponseHeaders(guide && slow[0] ? 503 : 200, body.length);
            // The body is sent even with the 503.
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The playlist under the id home.
            viewModel.addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "home", null, false);
            // The first guide load ended: guides > 0 and no guide job active.
            AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && viewModel.getLoadJobs().isEmpty() && guides.get() > 0
                    && viewModel.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            // From now on the guide waits and fails.
            slow[0] = true;
            // The guide requests so far.
            int before = guides.get();
            // The refresh.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Refresh the source and the guide"));
            // guides > before: the refresh's guide request reached the server and waits.
            AppJourneyTest.await(() -> guides.get() > before);
            // The guide job, to check later that it ends.
            kotlinx.coroutines.Job guideJob = viewModel.getEpgJob();
            // The page's Remove opens the confirmation.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
            // The confirmation's host.
            BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Lets it compose.
            ShadowLooper.idleMainLooper();
            // Remove confirmed while the guide is held.
            assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
            // The source is gone before the guide answers.
            AppJourneyTest.await(() -> viewModel.sources.all().isEmpty());
            // The 503 comes after the removal.
            held.countDown();
            // Waits for every job's end, no channel row, the row gone and a count of 0.
            AppJourneyTest.await(() -> guideJob.isCompleted() && viewModel.getLoadJobs().isEmpty()
                    && viewModel.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && AppJourneyTest.libraryCount(viewModel, "channels") == 0 && !AppJourneyTest.shown(activity.host.root, "Home")
                    && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount == 0);
            // Runs the main looper so any toast has been shown.
            ShadowLooper.idleMainLooper();
            // The guide failure's message would name the server's base URL; showedToast compares
            // the whole text.
            assertFalse(org.robolectric.shadows.ShadowToast.showedToast("HTTP 503 for " + stubserver.StubHttp.baseUrl(server) + "..."));
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally; countDown at zero does nothing.
            held.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }

    /**
     * A film and an episode in Resume, from an Xtream source, leave it once that source is
     * removed, while the other source's channels stay.
     */
    @Test public void aSourceRemovedTakesItsFilmAndEpisodeOutOfTheHomesResume() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A plan with sync, which allows two sources.
        accountWithSync(activity, "resume");
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The main view model.
        MainViewModel viewModel = activity.getMainViewModel();
        // The Xtream source brings films and series.
        viewModel.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        // The playlist brings 30 channels.
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // Loaded with no load job left.
        AppJourneyTest.await(() -> viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && viewModel.getLoadJobs().isEmpty());
        // finishOnboarding leaves the first-run screens.
        viewModel.finishOnboarding();
        // The home lists films and series.
        AppJourneyTest.await(() -> !viewModel.getHome().getValue().movies.isEmpty() && !viewModel.getHome().getValue().series.isEmpty());
        // A film and an episode of the Xtream source watched in part: the home offers to resume them.
        unnamed.WatchEntry film = (unnamed.WatchEntry) viewModel.getHome().getValue().movies.get(0);
        // The home's first series.
        unnamed.SeriesEntry show = (unnamed.SeriesEntry) viewModel.getHome().getValue().series.get(0);
        // The first episode's URL on the IPTV server.
        String episodeUrl = urls[1] + "series/demo/demo1234/1.mp4";
        // A film and an episode, each saved as recent, given a position and stopped.
        for (unnamed.PlaybackRequest watched : java.util.List.of(new unnamed.PlaybackRequest(film.media.id, film.media.title, film.media.url, 0L, null, null, null, java.util.List.of(), film.media.url),
                new unnamed.PlaybackRequest(show.id + ":1", show.name, episodeUrl, 0L, show.id, "S1 \u00b7 E1", null, java.util.List.of(), episodeUrl))) {
            // saveRecentItem starts the playback the wait below sees.
            viewModel.saveRecentItem(watched);
            // Progress is saved only once the playback is set.
            AppJourneyTest.await(() -> viewModel.getPlayback().getValue() != null);
            // Position 5 000 of 1 500 000, well inside the item, so it counts as in progress.
            viewModel.saveProgress(watched.key, 5_000L, 1_500_000L);
            // Waits for the item's key among the recent items.
            AppJourneyTest.await(() -> AppJourneyTest.recentItems(activity).stream().anyMatch(item -> ((unnamed.HomeItem) item).key.equals(watched.key)));
            // Stops before the next item.
            viewModel.stopVod();
        }
        // Both are in progress and the Resume rail shows.
        AppJourneyTest.await(() -> viewModel.getHome().getValue().inProgress.size() == 2 && AppJourneyTest.shown(activity.host.root, "Resume"));
        // The Xtream source removed from the account page (its films and series leave, the dialog says): they leave Resume too,
        // and the playlist's channels stay.
        assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
        // The plural heading shows the two sources.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My sources"));
        // The first Remove on the page belongs to the Xtream source, as the dialog's title checks.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
        // The confirmation's host.
        BaseComposeView ask = hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Lets it compose.
        ShadowLooper.idleMainLooper();
        // It names the Xtream source.
        assertTrue(AppJourneyTest.shown(ask.root, "Remove \u201cXtream\u201d?"));
        // Remove confirmed.
        assertTrue(AppJourneyTest.clickAround(ask.root, "Remove"));
        // The summary names Demo alone, and its 30 channels stay.
        AppJourneyTest.await(() -> ((UiStateLoaded) viewModel.uiStateFlow.getValue()).summary.equals("Demo") && ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount == 30);
        // Back to the home.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // Multi-view shows the home is back, with no film left.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Multi-view") && viewModel.getHome().getValue().movies.isEmpty());
        // inProgress is empty: both the film and the episode left Resume.
        assertEquals(java.util.List.of(), viewModel.getHome().getValue().inProgress);
        // The Resume rail is gone.
        assertFalse(AppJourneyTest.shown(activity.host.root, "Resume"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * An Xtream source's editor opened from its row, walked down to the password field.
     */
    @Test public void theEditorOfAStoredSourceLeadsDownFromTheUsernameToThePassword() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The Xtream source.
        activity.getMainViewModel().addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        // The heading shows once the source is stored.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source"));
        // The source's row opens its editor filled in, its save button enabled; Down goes Back, Server, Username, Password.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Xtream"));
        // Its save button shows.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Save and check"));
        // Four Downs: Back, Server, Username, Password.
        for (int i = 0; i < 4; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The focused field's texts, as a list's string, are eight masked characters, one for each
        // character of the stored password.
        assertEquals("[\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022]", AppJourneyTest.texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).toString());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A playlist's link changed in its editor replaces the stored one and is fetched again.
     */
    @Test public void aPlaylistLinkChangedInItsEditorIsSavedAndLoadedAgain() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The main view model.
        MainViewModel viewModel = activity.getMainViewModel();
        // The Demo playlist.
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // Stored and loaded.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source") && viewModel.getLoadJobs().isEmpty());
        // The playlist's requests so far, to see a new one after saving.
        int fetched = stubserver.IptvServer.requests("/playlist.m3u");
        // The source's row opens its editor on its link; the link changed (typed at its end) and saved replaces it and loads it.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Demo"));
        // Two Downs reach the link field.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // The second Down.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // commitText adds at the cursor, at the link's end, so the link gets a query appended.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("?v=2", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // Waits for a new request for the playlist and the load's end.
        AppJourneyTest.await(() -> stubserver.IptvServer.requests("/playlist.m3u") > fetched && viewModel.getLoadJobs().isEmpty());
        // Still one source: replaced, not added.
        assertEquals(1, viewModel.sources.all().size());
        // Its name kept.
        assertEquals("Demo", viewModel.sources.all().get(0).name);
        // Its link the new one.
        assertEquals(new M3uUrlSource(urls[1] + "playlist.m3u?v=2"), viewModel.sources.all().get(0).credentials);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A portal source's editor shows its address and MAC, and a new name saved keeps its
     * credentials and loads it again.
     */
    @Test public void aPortalsEditorShowsItsAddressAndMacAndSavesANewName() throws Exception {
        // urls[1] is the IPTV server, which serves the portal.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The main view model.
        MainViewModel viewModel = activity.getMainViewModel();
        // A portal address and MAC.
        unnamed.StalkerCredentials portal = new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01");
        // Added under the id box.
        viewModel.addSource("Box", portal, "box", null, false);
        // Stored and no load active.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source") && viewModel.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // The portal's handshake requests so far.
        int handshakes = stubserver.IptvServer.requests("/stalker_portal/server/load.php");
        // The source's row opens the portal's form filled back (PortalFieldInit); Down goes Back, the address, the MAC,
        // then the name (in the form's scrolling column, above Save and check), where a word typed after it is saved with it and the portal loaded again.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Box"));
        // The form shows its title, the address, the MAC and the name, all filled back.
        assertTrue(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of("Your portal", urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01", "Box")));
        // Four Downs: Back, address, MAC, name.
        for (int i = 0; i < 4; i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // A word typed after the name.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(" TV", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // A new handshake and no load active.
        AppJourneyTest.await(() -> stubserver.IptvServer.requests("/stalker_portal/server/load.php") > handshakes && viewModel.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // One source.
        assertEquals(1, viewModel.sources.all().size());
        // The name with the word typed after it.
        assertEquals("Box TV", viewModel.sources.all().get(0).name);
        // The credentials unchanged.
        assertEquals(portal, viewModel.sources.all().get(0).credentials);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A file source's file chosen again in its editor replaces the stored copy, at the same path.
     */
    @Test public void aPlaylistFileChosenAgainInItsEditorReplacesTheStoredCopy() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The main view model.
        MainViewModel viewModel = activity.getMainViewModel();
        // The stored copy sits under the app's files directory, in sources.
        java.io.File stored = new java.io.File(activity.getFilesDir(), "sources/home.m3u");
        // The directory is made first.
        stored.getParentFile().mkdirs();
        // The first copy holds one channel.
        java.nio.file.Files.write(stored.toPath(), "#EXTM3U\n#EXTINF:-1,Info 24\nhttp://streams.example/info.ts\n".getBytes(StandardCharsets.UTF_8));
        // M3uFile names the stored path and the file's name.
        viewModel.addSource("Home list", new unnamed.M3uFile(stored.getPath(), "home.m3u"), "home", null, false);
        // Stored and no load active.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source") && viewModel.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // Its row opens the file's form; Choose another file opens the system's picker, and the document picked replaces the copy.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Home list"));
        // Choose another file starts the picker.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Choose another file"));
        // The picker's intent, taken from Robolectric's record of activities started for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // A content URI of a document.
        android.net.Uri picked = android.net.Uri.parse("content://com.example.documents/document/home2.m3u");
        // Robolectric's content resolver answers that URI with a two-channel playlist.
        org.robolectric.Shadows.shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(
                "#EXTM3U\n#EXTINF:-1,Info 24\nhttp://streams.example/info.ts\n#EXTINF:-1,Sport 1\nhttp://streams.example/sport.ts\n".getBytes(StandardCharsets.UTF_8)));
        // receiveResult delivers RESULT_OK with the URI, as the picker would.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        // 2 channels: the new file replaced the first copy's one.
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(viewModel, "channels") == 2 && viewModel.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // One source.
        assertEquals(1, viewModel.sources.all().size());
        // Its name kept.
        assertEquals("Home list", viewModel.sources.all().get(0).name);
        // The same path: the copy was rewritten in place.
        assertEquals(stored.getPath(), ((unnamed.M3uFile) viewModel.sources.all().get(0).credentials).path);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Pairing seen from the approving side: the other screen's code typed and approved on the
     * account page, then the other screen's poll gets its session and key blob.
     */
    @Test public void connectATvApprovesTheCodeItShowsAndSendsItTheKeyBlob() throws Exception {
        // urls[0] is the backend.
        String[] urls = StubServers.startAll();
        // The other screen asks the backend for a code with its own public key (POST pairing).
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // The other screen's key pair is a 256-bit EC pair; only its public key, X.509-encoded
        // then base64, goes to the backend.
        generator.initialize(256);
        // Base64 of the encoded public key.
        String publicKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        // The pairing request as the other screen sends it; its answer holds the code to type and
        // the poll token.
        JSONObject pairing = post(urls[0] + "v1/pairing", new JSONObject().put("publicKey", publicKey)
                .put("device", new JSONObject().put("installId", "living-room").put("name", "Living room TV").put("platform", "androidtv")));
        // The activity is built after the request.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);

        // Connect a TV or device opens the code page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Connect a TV or device"));
        // The page asks for the code.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Enter the code shown on the other screen"));
        // Down reaches the code field.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // The code from the pairing answer.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(pairing.getString("code"), 1);
        // Continue looks the code up.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Continue"));
        // The page names the device and platform the request sent.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Living room TV \u00b7 androidtv"));
        // Approve.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Approve"));
        // The page confirms.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Device connected"));
        // The TV's poll now gets its session and the blob sealed for its key.
        JSONObject answer = post(urls[0] + "v1/pairing/poll", new JSONObject().put("pollToken", pairing.getString("pollToken")).put("installId", "living-room"));
        // isNull is false when keyBlob is present and not JSON null.
        assertFalse(answer.isNull("keyBlob"));
        // The TV signs out again, which frees its place on the account for the other tests.
        HttpURLConnection logout = (HttpURLConnection) new URL(urls[0] + "v1/auth/logout").openConnection();
        // The poll's access token signs the other screen out.
        logout.setRequestMethod("POST");
        // Bearer authorization with that token.
        logout.setRequestProperty("Authorization", "Bearer " + answer.getString("accessToken"));
        // Any status below 300 counts as done.
        assertTrue(logout.getResponseCode() < 300);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Pairing seen from the TV: its code approved by another signed-in client with a playlist and
     * category settings, then another account's sign-in clearing that playlist.
     */
    @Test public void aTvSignsInWithACodeThatASignedInDeviceApprovesAndGetsItsSourcesWhichAnotherAccountClears() throws Exception {
        // urls[0] is the backend, urls[1] the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model, whose plan state holds the code.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // Runs the main looper so the welcome is composed.
        ShadowLooper.idleMainLooper();
        // Use a code asks the backend for a code.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
        // getPlanStateFlow becomes PairingExpiry once the code arrives.
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry);
        // Its token is the code shown.
        String code = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        // The code shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, code));
        // A signed-in device (the app's own approving side) approves the code, sending its playlist along; it signs in
        // without keeping its address on this device (ApiService.authenticate).
        unnamed.ApiClient phone = new unnamed.ApiClient(activity.getApplication());
        // The approving side signs in with its own ApiClient on the same application;
        // buildDeviceInfo gives the login body its device part.
        phone.api.authenticate(new unnamed.JsonObject(java.util.Map.of("email", unnamed.JsonElementKt.JsonPrimitive("demo@example.com"),
                "password", unnamed.JsonElementKt.JsonPrimitive("demo1234"), "device", phone.api.buildDeviceInfo())), "auth/login");
        // invokeSuspend is called directly, with Unit as its resume value, and returns the
        // PairingInfo of the TV that asked.
        unnamed.PairingInfo tv = (unnamed.PairingInfo) new unnamed.SuspendApiCall(phone, code, null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);
        // PairingApprover approves the code, sending one playlist and a settings JSON: regions FR,
        // no exceptions, News hidden among live groups.
        new unnamed.PairingApprover(tv, phone, code, java.util.List.of(new unnamed.SourceEntry("phone-list", "Phone playlist",
                new M3uUrlSource(urls[1] + "playlist.m3u"), true, 0, false)), "{\"regions\":[\"FR\"],\"exceptions\":[],\"hidden\":{\"live\":[\"News\"]}}", null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        // The TV asks again every few seconds: the main looper's clock moves on while it waits.
        for (int i = 0; i < 100 && !(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready); i++) {
            // Each round moves the main looper's clock 1 s, running the poll's delayed tasks, and
            // sleeps 20 ms for answers; 100 rounds allow 100 s of looper time.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Lets the network answers come in.
            Thread.sleep(20);
        }
        // The TV is signed in.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // The playlist sent along is one of its sources.
        AppJourneyTest.await(() -> activity.getMainViewModel().sources.all().stream().anyMatch(source -> source.name.equals("Phone playlist")));
        // With the category settings that device sent along: its countries, and the group it hid.
        unnamed.ChannelDao tvStore = activity.getMainViewModel().repository.dao;
        // The regions reached its metadata as FR, and News carries the user hide.
        AppJourneyTest.await(() -> "FR".equals(tvStore.getMeta("regions")) && tvStore.getHiddenGroups("live").getOrDefault("News", java.util.Set.of()).contains("user"));
        // Signed out with the playlist still there.
        AppJourneyTest.signOut(activity);
        // Another account signs in with its address: the code's account's playlist goes, as after any account's sign-in.
        String other = "other" + System.nanoTime() + "@test.example";
        // A new account registered on the backend directly, with no documents accepted.
        post(urls[0] + "v1/auth/register", new JSONObject().put("email", other).put("password", "password123").put("accepted", new org.json.JSONArray())
                .put("device", new JSONObject().put("installId", "other-phone").put("name", "Phone").put("platform", "android")));
        // That account signs in here.
        new AuthRequest(premium, new MutableState(other), new MutableState("password123"), (byte) 2).get();
        // Signed in, whatever the verification state.
        AppJourneyTest.await(() -> !(premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut));
        // The playlist went.
        AppJourneyTest.await(() -> activity.getMainViewModel().sources.all().isEmpty());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A TV's code that runs out while it waits is replaced by a new one; a wait that fails otherwise shows its message in place of
     * the code, and once the backend is back New code asks again, for a code that signs the TV in.
     */
    @Test public void aTvCodeThatRunsOutIsReplacedAndOneWhoseWaitFailsGivesWayToTheMessage() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // Lets the welcome compose.
        ShadowLooper.idleMainLooper();
        // Use a code asks for the first code.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
        // The code arrived.
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry);
        // The first code.
        String code = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        // It shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, code));
        // expirePairings has the backend answer the next poll as expired.
        stubserver.BackendServer.expirePairings();
        // The next poll is told the code ran out (PAIRING_EXPIRED): the TV asks for another and shows it.
        for (int i = 0; i < 100 && AppJourneyTest.shown(activity.host.root, code); i++) {
            // Each round moves the looper 1 s and sleeps 20 ms, until the code leaves the screen
            // or 100 rounds pass.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Lets the answers come in.
            Thread.sleep(20);
        }
        // A new PairingExpiry whose token shows.
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry
                && AppJourneyTest.shown(activity.host.root, ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token));
        // The old code is no longer shown.
        assertFalse(AppJourneyTest.shown(activity.host.root, code));
        // The second code.
        String next = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        // The backend goes out of reach while the TV waits: its next poll fails after its tries.
        stubserver.BackendServer.stop();
        // Each round moves the looper 1 s and sleeps 50 ms, until the second code leaves the
        // screen or 100 rounds pass.
        for (int i = 0; i < 100 && AppJourneyTest.shown(activity.host.root, next); i++) {
            // The poll's tries run on the looper's clock.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Lets the failed connections return.
            Thread.sleep(50);
        }
        // No device's approval can reach this TV now: the code goes, the failure's message shows, and New code asks again.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Can\u2019t reach Lumeris. Check your connection."));
        // The second code is gone with the failure.
        assertFalse(AppJourneyTest.shown(activity.host.root, next));
        // The backend back, New code shows a new code, which a signed-in device's approval turns into this TV's session.
        stubserver.BackendServer.resume();
        // New code asks for a code again once the backend answers.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "New code"));
        // A new code shows.
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry
                && AppJourneyTest.shown(activity.host.root, ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token));
        // The third code.
        String last = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        // The approving side's own client.
        unnamed.ApiClient phone = new unnamed.ApiClient(activity.getApplication());
        // Signed in there.
        phone.api.authenticate(new unnamed.JsonObject(java.util.Map.of("email", unnamed.JsonElementKt.JsonPrimitive("demo@example.com"),
                "password", unnamed.JsonElementKt.JsonPrimitive("demo1234"), "device", phone.api.buildDeviceInfo())), "auth/login");
        // The TV's pairing info for the third code.
        unnamed.PairingInfo tv = (unnamed.PairingInfo) new unnamed.SuspendApiCall(phone, last, null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);
        // Approved with no sources and no settings.
        new unnamed.PairingApprover(tv, phone, last, java.util.List.of(), null, null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Up to 100 one-second rounds for the TV's poll to get its session.
        for (int i = 0; i < 100 && !(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready); i++) {
            // Moves the looper's clock.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Lets the answers come in.
            Thread.sleep(20);
        }
        // An assertion, not a wait: the loop above must have reached Ready.
        assertTrue(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /** New code pressed while the first code is still asked for: the code shown is the one waited for, and its failed wait says so. */
    @Test public void aTvCodeAskedAgainBeforeTheFirstCameIsTheOneWaitedFor() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // Lets the welcome compose.
        ShadowLooper.idleMainLooper();
        // The backend is slow to answer the first code: New code asks again meanwhile, and its code shows.
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        // The backend counts pairingSent down once the held answer goes out, and pairingHold makes
        // the next pairing request wait on release, as the waits below read them.
        stubserver.BackendServer.pairingSent = new java.util.concurrent.CountDownLatch(1);
        // The latch the first request waits on.
        stubserver.BackendServer.pairingHold = release;
        // Assigned inside try, read after it.
        String code;
        // try, so the held request is let go in finally.
        try {
            // Use a code asks for the first code.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
            // pairingHold back to null means the backend took it for the first request, which now
            // waits.
            AppJourneyTest.await(() -> stubserver.BackendServer.pairingHold == null);
            // New code asks again while the first is held.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "New code"));
            // A code arrived.
            AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry);
            // The code of the second request.
            code = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
            // It shows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, code));
        } finally {
            // The first answer comes at last: the code shown stays the one waited for.
            stubserver.BackendServer.pairingHold = null;
            // Lets the held first answer go.
            release.countDown();
        }
        // Up to 20 s for the first answer to have gone out.
        assertTrue(stubserver.BackendServer.pairingSent.await(20, java.util.concurrent.TimeUnit.SECONDS));
        // Lets its effects reach the screen.
        ShadowLooper.idleMainLooper();
        // The late first answer did not replace the code shown.
        assertTrue(AppJourneyTest.shown(activity.host.root, code));
        // Its wait failing (the backend out of reach), the failure's message shows in place of the code.
        stubserver.BackendServer.stop();
        // Each round moves the looper 1 s and sleeps 50 ms, until the code leaves the screen or
        // 100 rounds pass.
        for (int i = 0; i < 100 && AppJourneyTest.shown(activity.host.root, code); i++) {
            // The poll's tries run on the looper's clock.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Lets the failed connections return.
            Thread.sleep(50);
        }
        // The failure's message shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Can\u2019t reach Lumeris. Check your connection."));
        // The code is gone.
        assertFalse(AppJourneyTest.shown(activity.host.root, code));
        // The servers are started again, since the backend was stopped and the next test needs it.
        StubServers.startAll();
        // The activity ends.
        controller.destroy();
    }

    /**
     * A TV paired with the demo account's approval after another account had used it: that
     * account's source goes, and the playlist sent along loads.
     */
    @Test public void aTvSignedInWithACodeOfAnotherAccountThanTheLastOneClearsThatAccountsSources() throws Exception {
        // urls[0] is the backend, urls[1] the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // A new address each run.
        String other = "other" + System.nanoTime() + "@test.example";
        // Registered on the backend directly.
        post(urls[0] + "v1/auth/register", new JSONObject().put("email", other).put("password", "password123").put("accepted", new org.json.JSONArray())
                .put("device", new JSONObject().put("installId", "other-phone").put("name", "Phone").put("platform", "android")));
        // Signed in here.
        new AuthRequest(premium, new MutableState(other), new MutableState("password123"), (byte) 2).get();
        // Signed in, whatever the verification state.
        AppJourneyTest.await(() -> !(premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut));
        // A source of that other account.
        main.addSource("Mine", new M3uUrlSource(urls[1] + "playlist.m3u"), "mine", null, false);
        // Signed out with it still in the library.
        AppJourneyTest.signOut(activity);
        // The demo account's device approves the code this TV shows, sending its playlist.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Use a code"));
        // The code arrived.
        AppJourneyTest.await(() -> premium.getPlanStateFlow().getValue() instanceof unnamed.PairingExpiry);
        // The code shown.
        String code = ((unnamed.PairingExpiry) premium.getPlanStateFlow().getValue()).token;
        // The approving side's own client.
        unnamed.ApiClient phone = new unnamed.ApiClient(activity.getApplication());
        // Signed in to the demo account there.
        phone.api.authenticate(new unnamed.JsonObject(java.util.Map.of("email", unnamed.JsonElementKt.JsonPrimitive("demo@example.com"),
                "password", unnamed.JsonElementKt.JsonPrimitive("demo1234"), "device", phone.api.buildDeviceInfo())), "auth/login");
        // The TV's pairing info for the code.
        unnamed.PairingInfo tv = (unnamed.PairingInfo) new unnamed.SuspendApiCall(phone, code, null, (byte) 1).invokeSuspend(kotlin.Unit.INSTANCE);
        // Approved with one playlist and no settings.
        new unnamed.PairingApprover(tv, phone, code, java.util.List.of(new unnamed.SourceEntry("phone-list", "Phone playlist",
                new M3uUrlSource(urls[1] + "playlist.m3u"), true, 0, false)), null, null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Up to 100 one-second rounds for the TV's poll to get its session.
        for (int i = 0; i < 100 && !(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready); i++) {
            // Moves the looper's clock.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Lets the answers come in.
            Thread.sleep(20);
        }
        // The playlist sent along arrived.
        AppJourneyTest.await(() -> main.sources.all().stream().anyMatch(source -> source.name.equals("Phone playlist")));
        // The other account's source went, as after a sign-in through the form, and the playlist sent loads.
        AppJourneyTest.await(() -> main.sources.all().size() == 1);
        // channels_updated_at set for phone-list means the playlist's channels were loaded.
        AppJourneyTest.await(() -> main.repository.getMetaValue("channels_updated_at", "phone-list") != null);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A session ended on the backend while the app is in the background is found ended when the
     * app returns to the front.
     */
    @Test public void aSessionEndedElsewhereIsSignedOutWhenTheAppComesBackToFront() throws Exception {
        // urls[0] is the backend.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        PremiumViewModel premium = controller.get().getPremiumViewModel();
        // The demo account signs in.
        new AuthRequest(premium, new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        // Signed in.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // While the app is in the background, the backend ends this device's session.
        controller.pause().stop();
        // The logout request goes straight to the backend.
        HttpURLConnection logout = (HttpURLConnection) new URL(urls[0] + "v1/auth/logout").openConnection();
        // POST.
        logout.setRequestMethod("POST");
        // Sent with this install's own access token, which the backend then ends.
        logout.setRequestProperty("Authorization", "Bearer " + premium.getApi().auth.tokens.accessToken());
        // Any status below 300 counts as done.
        assertTrue(logout.getResponseCode() < 300);
        // Back in front, the session is read again.
        controller.restart().resume();
        // == SignedOut.INSTANCE compares with the object itself.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() == AuthState.SignedOut.INSTANCE);
        // The welcome's Create an account shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(controller.get().host.root, "Create an account"));
        // The activity ends.
        controller.destroy();
    }

    /**
     * A third install signing in to a free account already on two devices is refused, and the form
     * shows the backend's message.
     */
    @Test public void aSignInBeyondThePlansDevicesShowsTheBackendsMessageOnTheForm() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A new account on the free plan (two devices), signed up on one install and signed in on a second.
        String email = "limit" + System.nanoTime() + "@test.example";
        // A second install whose preferences and database are prefixed first-.
        PremiumViewModel first = unnamed.AppViewModels.premium(new OtherInstall(activity.getApplication(), "first-"));
        // The account signed up there, its first device.
        first.signInWithPassword(email, "password1234", true);
        // Unverified until its code is given.
        AppJourneyTest.await(() -> first.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // Another install prefixed second-.
        PremiumViewModel second = unnamed.AppViewModels.premium(new OtherInstall(activity.getApplication(), "second-"));
        // Signs in there, taking the second of the two places.
        new AuthRequest(second, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // Also Unverified, the address being unchecked.
        AppJourneyTest.await(() -> second.getAuthStateFlow().getValue() instanceof AuthState.Unverified);

        // A third install, this one, signs in through the form with the D-pad: refused, the form shows the backend's message.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "I already have an account"));
        // Each field is reached with one Down, typed through the host's input connection and let
        // settle.
        for (String typed : new String[] {email, "password1234"}) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            // Typed at the focused field.
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            // Lets the text reach the field.
            ShadowLooper.idleMainLooper();
        }
        // A third Down reaches the form's button.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // OK submits.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The backend's message shows on the form.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Your plan allows 2 devices. Remove one to sign in here."));
        // This install is not signed in.
        assertFalse(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // The activity ends.
        controller.destroy();
    }

    /**
     * urls[0] is the backend.
     */
    @Test public void anotherDeviceRemovedFromConnectedDevicesLeavesTheListAndIsSignedOutOnItsReturn() throws Exception {
        // The activity is built and resumed.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A new address each run.
        MainActivity activity = controller.get();
        String email = "devices" + System.nanoTime() + "@test.example";
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // Signs up.
        premium.signInWithPassword(email, "password1234", true);
        // Unverified.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // The mailed code completes the sign-up.
        premium.verifyEmail(AppJourneyTest.mailedCode(email));
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // A second install prefixed removed-.
        PremiumViewModel other = unnamed.AppViewModels.premium(new OtherInstall(activity.getApplication(), "removed-"));
        // Signs in there.
        new AuthRequest(other, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // Signed in.
        AppJourneyTest.await(() -> other.getAuthStateFlow().getValue() instanceof AuthState.Ready);

        // The account page's Connected devices lists both; the other one's Remove (the D-pad from the first row) removes it.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // 2 of 2: both installs on the account.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("2 of 2"));
        // Connected devices lists them.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Connected devices"));
        // One Remove: the list offers it for the other device alone.
        assertEquals(1, AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().filter("Remove"::equals).count());
        // One Down reaches that Remove.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // OK removes it.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The Remove button is gone.
        AppJourneyTest.await(() -> !AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Remove"));
        // One device row left, counted by the separator the rows use.
        assertEquals(1, AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().filter(t -> t.contains(" \u00b7 ")).count());
        // This install's token.
        String token = premium.getApi().auth.tokens.accessToken();
        // The backend's own device list.
        HttpURLConnection list = (HttpURLConnection) new URL(urls[0] + "v1/devices").openConnection();
        // Read with that token.
        list.setRequestProperty("Authorization", "Bearer " + token);
        // It holds one device.
        assertEquals(1, new org.json.JSONArray(new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).length());
        // A removal the backend refuses (that device is gone already) shows its message.
        premium.removeDevice(other.getApi().store.loadSession().deviceId);
        // An error message shows.
        AppJourneyTest.await(() -> premium.errorMessage.getValue() != null);
        // The removed install, back in front (the activity's return reloads the session, ActivityEventHandler kind 0), is signed out.
        other.reload();
        // The removed install is signed out.
        AppJourneyTest.await(() -> other.getAuthStateFlow().getValue() == AuthState.SignedOut.INSTANCE);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A return to the front with the backend out of reach keeps the account signed in with no
     * plan, and the account page makes do without one.
     */
    @Test public void aSignedInAppComingBackWhileTheBackendCannotBeReachedStaysSignedIn() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        PremiumViewModel premium = controller.get().getPremiumViewModel();
        // The demo account signs in.
        new AuthRequest(premium, new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        // Signed in.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // Into the background.
        controller.pause().stop();
        // The backend goes out of reach.
        stubserver.BackendServer.stop();
        // Back in front, reading the session fails.
        controller.restart().resume();
        // The stored licence is the only plan offline; the stand-in never grants one, so the plan is unknown, but the account stays.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Ready
                && ((AuthState.Ready) premium.getAuthStateFlow().getValue()).info == null);
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(controller.get().host.root, "Who's watching?"));
        // Its account page, with no plan to count against, gives the connected devices' bare count (none listed offline).
        AppJourneyTest.press(controller.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(controller.get().host.root, "Account"));
        // Its first row shows.
        assertTrue(AppJourneyTest.shown(controller.get().host.root, "Go Premium"));
        // A bare 0 is shown.
        assertTrue(AppJourneyTest.shown(controller.get().host.root, "0"));
        // No text ends with of 2.
        assertFalse(AppJourneyTest.texts(controller.get().host.root, new ArrayList<>()).stream().anyMatch(t -> t.endsWith(" of 2")));
        // A legal document, which cannot be fetched, says where else it is.
        assertTrue(AppJourneyTest.clickAround(controller.get().host.root, "Terms of sale"));
        // The document page says where else it can be read.
        AppJourneyTest.await(() -> AppJourneyTest.shown(controller.get().host.root, "Document unavailable offline. It is also on streamly.example/cgv."));
        // The activity ends.
        controller.destroy();
    }

    /** The next start, in a new process, with the backend out of reach: the stored session stays signed in, over the stored home. */
    @SuppressWarnings("unchecked")
    @Test public void aSignedInAppStartedWhileTheBackendCannotBeReachedShowsItsStoredHome() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home with a 30-channel playlist under the id m.
        AppJourneyTest.homeWith(controller.get(), "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        // The main view model.
        MainViewModel main = controller.get().getMainViewModel();
        // All loads and guide jobs ended, so the stored home is complete.
        AppJourneyTest.await(() -> main.getLoadJobs().isEmpty() && main.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // The process ends (its view models cleared, as AppJourneyTest's next start does), and the backend goes out of reach.
        android.app.Application app = controller.get().getApplication();
        // The activity ends fully.
        controller.pause().stop().destroy();
        // AppViewModels keeps a static map from Application to ViewModelStore, read by reflection.
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        // The field is private.
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        // The backend goes out of reach before the next start.
        stubserver.BackendServer.stop();
        // finally starts the servers again whatever happens, the backend included.
        try {
            // A new activity on the same files.
            ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
            // The profile picker shows.
            AppJourneyTest.await(() -> AppJourneyTest.shown(next.get().host.root, "Who's watching?"));
            // OK picks the profile.
            AppJourneyTest.press(next.get(), KeyEvent.KEYCODE_DPAD_CENTER);
            // See all and a loaded state: the home came from stored data.
            AppJourneyTest.await(() -> AppJourneyTest.texts(next.get().host.root, new ArrayList<>()).contains("See all")
                    && next.get().getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
            // The 30 stored channels.
            assertEquals(30, ((UiStateLoaded) next.get().getMainViewModel().uiStateFlow.getValue()).channelCount);
            // No plan can be read (no stored licence here), and the account stays signed in.
            AuthState state = next.get().getPremiumViewModel().getAuthStateFlow().getValue();
            // Signed in with no plan.
            assertTrue(state instanceof AuthState.Ready && ((AuthState.Ready) state).info == null);
            // The backend back, the return to the front reads the plan: the free plan's limits hold again.
            stubserver.BackendServer.resume();
            // Into the background.
            next.pause().stop();
            // Back in front.
            next.restart().resume();
            // The plan is read: info is set.
            AppJourneyTest.await(() -> next.get().getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready
                    && ((AuthState.Ready) next.get().getPremiumViewModel().getAuthStateFlow().getValue()).info != null);
            // The free plan refuses a second source.
            assertEquals("The Free plan includes one source. Upgrade to Premium to add up to 20 and merge them.",
                    next.get().getMainViewModel().addSource("Other", new M3uUrlSource(urls[1] + "playlist.m3u?2"), "other", null, false));
            // Signs out.
            AppJourneyTest.signOut(next.get());
            // The new activity ends.
            next.destroy();
        } finally {
            // The servers are back for the next test.
            StubServers.startAll();
        }
    }

    /**
     * A source, a profile, a favourite and removals on this install reach another install of the
     * account through its syncs.
     */
    @Test public void aSourceAddedOnOneDeviceReachesAnotherOfTheAccountWithSyncNow() throws Throwable {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A plan with sync.
        String email = accountWithSync(activity, "sync");
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // The Demo playlist under the id demo.
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // A second profile, Kids.
        main.addProfile("Kids", false);
        // profiles().get(1) is the one just added, after main at index 0.
        String kids = main.profileStore.profiles().get(1).id;
        // Sync now.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sync now"));
        // Synced.
        AppJourneyTest.await(() -> premium.getSyncStatusFlow().getValue() instanceof unnamed.SyncStatus.Synced);

        // The other install signed in with the sync key.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Empty before its first sync.
        assertTrue(tvMain.sources.all().isEmpty());
        // Its sync.
        tvPremium.sync();
        // The source arrives with its id and name.
        AppJourneyTest.await(() -> tvMain.sources.all().stream().anyMatch(source -> source.id.equals("demo") && source.name.equals("Demo")));
        // So does the profile.
        assertEquals("Kids", tvMain.profileStore.profiles().get(1).name);

        // A favourite made on the phone once the TV holds the source's channels shows on the TV's home after its sync.
        AppJourneyTest.await(() -> tvMain.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && !((unnamed.UiStateLoaded) tvMain.uiStateFlow.getValue()).isSyncing);
        String channel;
        // One channel id from this install's database.
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT id FROM channels LIMIT 1", null)) {
            // null when the table is empty, since moveToFirst is then false.
            channel = cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        // The favourite is made inside syncRound, which waits for the sync the change starts by
        // itself.
        syncRound(premium, () -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.markWatched(channel, true, (kotlin.coroutines.Continuation) c)));
        // The other install's sync brings it.
        syncRound(tvPremium, tvPremium::sync);
        // It shows on that install's home.
        AppJourneyTest.await(() -> !tvMain.getHome().getValue().favourites.isEmpty());

        // The profile removed on the phone and the source removed there (its Remove, confirmed: a change, which goes up by
        // itself) leave the TV at its next sync.
        main.selectProfile(kids);
        // syncRound waits for the sync the removal starts by itself, with no Sync now pressed.
        syncRound(premium, () -> {
            // The page's Remove.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Remove"));
            // The confirmation's Remove.
            assertTrue(AppJourneyTest.clickAround(hostIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).root, "Remove"));
        });
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // No source left there.
        AppJourneyTest.await(() -> tvMain.sources.all().isEmpty());
        // One profile left there.
        assertEquals(1, tvMain.profileStore.profiles().size());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /** A favourite made while the backend is out of reach fails its sync; once the backend is back, Sync now sends it to the TV. */
    @Test public void aFavouriteWhoseSyncFailedWhileTheBackendWasDownGoesUpWithTheNextSyncNow() throws Throwable {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A plan with sync.
        String email = accountWithSync(activity, "offline");
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // addSource inside syncRound: adding a source starts a sync by itself.
        syncRound(premium, () -> main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false));
        // The other install.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Its sync brings the source.
        syncRound(tvPremium, tvPremium::sync);
        // The other install's library loaded.
        AppJourneyTest.await(() -> tvMain.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && !((unnamed.UiStateLoaded) tvMain.uiStateFlow.getValue()).isSyncing);
        // This install's library loaded.
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof unnamed.UiStateLoaded && !((unnamed.UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
        String channel;
        // One channel id from this install's database.
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT id FROM channels LIMIT 1", null)) {
            // null when the table is empty.
            channel = cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        // The backend out of reach: the favourite's own sync fails.
        stubserver.BackendServer.stop();
        // try, so the backend is back whatever happens.
        try {
            // The favourite is made while the backend is out of reach.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.markWatched(channel, true, (kotlin.coroutines.Continuation) c));
            // Its sync ends in Error.
            AppJourneyTest.await(() -> premium.getSyncStatusFlow().getValue() instanceof unnamed.SyncStatus.Error);
        } finally {
            // The backend is back in finally.
            stubserver.BackendServer.resume();
        }
        // Back: Sync now sends it, and the TV's next sync shows it on its home.
        syncRound(premium, () -> assertTrue(AppJourneyTest.clickAround(activity.host.root, "Sync now")));
        // count 1: one change, the favourite, was sent.
        assertEquals(1, ((unnamed.SyncStatus.Synced) premium.getSyncStatusFlow().getValue()).count);
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // It shows on that install's home.
        AppJourneyTest.await(() -> !tvMain.getHome().getValue().favourites.isEmpty());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * urls[1] is the IPTV server.
     */
    @Test public void aSourceRenamedOnOneDeviceTakesItsNewNameOnAnotherWithoutLoadingItAgain() throws Throwable {
        // The activity is built and resumed.
        String[] urls = StubServers.startAll();
        // The account view model.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A plan with sync.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model.
        String email = accountWithSync(activity, "rename");
        // The same link object is kept, so the rename passes an equal link.
        MainViewModel main = activity.getMainViewModel();
        // Added under the id demo.
        M3uUrlSource playlist = new M3uUrlSource(urls[1] + "playlist.m3u");
        // Synced up.
        main.addSource("Demo", playlist, "demo", null, false);
        // The other install.
        syncRound(premium, premium::sync);
        // Its main view model.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its sync, awaited below through its stored data instead of syncRound.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // channels_updated_at for demo is set by the load; no load active.
        tvPremium.sync();
        // The value kept to compare after the rename.
        AppJourneyTest.await(() -> tvMain.repository.getMetaValue("channels_updated_at", "demo") != null && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        String loaded = tvMain.repository.getMetaValue("channels_updated_at", "demo");

        // The phone renames it (the same link): the TV's next sync shows the new name and leaves its channels as they are.
        syncRound(premium, () -> main.updateSource("demo", "Demo TV", playlist, false));
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // The new name arrives.
        AppJourneyTest.await(() -> tvMain.sourceStore.find("demo").name.equals("Demo TV"));
        // 1.5 s for a reload the sync might start to begin before checking that none is active.
        Thread.sleep(1500);
        // No load active.
        AppJourneyTest.await(() -> tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // Unchanged timestamp: the channels were not loaded again.
        assertEquals(loaded, tvMain.repository.getMetaValue("channels_updated_at", "demo"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /** A playlist's link changed in its editor on one device reaches another with its sync, which loads the new link there. */
    @Test public void aLinkChangedOnOneDeviceIsLoadedOnAnother() throws Throwable {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A plan with sync.
        String email = accountWithSync(activity, "relink");
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Added under the id demo.
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // Synced up.
        syncRound(premium, premium::sync);
        // The other install.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Its sync.
        tvPremium.sync();
        // Loaded there.
        AppJourneyTest.await(() -> tvMain.repository.getMetaValue("channels_updated_at", "demo") != null && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // The playlist's requests so far.
        int fetched = stubserver.IptvServer.requests("/playlist.m3u");

        // The phone's editor (from the account page) saves the link typed on; the TV's next sync loads it.
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        // finishOnboarding leaves the first-run screens.
        main.finishOnboarding();
        // The home's Account link shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Account"));
        // Account opens the account page.
        assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
        // The heading shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source"));
        // The row opens the editor.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Demo"));
        // Two Downs reach the link field.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // The second Down.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // A query appended at the link's end.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("?v=2", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saving inside syncRound: the change starts a sync by itself.
        syncRound(premium, () -> assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check")));
        // The new link stored here.
        assertEquals(new M3uUrlSource(urls[1] + "playlist.m3u?v=2"), main.sources.all().get(0).credentials);
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // fetched + 2: this install's save fetches the playlist once and the other install's load
        // once more; waits for the new link there too.
        AppJourneyTest.await(() -> new M3uUrlSource(urls[1] + "playlist.m3u?v=2").equals(tvMain.sourceStore.find("demo").credentials)
                && stubserver.IptvServer.requests("/playlist.m3u") >= fetched + 2 && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // One source there.
        assertEquals(1, tvMain.sourceStore.all().size());
        // Its 30 channels loaded.
        assertEquals(30, AppJourneyTest.libraryCount(tvMain, "channels"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Another profile's favourite and film position, made on the phone and kept there while Main watches (the profile
     * tables), reach the TV under that profile's id: not Main's there, they come up once the TV switches to the profile.
     */
    @Test public void anotherProfilesFavouriteAndFilmPositionReachAnotherInstallUnderThatProfile() throws Throwable {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A plan with sync.
        String email = accountWithSync(activity, "guestdata");
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // An Xtream source with films.
        main.addSource("Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x", null, false);
        // A second profile, Guest.
        main.addProfile("Guest", false);
        // Its id, at index 1 after main.
        String guest = main.profileStore.profiles().get(1).id;
        // Films are on the home.
        AppJourneyTest.await(() -> !main.getHome().getValue().movies.isEmpty());
        // The first channel's id.
        String channel = ((unnamed.ChannelDetail) ((java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.repository.channelsFor(unnamed.AllChannels.INSTANCE,
                (kotlin.coroutines.Continuation) c))).get(0)).info.id;
        // The first film's id.
        String film = ((unnamed.WatchEntry) main.getHome().getValue().movies.get(0)).media.id;
        // Guest makes a favourite and watches a film in part, then the phone goes back to Main and syncs.
        assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.switchProfile(guest, null, (kotlin.coroutines.Continuation) c)));
        // A favourite made as Guest.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.markWatched(channel, true, (kotlin.coroutines.Continuation) c));
        // Position 600 000 of 1 500 000 for the film, as Guest.
        main.saveProgress(film, 600_000L, 1_500_000L);
        // One progress row.
        AppJourneyTest.await(() -> AppJourneyTest.libraryCount(main, "progress") == 1);
        // Back to main.
        assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.switchProfile("main", null, (kotlin.coroutines.Continuation) c)));
        // Synced up.
        syncRound(premium, premium::sync);

        // The other install.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Its sync.
        syncRound(tvPremium, tvPremium::sync);
        // Both profiles and the films arrived.
        AppJourneyTest.await(() -> tvMain.profileStore.profiles().size() == 2 && !tvMain.getHome().getValue().movies.isEmpty());
        // Under the other install's main profile nothing: favourites and progress count 0.
        assertEquals(0, AppJourneyTest.libraryCount(tvMain, "favorites") + AppJourneyTest.libraryCount(tvMain, "progress"));
        // Guest activated there.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> tvMain.activateProfile(tvMain.profileStore.profiles().get(1), (kotlin.coroutines.Continuation) c));
        // One favourite and the film at position 600 000.
        AppJourneyTest.await(() -> tvMain.getHome().getValue().favourites.size() == 1 && tvMain.getHome().getValue().movies.stream()
                .anyMatch(m -> ((unnamed.WatchEntry) m).media.id.equals(film) && ((unnamed.WatchEntry) m).progress.position == 600_000L));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Servers first.
     */
    @Test public void theProfileWatchingOnATvMadeAKidsProfileOnThePhoneIsOneOnTheTvToo() throws Throwable {
        // The activity is built and resumed.
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        MainActivity activity = controller.get();
        // A plan with sync.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model.
        String email = accountWithSync(activity, "kidsync");
        // Guest added and synced up.
        MainViewModel main = activity.getMainViewModel();
        // Its id, at index 1 after main.
        syncRound(premium, () -> main.addProfile("Guest", false));
        String guest = main.profileStore.profiles().get(1).id;
        // The TV takes Guest, which watches there with the adult categories shown by the parental PIN.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Its sync brings Guest.
        syncRound(tvPremium, tvPremium::sync);
        // Guest activated there.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> tvMain.activateProfile(tvMain.profileStore.profiles().get(1), (kotlin.coroutines.Continuation) c));
        // The parental PIN shows the adult categories there.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> tvMain.verifyPin("1234", (kotlin.coroutines.Continuation) c));
        // The phone makes Guest a kids profile: on the TV's next sync the profile watching is one, asking the PIN to leave.
        syncRound(premium, () -> main.renameProfile(guest, "Guest", true));
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // The stored profile is restricted.
        assertTrue(tvMain.profileStore.profiles().get(1).restricted);
        // So is the active profile.
        assertTrue(tvMain.activeProfileState.getValue().restricted);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Servers first.
     */
    @Test public void theMainProfileRenamedOnOneDeviceTakesItsNewNameOnAnotherWhichSendsNothingBack() throws Throwable {
        // The activity is built and resumed.
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        MainActivity activity = controller.get();
        // A plan with sync.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model.
        String email = accountWithSync(activity, "profile");
        // main renamed and synced up.
        MainViewModel main = activity.getMainViewModel();
        // The other install.
        syncRound(premium, () -> main.renameProfile("main", "Dad", false));
        // Its main view model.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its sync.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        syncRound(tvPremium, tvPremium::sync);
        // The TV takes the name and has nothing of its own to send: the phone's next sync finds nothing to send either.
        assertEquals("Dad", tvMain.profileStore.profiles().get(0).name);
        // count 0: that sync sent nothing.
        assertEquals(0, ((unnamed.SyncStatus.Synced) tvPremium.getSyncStatusFlow().getValue()).count);
        // This install's next sync.
        syncRound(premium, premium::sync);
        // Nothing sent either.
        assertEquals(0, ((unnamed.SyncStatus.Synced) premium.getSyncStatusFlow().getValue()).count);
        // The name here kept.
        assertEquals("Dad", main.profileStore.profiles().get(0).name);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Another account signed in here and out again, the account synced here comes back: its library went with the other
     * account's sign-in, and this install's sync sends nothing of the library reset over the account's data (the main
     * profile's name stays on its other install).
     */
    @Test public void anAccountBackAfterAnotherSignedInHereLeavesItsSyncedDataWhole() throws Throwable {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A plan with sync.
        String email = accountWithSync(activity, "back");
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // main renamed and synced up.
        syncRound(premium, () -> main.renameProfile("main", "Dad", false));
        // The other install.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Its sync.
        syncRound(tvPremium, tvPremium::sync);
        // The name there.
        assertEquals("Dad", tvMain.profileStore.profiles().get(0).name);
        // Signs out.
        AppJourneyTest.signOut(activity);
        // The demo account, an existing one, signs in with false.
        premium.signInWithPassword("demo@example.com", "demo1234", false);
        // Signed in.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // Its sign-in reset the library: main is back to its default name.
        AppJourneyTest.await(() -> main.profileStore.profiles().get(0).name.equals("Main"));
        // Signs out.
        AppJourneyTest.signOut(activity);
        // The first account signs in again.
        premium.signInWithPassword(email, "password1234", false);
        // Its plan allows sync.
        AppJourneyTest.await(premium::isSyncAllowed);
        // Its sync, as Sync now runs it, then the other install's.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> premium.performSync(main, (kotlin.coroutines.Continuation) c));
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // The name there unchanged: the reset library sent nothing over it.
        assertEquals("Dad", tvMain.profileStore.profiles().get(0).name);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * urls[1] is the IPTV server.
     */
    @Test public void thePlaylistAddedOnTwoDevicesBeforeTheirSyncIsOneSourceOnEachAndOnAThird() throws Throwable {
        // The activity is built and resumed.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        MainActivity activity = controller.get();
        // A plan with sync.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model.
        String email = accountWithSync(activity, "twice");
        // The same link on both installs.
        MainViewModel main = activity.getMainViewModel();
        // This install's id, b-list.
        M3uUrlSource playlist = new M3uUrlSource(urls[1] + "playlist.m3u");
        // Synced up.
        main.addSource("Phone list", playlist, "b-list", null, false);
        syncRound(premium, premium::sync);
        // The TV added the same link under an id that sorts first: it keeps its own, which the phone then takes in place of its.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Its main view model.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // a-list comes before b-list in string order.
        tvMain.addSource("TV list", playlist, "a-list", null, false);
        // The other install's sync.
        syncRound(tvPremium, tvPremium::sync);
        // This install's next sync.
        syncRound(premium, premium::sync);
        // This install keeps one source, a-list.
        AppJourneyTest.await(() -> main.sources.all().size() == 1 && main.sources.all().get(0).id.equals("a-list"));
        // The other install keeps one too.
        assertEquals(1, tvMain.sources.all().size());
        // A third install of the account gets it once.
        PremiumViewModel third = unnamed.AppViewModels.premium(new OtherInstall(activity.getApplication(), "third-"));
        // Signs in there.
        new AuthRequest(third, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // Its plan allows sync.
        AppJourneyTest.await(third::isSyncAllowed);
        // The sync key copied from this install's preferences, as otherInstall does.
        third.getApi().prefs.putString("sources_key", premium.getApi().prefs.getString("sources_key"));
        // Its main view model.
        MainViewModel thirdMain = unnamed.AppViewModels.main(third.getApplication());
        // Its sync.
        syncRound(third, third::sync);
        // A source arrived.
        AppJourneyTest.await(() -> !thirdMain.sources.all().isEmpty());
        // One more second, so a second copy synced late would show before the count.
        Thread.sleep(1000);
        // One source.
        assertEquals(1, thirdMain.sources.all().size());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * urls[1] is the IPTV server.
     */
    @Test public void aFavouriteAddedOnOneDeviceReachesAnotherOfTheAccountThroughItsSyncLoopWithoutSyncNow() throws Throwable {
        // The activity is built and resumed.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        MainActivity activity = controller.get();
        // A plan with sync.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // The main view model.
        String email = accountWithSync(activity, "loop");
        // The Demo playlist under the id demo.
        MainViewModel main = activity.getMainViewModel();
        // Synced up.
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // The other install, no sync started.
        syncRound(premium, premium::sync);
        // Its main view model.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // The TV's loop, waiting 30 s while it had no sync, asks sync/wait and takes the phone's source by itself.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        // Loaded there with no sync started by the test.
        AppJourneyTest.await(() -> tvMain.repository.getMetaValue("channels_updated_at", "demo") != null && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        String channel;
        // One channel id.
        try (android.database.Cursor cursor = main.getDatabase().getReadableDatabase().rawQuery("SELECT id FROM channels LIMIT 1", null)) {
            // null when the table is empty.
            channel = cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        // A favourite made on the phone (which goes up by itself) wakes the TV's waiting sync/wait: its home shows it.
        syncRound(premium, () -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.markWatched(channel, true, (kotlin.coroutines.Continuation) c)));
        // It shows on the other install's home.
        AppJourneyTest.await(() -> !tvMain.getHome().getValue().favourites.isEmpty());
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * urls[1] is the IPTV server.
     */
    @Test public void aGroupSwitchedOffInVisibleCategoriesOnOneDeviceIsHiddenOnAnotherThroughItsSyncLoop() throws Throwable {
        // The activity is built and resumed.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The account view model.
        MainActivity activity = controller.get();
        // A plan with sync.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // OK picks the profile.
        String email = accountWithSync(activity, "groups");
        // Account opens the account page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The main view model.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // The Demo playlist.
        MainViewModel main = activity.getMainViewModel();
        // Synced up.
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        // The other install.
        syncRound(premium, premium::sync);
        // Its main view model.
        PremiumViewModel tvPremium = otherInstall(activity, email);
        // Moving the other install's main looper 30 s runs its loop's wait.
        MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
        // Loaded there.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        AppJourneyTest.await(() -> tvMain.repository.getMetaValue("channels_updated_at", "demo") != null && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // A group switched off on the phone goes up by itself (as a favourite does) and wakes the TV's sync/wait: the TV hides it too.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
        // The News row.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Visible \u00b7 News \u00b7 6"));
        // Switched off.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible \u00b7 News \u00b7 6"));
        // The other install holds the user hide for News, and its categories drop it.
        AppJourneyTest.await(() -> tvMain.repository.dao.getHiddenGroups("live").getOrDefault("News", java.util.Set.of()).contains("user")
                && !((UiStateLoaded) tvMain.uiStateFlow.getValue()).categories.contains("News"));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Servers first.
     */
    @Test public void theFirstRunsCountryChoiceOnOneDeviceHidesTheOtherCountriesGroupsOnAnotherThroughItsSyncLoop() throws Throwable {
        StubServers.startAll();
        // Two channels whose group titles start with a country prefix, FR and UK.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"FR | Sport\",FR: Sport Un\nhttp://127.0.0.1:1/fr.ts\n"
                    + "#EXTINF:-1 group-title=\"UK | News\",UK: News One\nhttp://127.0.0.1:1/uk.ts\n").getBytes(StandardCharsets.UTF_8);
            // A fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity.
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // try, so the server is stopped in finally.
        try {
            // A plan with sync.
            String email = accountWithSync(activity, "countries");
            // OK picks the profile.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The main view model.
            MainViewModel main = activity.getMainViewModel();
            // The playlist under the id c.
            main.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            // Synced up.
            syncRound(premium, premium::sync);
            // The other install.
            PremiumViewModel tvPremium = otherInstall(activity, email);
            // Its main view model.
            MainViewModel tvMain = unnamed.AppViewModels.main(tvPremium.getApplication());
            // Moves its looper 30 s.
            ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
            // Loaded there.
            AppJourneyTest.await(() -> tvMain.repository.getMetaValue("channels_updated_at", "c") != null && tvMain.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
            // FR chosen on the phone's source-ready screen goes up by itself and wakes the TV's sync/wait: the TV hides UK | News too.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Choose my countries and languages"));
            // Both countries offered.
            AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).containsAll(java.util.List.of("FR", "UK")));
            // FR chosen.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "FR"));
            // Continue.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Continue"));
            // Only FR | Sport left on the other install.
            AppJourneyTest.await(() -> tvMain.uiStateFlow.getValue() instanceof UiStateLoaded
                    && ((UiStateLoaded) tvMain.uiStateFlow.getValue()).categories.equals(java.util.List.of("FR | Sport")));
            // UK | News switched on again on the phone (a region exception) shows again on the TV.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
            // Visible categories.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
            // The hidden News row is found by its start, since the row's text goes on past the
            // name.
            AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hidden \u00b7 News")));
            // Its full text clicked.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream()
                    .filter(t -> t.startsWith("Hidden \u00b7 News")).findFirst().get()));
            // Both categories on the other install.
            AppJourneyTest.await(() -> ((UiStateLoaded) tvMain.uiStateFlow.getValue()).categories.equals(java.util.List.of("FR | Sport", "UK | News")));
        } finally {
            // The server stopped whatever happened.
            server.stop(0);
        }
        // Signs out after the server stops.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * urls[1] is the IPTV server.
     */
    @Test public void aPlanThatLapsesWhileInstalledTakesBackWhatItOpenedOnTheReturnToTheFront() throws Exception {
        // The activity is built and resumed.
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The main view model.
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        // On the premium plan (set by the test alone): a second profile, two sources, multi-view open.
        String email = accountWithSync(activity, "lapse");
        // A second profile, a Premium feature.
        main.addProfile("Guest", false);
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // A first source accepted.
        assertNull(main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false));
        // A second accepted on this plan.
        assertNull(main.addSource("Other", new M3uUrlSource(urls[1] + "playlist.m3u?2"), "other", null, false));
        // Loaded.
        AppJourneyTest.await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        // A fixed path of five keys from the home; a change to the home's layout makes the
        // Multi-view wait below fail.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_CENTER}) {
            // Each key pressed in turn.
            AppJourneyTest.press(activity, key);
        }
        // Multi-view shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Multi-view"));
        // Opened.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Multi-view"));
        // Its channel choice shows.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Choose a channel"));

        // The plan lapses; back in front (ActivityEventHandler kind 0 reads it again), the open multi-view gives way to its
        // upsell, the free plan's limits hold again (a third source refused), the sync loop stops and Guest is Premium's.
        stubserver.BackendServer.setPlan(email, "free");
        // Into the background.
        controller.pause().stop();
        // Back in front, the plan is read again.
        controller.restart().resume();
        // The upsell replaces multi-view.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Multi-view is part of Streamly Premium"));
        // Sync no longer allowed.
        assertFalse(activity.getPremiumViewModel().isSyncAllowed());
        // The free plan's 50 favourites.
        assertEquals(50, main.getFavouriteLimit());
        // A third source refused.
        assertEquals("The Free plan includes one source. Upgrade to Premium to add up to 20 and merge them.",
                main.addSource("Third", new M3uUrlSource(urls[1] + "playlist.m3u?3"), "third", null, false));
        // Back from the upsell.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // Menu.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Menu"));
        // Guest.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Guest"));
        // Profiles' upsell shows.
        assertTrue(AppJourneyTest.shown(activity.host.root,
                "Profiles are part of Nimbo Premium: separate favourites, history and resume for each person, and a kids profile."));
        // main stays active.
        assertEquals("main", main.activeProfile.getValue().id);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A new account signed up and checked on activity, on the free plan and then on a plan with sync (which nothing here
     * sells, set by the test), read again: the server's licence lets the sync run. Its address.
     */
    static String accountWithSync(MainActivity activity, String name) throws Exception {
        // The account view model of this activity.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A new address each call, from the name and the time.
        String email = name + System.nanoTime() + "@test.example";
        // With true, a sign-up.
        premium.signInWithPassword(email, "password1234", true);
        // Unverified.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // The mailed code completes it.
        premium.verifyEmail(AppJourneyTest.mailedCode(email));
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // The free plan the sign-up starts with allows no sync.
        assertFalse(premium.isSyncAllowed());
        // setPlan moves the account to premium on the backend.
        stubserver.BackendServer.setPlan(email, "premium");
        // reload reads the account again, so the new plan reaches the view model.
        premium.reload();
        // Sync is allowed.
        AppJourneyTest.await(premium::isSyncAllowed);
        // The address, for other installs to sign in with.
        return email;
    }

    /** Another install signed in to email, with its own settings and library, given the sync key as a pairing hands it on. */
    static PremiumViewModel otherInstall(MainActivity activity, String email) throws Exception {
        // The account view model of a new OtherInstall with the default prefix.
        PremiumViewModel tvPremium = unnamed.AppViewModels.premium(new OtherInstall(activity.getApplication()));
        // Signs in there.
        new AuthRequest(tvPremium, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // Its plan allows sync.
        AppJourneyTest.await(tvPremium::isSyncAllowed);
        // The sync key copied, so the other install can read the account's synced sources.
        tvPremium.getApi().prefs.putString("sources_key", activity.getPremiumViewModel().getApi().prefs.getString("sources_key"));
        // The other install's account view model.
        return tvPremium;
    }

    /** Runs start and waits for the sync it leads to on premium's install to end synced. */
    static void syncRound(PremiumViewModel premium, org.junit.function.ThrowingRunnable start) throws Throwable {
        // The status object before start; the wait needs a different object, so a Synced left from
        // an earlier round does not end it.
        Object before = premium.getSyncStatusFlow().getValue();
        // Starts the change or sync.
        start.run();
        // A new Synced status.
        AppJourneyTest.await(() -> premium.getSyncStatusFlow().getValue() != before && premium.getSyncStatusFlow().getValue() instanceof unnamed.SyncStatus.Synced);
    }

    /** Another install of the app in this process: its settings and its database are files of their own (named from prefix). */
    static final class OtherInstall extends android.app.Application {
        /**
         * Prepended to preference and database names.
         */
        private final String prefix;

        OtherInstall(android.content.Context base) {
            // Default prefix other-.
            this(base, "other-");
        }

        OtherInstall(android.content.Context base, String prefix) {
            // Kept for the overrides below.
            this.prefix = prefix;
            // attachBaseContext makes the given context's files, resources and services this
            // Application's; only preference and database names are changed.
            attachBaseContext(base);
        }

        @Override public android.content.SharedPreferences getSharedPreferences(String name, int mode) {
            // preferences becomes other-preferences with the default prefix, a file of its own.
            return super.getSharedPreferences(prefix + name, mode);
        }

        @Override public java.io.File getDatabasePath(String name) {
            // The database file likewise takes the prefix.
            return super.getDatabasePath(prefix + name);
        }
    }

    private static JSONObject post(String url, JSONObject body) throws Exception {
        // A POST with a JSON body.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // POST.
        connection.setRequestMethod("POST");
        // JSON content.
        connection.setRequestProperty("Content-Type", "application/json");
        // setDoOutput allows a request body.
        connection.setDoOutput(true);
        // The body in UTF-8.
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // The whole answer read as JSON; getInputStream throws IOException on an error status, so
        // a refused request fails the test here.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * On a TV the page sends account deletion elsewhere, registers no push token, and its
     * notification switches still work.
     */
    @Test public void onATvTheAccountPageSendsTheDeletionToThePhoneOrTheWebsite() throws Exception {
        // Servers first.
        StubServers.startAll();
        // FEATURE_LEANBACK set on Robolectric's package manager before the activity is built, so
        // the app reads the device as a TV.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The deletion line points elsewhere.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Account deletion: from the app on your phone or on app.example."));
        // No Delete my account row.
        assertFalse(AppJourneyTest.shown(activity.host.root, "Delete my account"));
        // A TV registers no push token, and its notification switches still turn a topic off and on again.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Notifications"));
        // Reads the stored topics from PushCategoryPreferences each time the supplier is asked.
        java.util.function.BooleanSupplier announcements = () -> new unnamed.PushCategoryPreferences(activity).getPushCategories().contains("announcements");
        // Down to the first topic.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // Turned off.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // announcements left the stored topics.
        AppJourneyTest.await(() -> !announcements.getAsBoolean());
        // Turned on again.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // announcements is back.
        AppJourneyTest.await(announcements::getAsBoolean);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Account deletion asks for the password, refuses a wrong one, and signs out once done.
     */
    @Test public void deletingTheAccountTakesItsPasswordAndSignsOut() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A new address each run.
        String email = "leaving" + System.nanoTime() + "@test.example";
        // This AuthRequest leaves a new account Unverified.
        new AuthRequest(premium, new MutableState(email), new MutableState("password1234"), (byte) 0).get();
        // Unverified.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // NavigateAction with the mailed code checks the address.
        new NavigateAction(premium, new MutableState(AppJourneyTest.mailedCode(email)), (byte) 5).get();
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));

        // Delete my account asks for the password in its dialog; confirmed, the account is gone and the app signed out.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Delete my account"));
        // The deletion dialog.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Its compose host.
        BaseComposeView form = hostIn(dialog.getWindow().getDecorView());
        // Its password field.
        AppJourneyTest.await(() -> AppJourneyTest.texts(form.root, new ArrayList<>()).contains("Password"));
        // Down in the dialog's window reaches the field.
        dialog.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // One input connection kept for both typings.
        android.view.inputmethod.InputConnection typing = form.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // The right password plus one more character.
        typing.commitText("password1234!", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // A wrong password is refused: the form shows the backend's message and the account stays.
        assertTrue(AppJourneyTest.clickAround(form.root, "Delete"));
        // The backend's refusal shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(form.root, new ArrayList<>()).contains("Wrong password."));
        // Still signed in.
        assertTrue(premium.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // The last character taken back, the right password deletes it.
        typing.deleteSurroundingText(1, 0);
        ShadowLooper.idleMainLooper();
        // deleteSurroundingText(1, 0) removed the extra character before the cursor; Delete again.
        assertTrue(AppJourneyTest.clickAround(form.root, "Delete"));
        // Signed out.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut);
        // Signing in again to the deleted account.
        new AuthRequest(premium, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // An error: the account no longer exists.
        AppJourneyTest.await(() -> premium.getErrorStateFlow().getValue() != null);
        // The activity ends.
        controller.destroy();
    }

    /**
     * The push token is sent again after each new sign-in: after a sign-out, after the device's
     * removal elsewhere, and after the account's deletion.
     */
    @Test public void aPhoneWhoseSessionEndedRegistersItsPushTokenWithItsNextSignIn() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The account view model.
        PremiumViewModel premium = activity.getPremiumViewModel();
        // A new address each run.
        String email = "push" + System.nanoTime() + "@test.example";
        // Signs up.
        premium.signInWithPassword(email, "password1234", true);
        // Unverified.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // The mailed code completes it.
        premium.verifyEmail(AppJourneyTest.mailedCode(email));
        // Signed in, the phone's push token goes to the backend for its notification topics.
        AppJourneyTest.await(() -> stubserver.BackendServer.pushTokens(email).stream().anyMatch(java.util.Objects::nonNull));
        // Signing out drops it there with the device (DELETE push/token, auth/logout); signed in again, the phone sends it again.
        AppJourneyTest.signOut(activity);
        // Empty right after signOut returns.
        assertTrue(stubserver.BackendServer.pushTokens(email).isEmpty());
        // Signs in again.
        new AuthRequest(premium, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // A token is sent again.
        AppJourneyTest.await(() -> stubserver.BackendServer.pushTokens(email).stream().anyMatch(java.util.Objects::nonNull));
        // Removed from the devices by another install, the phone is signed out on its return (initSession's 401), the
        // backend's device gone with its token; signed in again, it sends it again.
        PremiumViewModel other = unnamed.AppViewModels.premium(new OtherInstall(activity.getApplication(), "push-"));
        // Another install prefixed push- signs in.
        new AuthRequest(other, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // Signed in there.
        AppJourneyTest.await(() -> other.getAuthStateFlow().getValue() instanceof AuthState.Ready);
        // It removes this install's device by its stored device id.
        other.removeDevice(premium.getApi().store.loadSession().deviceId);
        // size 1: the removed device's token went with it.
        AppJourneyTest.await(() -> stubserver.BackendServer.pushTokens(email).size() == 1);
        // reload reads the session again, as a return to the front does.
        premium.reload();
        // Signed out.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() == AuthState.SignedOut.INSTANCE);
        // Signs in again.
        new AuthRequest(premium, new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        // A token is sent again.
        AppJourneyTest.await(() -> stubserver.BackendServer.pushTokens(email).stream().anyMatch(java.util.Objects::nonNull));
        // Its account deleted, the next account signed up on the phone gets its token too.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> premium.deleteAccount("password1234", c));
        // Signed out after the deletion.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() == AuthState.SignedOut.INSTANCE);
        // A new address.
        String next = "push" + System.nanoTime() + "@test.example";
        // Signs up.
        premium.signInWithPassword(next, "password1234", true);
        // Unverified.
        AppJourneyTest.await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        // The mailed code completes it.
        premium.verifyEmail(AppJourneyTest.mailedCode(next));
        // The new account has a token.
        AppJourneyTest.await(() -> stubserver.BackendServer.pushTokens(next).stream().anyMatch(java.util.Objects::nonNull));
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Servers first.
     */
    @Test public void dpadRightFromTheLanguagesPagesBackFindsNothingInTheColumnAboveIt() throws Exception {
        // The activity is built and resumed.
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Signs in and opens the account page.
        MainActivity activity = controller.get();
        openAccountPage(activity);
        // Languages opens its page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Languages"));
        // Five Downs reach Back at the bottom.
        for (int i = 0; i < 5; i++) {
            // One press per round.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Back is focused.
        assertTrue(AppJourneyTest.focusedTexts(activity).contains("Back"));
        // The rows above share Back's left edge, so none lies to its right (Compose's isCandidate): the focus stays.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Right found nothing: the focus stays.
        assertTrue(AppJourneyTest.focusedTexts(activity).contains("Back"));
        // Back leaves the page.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // Signs out before destroying the activity.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * Servers first.
     */
    @Test public void aLanguagePickedIsShownAndKeptForTheNextStart() throws Exception {
        // The activity is built and resumed.
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Signs in and opens the account page.
        MainActivity activity = controller.get();
        openAccountPage(activity);
        // Languages opens its page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Languages"));
        // try, so the language is reset to the device's in finally whatever happens.
        try {
            // The French entry.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Fran\u00e7ais"));
            // localized takes the French then the English text and gives the one of the current
            // language.
            assertEquals("Langues", Localization.localized("Langues", "Languages"));
            // So do the texts the root's reminder dialog and the sign-in forms take through Strings (their Watch button).
            assertEquals("Regarder", unnamed.Strings.localized("Regarder", "Watch"));
            // The Languages row names the audio and subtitle languages in it too.
            assertEquals("Anglais", unnamed.LanguageNames.displayName("en"));
            // The activity is recreated to show it everywhere: the account page stays open, in French (not the profile picker).
            AppJourneyTest.await(() -> controller.get() != activity && AppJourneyTest.shown(controller.get().host.root, "Langues"));
            // Not the profile picker's French title: the page stayed open.
            assertFalse(AppJourneyTest.texts(controller.get().host.root, new ArrayList<>()).contains("Qui regarde ?"));
            // The app's next start (its Application) shows the language picked, whatever the device's.
            Languages.current = AppLanguage.ENGLISH;
            ((OryvaApp) activity.getApplication()).onCreate();
            // Set to English by hand, then the Application's onCreate run again: French comes back
            // from the stored choice.
            assertEquals("Langues", Localization.localized("Langues", "Languages"));
        } finally {
            // The device's language again.
            Languages.current = AppLanguage.of(java.util.Locale.getDefault());
        }
        // controller.get() is the recreated activity.
        AppJourneyTest.signOut(controller.get());
        // The activity ends.
        controller.destroy();
    }

    /** A language picked from the home's Account page: back on the home, its rails' titles and Menu's profiles are in that language too. */
    @Test public void aLanguagePickedFromTheHomesAccountPageShowsOnTheHomesRails() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The home with a playlist.
        AppJourneyTest.homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        // The evening rail has programmes.
        AppJourneyTest.await(() -> !activity.getMainViewModel().getHome().getValue().eveningProgrammes.isEmpty());
        // Account opens the account page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // Languages opens its page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Languages"));
        // try, so the choice is undone in finally.
        try {
            // The French entry.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Fran\u00e7ais"));
            // The activity is recreated in French.
            AppJourneyTest.await(() -> controller.get() != activity && AppJourneyTest.shown(controller.get().host.root, "Langues"));
            // The recreated activity.
            MainActivity french = controller.get();
            // Back leaves Languages.
            AppJourneyTest.press(french, KeyEvent.KEYCODE_BACK);
            // Back leaves the account page.
            AppJourneyTest.press(french, KeyEvent.KEYCODE_BACK);
            // The home's See all, in French.
            AppJourneyTest.await(() -> AppJourneyTest.shown(french.host.root, "Tout voir"));
            // The evening's rail is titled in French, as the home's other rails are.
            AppJourneyTest.await(() -> java.util.List.of("\u00c0 suivre", "Ce soir \u00e0 21:00").contains(french.getMainViewModel().getHome().getValue().eveningTitle));
            // Menu's profiles name the main profile in French too, as the next start does.
            assertTrue(AppJourneyTest.click(french.host.root, "Menu"));
            // The main profile's French name.
            AppJourneyTest.await(() -> AppJourneyTest.shown(french.host.root, "Principal"));
        } finally {
            // The device's language again.
            Languages.current = AppLanguage.of(java.util.Locale.getDefault());
            // app_language removed, so the choice does not outlive the test.
            activity.getMainViewModel().preferences.prefs.edit().remove("app_language").apply();
        }
        // Signs out.
        AppJourneyTest.signOut(controller.get());
        // The activity ends.
        controller.destroy();
    }

    /** French picked in Languages: Visible categories names a group's country in French too, as its other words. */
    @Test public void aLanguagePickedNamesTheGroupsCountriesInVisibleCategories() throws Exception {
        // Servers first.
        StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            // A group with a DE prefix and one with no country.
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"DE | Sport\",DE: Sport Eins\nhttp://127.0.0.1:1/de.ts\n"
                    + "#EXTINF:-1 group-title=\"Music\",Hits\nhttp://127.0.0.1:1/hits.ts\n").getBytes(StandardCharsets.UTF_8);
            // A fixed-length answer.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Ends the exchange.
            exchange.close();
        });
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity.
        MainActivity activity = controller.get();
        // try, so the server is stopped and the language undone in finally.
        try {
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The playlist under the id c.
            activity.getMainViewModel().addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            // Loaded and the row shows.
            AppJourneyTest.await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded
                    && AppJourneyTest.shown(activity.host.root, "Visible categories"));
            // Visible categories.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
            // The country named in English first.
            AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Visible \u00b7 Sport \u00b7 1 \u00b7 Germany"));
            // Back.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
            // Languages.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Languages"));
            // French.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Fran\u00e7ais"));
            // Recreated in French.
            AppJourneyTest.await(() -> controller.get() != activity && AppJourneyTest.shown(controller.get().host.root, "Langues"));
            // The recreated activity.
            MainActivity french = controller.get();
            // Visible categories, in French.
            assertTrue(AppJourneyTest.clickAround(french.host.root, "Cat\u00e9gories visibles"));
            // The Sport row shows.
            AppJourneyTest.await(() -> AppJourneyTest.texts(french.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Visible \u00b7 Sport")));
            // The message is every shown text, to see what the row said if it does not match.
            assertTrue(AppJourneyTest.texts(french.host.root, new ArrayList<>()).toString(),
                    AppJourneyTest.shown(french.host.root, "Visible \u00b7 Sport \u00b7 1 \u00b7 Allemagne"));
            // Back.
            AppJourneyTest.press(french, KeyEvent.KEYCODE_BACK);
        } finally {
            // The device's language again.
            Languages.current = AppLanguage.of(java.util.Locale.getDefault());
            // app_language removed.
            activity.getMainViewModel().preferences.prefs.edit().remove("app_language").apply();
            // The server stopped.
            server.stop(0);
        }
        // Signs out.
        AppJourneyTest.signOut(controller.get());
        // The activity ends.
        controller.destroy();
    }

    /** On a plan with profiles, a profile added before French is picked leaves the main profile named in French, as it never was renamed. */
    @Test public void aLanguagePickedAfterAProfileWasAddedNamesTheMainProfileInIt() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A plan with profiles.
        String email = accountWithSync(activity, "frmain");
        // Waits until no shown text is exactly Premium.
        AppJourneyTest.await(() -> !AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Premium"));
        // Add opens the new profile's form.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Add"));
        // Down reaches the name.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // Guest.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("Guest", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save"));
        // Both profiles listed.
        assertTrue(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Main", "Guest")));
        // Main picked.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Main"));
        // Account.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // Languages.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Languages"));
        // try, so the choice is undone in finally.
        try {
            // French.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Fran\u00e7ais"));
            // Recreated in French.
            AppJourneyTest.await(() -> controller.get() != activity && AppJourneyTest.shown(controller.get().host.root, "Langues"));
            // The recreated activity.
            MainActivity french = controller.get();
            // Signed in again, the picker names the main profile in French beside the profile added.
            AppJourneyTest.signOut(french);
            // Signs in again.
            new AuthRequest(french.getPremiumViewModel(), new MutableState(email), new MutableState("password1234"), (byte) 2).get();
            // The picker's French title.
            AppJourneyTest.await(() -> AppJourneyTest.texts(french.host.root, new ArrayList<>()).contains("Qui regarde ?"));
            // The message is every shown text.
            assertTrue(AppJourneyTest.texts(french.host.root, new ArrayList<>()).toString(),
                    AppJourneyTest.texts(french.host.root, new ArrayList<>()).containsAll(List.of("Principal", "Guest")));
        } finally {
            // The device's language again.
            Languages.current = AppLanguage.of(java.util.Locale.getDefault());
            // app_language removed.
            activity.getMainViewModel().preferences.prefs.edit().remove("app_language").apply();
        }
        // Signs out.
        AppJourneyTest.signOut(controller.get());
        // The activity ends.
        controller.destroy();
    }

    /** With the language left automatic, the device's language changed to French while the app runs shows the app in French. */
    @Test public void theDevicesLanguageChangedWhileTheAppRunsShowsInTheAutomaticLanguage() throws Exception {
        // Servers first.
        StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Signs in and opens the account page.
        openAccountPage(activity);
        // The device's locale, put back in finally.
        java.util.Locale device = java.util.Locale.getDefault();
        // try, so locale and qualifiers are restored whatever happens.
        try {
            // The page is in English first.
            assertTrue(AppJourneyTest.shown(activity.host.root, "Languages"));
            // The system's language set to French: the default locale and the configuration change, the activity is recreated.
            java.util.Locale.setDefault(java.util.Locale.FRANCE);
            // setQualifiers changes the configuration's locale for the resources.
            org.robolectric.RuntimeEnvironment.setQualifiers("fr-rFR");
            // recreate rebuilds the activity on the new configuration.
            controller.recreate();
            // The page in French.
            AppJourneyTest.await(() -> AppJourneyTest.texts(controller.get().host.root, new ArrayList<>()).contains("Langues"));
        } finally {
            // The default locale back.
            java.util.Locale.setDefault(device);
            // The qualifiers back to English.
            org.robolectric.RuntimeEnvironment.setQualifiers("en-rUS");
            // The app's language back to the device's.
            Languages.current = AppLanguage.of(device);
        }
        // Signs out.
        AppJourneyTest.signOut(controller.get());
        // The activity ends.
        controller.destroy();
    }

    /**
     * Servers first.
     */
    @Test public void subtitlesChosenInThePlayerShowOnTheLanguagesRowAndLeadTheNextPlayerUntilTurnedOff() throws Exception {
        // The activity is built and resumed.
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Signs in and opens the account page.
        MainActivity activity = controller.get();
        // The account page.
        openAccountPage(activity);
        // The Languages row's summary with nothing chosen.
        assertTrue(AppJourneyTest.shown(activity.host.root, "Automatic \u00b7 Audio: Automatic \u00b7 Subtitles: off"));

        // The player's track panel (PlayerPaneContent, as the live player builds it) with a French audio track and English subtitles.
        android.app.Activity playing = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The player is built on a plain activity of its own, not on MainActivity.
        unnamed.PlayerImpl player = new unnamed.PlayerBuilder(playing).build();
        // Preferences the pane writes to.
        unnamed.PrefsStore prefs = new unnamed.PrefsStore(playing);
        // Two track groups: an AAC audio track in French and a WebVTT text track in English.
        androidx.media3.common.Tracks tracks = new androidx.media3.common.Tracks(com.google.common.collect.ImmutableList.of(
                trackGroup(androidx.media3.common.MimeTypes.AUDIO_AAC, "fr"), trackGroup(androidx.media3.common.MimeTypes.TEXT_VTT, "en")));
        // The panel starts open; the pane sets it false when it closes.
        MutableState panelOpen = new MutableState(Boolean.TRUE);
        // The pane gets the player, panelOpen, the two tracks wrapped in a TrackGroupSet and
        // prefs; the other arguments are false, null, 0 or empty values.
        unnamed.PlayerPaneContent pane = new unnamed.PlayerPaneContent(player, false, new MutableState(null), new MutableState(Boolean.FALSE),
                new unnamed.IntState(0), new MutableState(null), new MutableState(Boolean.FALSE), panelOpen, 0, () -> kotlin.Unit.INSTANCE, playing,
                new unnamed.IntState(0), new MutableState(java.util.Collections.emptyList()), new MutableState(new unnamed.TrackGroupSet(tracks)),
                new MutableState(Boolean.FALSE), new MutableState(null), new MutableState(null), new unnamed.IntState(0), new MutableState(Boolean.FALSE),
                new MutableState(""), (i, c) -> null, prefs, null, new unnamed.IntState(0));
        // A compose host on the playing activity.
        unnamed.ComposeHostView host = new unnamed.ComposeHostView(playing);
        // Lets the host compose.
        host.shouldCreateComposition = true;
        // The pane as its content.
        host.content.setValue((unnamed.ComposeLambda2) (c, changed) -> pane.invoke(c, 0));
        // Shown as the activity's view.
        playing.setContentView(host);
        // Lets it compose.
        ShadowLooper.idleMainLooper();
        // The English subtitles (below the audio track and Off) chosen: the panel closes, English is the subtitle language.
        assertTrue(AppJourneyTest.texts(host.root, new ArrayList<>()).contains("SUBTITLES"));
        // Each key is sent as a down and an up event, with the looper run after each pair.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) {
            // Down event.
            host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            // Up event.
            host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            // Lets the key's effect show.
            ShadowLooper.idleMainLooper();
        }
        // The panel closed.
        assertEquals(Boolean.FALSE, panelOpen.getValue());
        // en saved.
        assertEquals("en", prefs.prefs.getString("subtitle_language", null));
        // The next player (its creation applies the saved languages) prefers English subtitles and shows them.
        unnamed.PlayerImpl next = new unnamed.PlayerBuilder(playing).build();
        // applyPreferredLanguages copies the saved languages into a new player's track selection.
        unnamed.PlayerOverlayKt.applyPreferredLanguages(next, prefs);
        // English preferred for text.
        assertEquals(java.util.List.of("en"), next.getTrackSelectionParameters().preferredTextLanguages);
        // Text tracks not disabled.
        assertFalse(next.getTrackSelectionParameters().disabledTrackTypes.contains(androidx.media3.common.C.TRACK_TYPE_TEXT));
        // Released.
        next.release();
        // The account page, opened again, names them on its Languages row.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // Account opens it again.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // The row names English subtitles.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "Automatic \u00b7 Audio: Automatic \u00b7 Subtitles: English"));

        // Off, chosen in the panel again, forgets the subtitle language: the next player starts with subtitles off.
        panelOpen.setValue(Boolean.TRUE);
        // Lets the open panel compose.
        ShadowLooper.idleMainLooper();
        // One Down to Off, then OK.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) {
            // Down event.
            host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            // Up event.
            host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            // Lets the key's effect show.
            ShadowLooper.idleMainLooper();
        }
        // The subtitle language is gone.
        assertNull(prefs.prefs.getString("subtitle_language", null));
        // A new player.
        unnamed.PlayerImpl after = new unnamed.PlayerBuilder(playing).build();
        // The saved languages applied.
        unnamed.PlayerOverlayKt.applyPreferredLanguages(after, prefs);
        // Text tracks disabled.
        assertTrue(after.getTrackSelectionParameters().disabledTrackTypes.contains(androidx.media3.common.C.TRACK_TYPE_TEXT));
        // Released.
        after.release();
        // The first player released.
        player.release();
        // Signs out.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /** A track group of one track, handled and not selected. */
    private static androidx.media3.common.Tracks.Group trackGroup(String mimeType, String language) {
        // A format with the given MIME type and language.
        androidx.media3.common.Format format = new androidx.media3.common.Format.Builder().setSampleMimeType(mimeType).setLanguage(language).build();
        // Not adaptive, with its one track marked FORMAT_HANDLED and not selected.
        return new androidx.media3.common.Tracks.Group(new androidx.media3.common.TrackGroup(format), false,
                new int[] {androidx.media3.common.C.FORMAT_HANDLED}, new boolean[] {false});
    }

    /** Signs in, picks the profile and opens the account page from the empty library. */
    /**
     * Visible categories' Films and Series kinds, walked with the D-pad: a film group and a series group switched off leave the
     * home's rails and search, stay so at the next start (a new process), and show again once switched on.
     */
    @SuppressWarnings("unchecked")
    @Test public void aFilmAndASeriesGroupSwitchedOffLeaveTheHomeAndSearchAndStaySoAtTheNextStart() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The home with the Xtream source under the id x.
        AppJourneyTest.homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // The home offers both titles first.
        AppJourneyTest.await(() -> homeHas(main, "The Last Signal", "Harbour Lights"));
        // Account.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
        // Visible categories.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Visible categories"));
        // Waits for any Visible row.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Visible \u00b7 ")));
        // The Action films group off.
        switchOff(activity, "Films", "Action");
        // The Drama series group off.
        switchOff(activity, "Series", "Drama");
        // Both titles gone, others still there.
        AppJourneyTest.await(() -> !homeHas(main, "The Last Signal", null) && !homeHas(main, null, "Harbour Lights")
                && homeHas(main, "Office Plants", "Flatmates"));
        // [0, 0]: searching finds neither.
        assertEquals(List.of(0, 0), searchCounts(main, "Last Signal", "Harbour"));
        // Back.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // Back.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);

        // The next start, in a new process over the same files: still hidden.
        android.app.Application app = activity.getApplication();
        // The activity ends fully.
        controller.pause().stop().destroy();
        // AppViewModels' static map of stores, by reflection.
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        // The field is private.
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        // A new activity on the same files.
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        // Its activity.
        MainActivity again = next.get();
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(again.host.root, "Who's watching?"));
        // OK picks the profile.
        AppJourneyTest.press(again, KeyEvent.KEYCODE_DPAD_CENTER);
        // The new main view model.
        MainViewModel restarted = again.getMainViewModel();
        // The other titles are on the home.
        AppJourneyTest.await(() -> homeHas(restarted, "Office Plants", "Flatmates"));
        // The two titles are still gone.
        assertFalse(homeHas(restarted, "The Last Signal", null) || homeHas(restarted, null, "Harbour Lights"));
        // Still found by neither search.
        assertEquals(List.of(0, 0), searchCounts(restarted, "Last Signal", "Harbour"));
        // Switched on again, they come back.
        assertTrue(AppJourneyTest.clickAround(again.host.root, "Account"));
        // Visible categories.
        assertTrue(AppJourneyTest.clickAround(again.host.root, "Visible categories"));
        // A Visible row shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(again.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Visible \u00b7 ")));
        // switchOff presses the switch whatever its state, so here it turns the groups on again.
        switchOff(again, "Films", "Action");
        // The series group on again.
        switchOff(again, "Series", "Drama");
        // Both titles back.
        AppJourneyTest.await(() -> homeHas(restarted, "The Last Signal", "Harbour Lights"));
        // [1, 1]: each search finds its title.
        assertEquals(List.of(1, 1), searchCounts(restarted, "Last Signal", "Harbour"));
        // Signs out.
        AppJourneyTest.signOut(again);
        // The activity ends.
        next.destroy();
    }

    /** On the Visible categories page, the kind chosen with the D-pad, then the group's switch (whichever its state) pressed. */
    private static void switchOff(MainActivity activity, String kind, String group) throws InterruptedException {
        // With nothing focused, one Down puts the focus on the page.
        if (activity.host.getFocusOwner().focused == null) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Up to 6 Ups, then up to 6 Downs, so the kind is found whether it lies above or below the
        // focus.
        for (int i = 0; i < 6 && !AppJourneyTest.focusedTexts(activity).contains(kind); i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        // The Downs if the Ups did not find it.
        for (int i = 0; i < 6 && !AppJourneyTest.focusedTexts(activity).contains(kind); i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The kind is focused.
        assertTrue(AppJourneyTest.focusedTexts(activity).contains(kind));
        // CENTER chooses it.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The kind's own groups (the stand-in's films alone have Family, its series alone Documentary).
        String own = kind.equals("Films") ? "Family" : "Documentary";
        // The kind's own group shows, so the list is that kind's.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains(" \u00b7 " + own + " \u00b7 ")));
        // Up to 12 Downs to the group's row.
        for (int i = 0; i < 12 && AppJourneyTest.focusedTexts(activity).stream().noneMatch(t -> t.contains(" \u00b7 " + group + " \u00b7 ")); i++) {
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The row's text before the press; its leaving the texts marks the switch flipped.
        String before = AppJourneyTest.focusedTexts(activity).stream().filter(t -> t.contains(" \u00b7 " + group + " \u00b7 ")).findFirst().get();
        // CENTER flips the switch.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The old text is gone.
        AppJourneyTest.await(() -> !AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains(before));
    }

    /**
     * The home's state.
     */
    private static boolean homeHas(MainViewModel main, String film, String series) {
        unnamed.ChannelsByCategory home = main.getHome().getValue();
        // null for either title skips that half, so one call checks films, series or both.
        return (film == null || home.movies.stream().anyMatch(m -> ((unnamed.WatchEntry) m).media.title.equals(film)))
                && (series == null || home.series.stream().anyMatch(s -> ((unnamed.SeriesEntry) s).name.equals(series)));
    }

    private static List<Integer> searchCounts(MainViewModel main, String film, String series) throws InterruptedException {
        // Searches the film title.
        unnamed.SearchResults films = (unnamed.SearchResults) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.search(film, c));
        // Searches the series title.
        unnamed.SearchResults shows = (unnamed.SearchResults) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.search(series, c));
        // Films in the first search's results, series in the second's.
        return List.of(films.movies.size(), shows.series.size());
    }

    private static void openAccountPage(MainActivity activity) throws InterruptedException {
        // Signs the demo account in.
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        // The profile picker shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // OK picks the profile.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Account opens the page.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Account"));
    }

    /** The compose host inside a dialog's window. */
    static BaseComposeView hostIn(View view) {
        // The view itself when it is a compose host.
        if (view instanceof BaseComposeView) {
            return (BaseComposeView) view;
        }
        // Depth-first through a view group's children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // The child's subtree.
            BaseComposeView found = hostIn(((ViewGroup) view).getChildAt(i));
            // The first host found wins.
            if (found != null) {
                return found;
            }
        }
        // null when the tree holds none.
        return null;
    }

    /**
     * An Xtream source's password changed in its editor to one the provider refuses: the refusal is shown, and the
     * source keeps its channels, films, favourite and Resume; the login then changed to another account loads that one.
     */
    @Test public void anXtreamPasswordTheProviderRefusesKeepsTheLibraryUntilALoginItTakes() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // The home with the Xtream source under the id x.
        AppJourneyTest.homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // The film x:xv:101 is on the home and no load active.
        AppJourneyTest.await(() -> main.getHome().getValue().movies.stream().anyMatch(m -> ((unnamed.WatchEntry) m).media.id.equals("x:xv:101"))
                && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // Channel x:xt:30 made a favourite.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.markWatched("x:xt:30", true, (kotlin.coroutines.Continuation) c));
        // The film's entry.
        unnamed.WatchEntry film = (unnamed.WatchEntry) main.getHome().getValue().movies.stream().filter(m -> ((unnamed.WatchEntry) m).media.id.equals("x:xv:101")).findFirst().get();
        // A playback request for it.
        unnamed.PlaybackRequest watched = new unnamed.PlaybackRequest(film.media.id, film.media.title, film.media.url, 0L, null, null, null, List.of(), film.media.url);
        // Saved as recent.
        main.saveRecentItem(watched);
        // Its playback set.
        AppJourneyTest.await(() -> main.getPlayback().getValue() != null);
        // Position 300 000 of 1 500 000.
        main.saveProgress(watched.key, 300_000L, 1_500_000L);
        // Stopped.
        main.stopVod();
        // resumeKeys and favourites, helpers of other tests, list the keys of Resume and of the
        // favourites.
        AppJourneyTest.await(() -> AppJourneyTest.resumeKeys(main).equals(List.of("x:xv:101")) && SourcesTogetherTest.favourites(main).equals(List.of("x:xt:30")));

        // The password typed on (demo12349) and saved: the provider refuses it.
        assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
        // The heading shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source"));
        // The row opens the editor.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Xtream"));
        // Four Downs to the password.
        for (int i = 0; i < 4; i++) {
            // One press per round.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // One more digit at the password's end.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("9", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // An error recorded for x, no load active, not syncing.
        AppJourneyTest.await(() -> main.getSourceErrors().getValue().containsKey("x") && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && !((UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
        // The latest toast gives the refusal.
        assertEquals("Username or password refused by the Xtream server.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused credentials are stored anyway.
        assertEquals(new XtreamCredentials(urls[1], "demo", "demo12349"), main.sources.all().get(0).credentials);
        // 30 channels kept.
        assertEquals(30, ((UiStateLoaded) main.uiStateFlow.getValue()).channelCount);
        // 10 films kept.
        assertEquals(10, AppJourneyTest.libraryCount(main, "movies"));
        // The favourite and Resume kept.
        AppJourneyTest.await(() -> AppJourneyTest.resumeKeys(main).equals(List.of("x:xv:101")) && SourcesTogetherTest.favourites(main).equals(List.of("x:xt:30")));

        // The login and password replaced by another account's: it loads, its links in place of the old ones.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Xtream"));
        // Three Downs to the username.
        for (int i = 0; i < 3; i++) {
            // One press per round.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The focused field's input connection.
        android.view.inputmethod.InputConnection typing = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // deleteSurroundingText(4, 0) removes the username's 4 characters before the cursor.
        typing.deleteSurroundingText(4, 0);
        // A username with accents, a space and an at sign.
        typing.commitText("j\u00e9r\u00f4me d@box", 1);
        // Down to the password.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // A new input connection for the newly focused field.
        typing = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // 9 characters deleted: the stored password's 9.
        typing.deleteSurroundingText(9, 0);
        // A password with a plus, a space, an ampersand, a hash, a percent sign and an accent.
        typing.commitText("p+ss &#%w\u00f6rd", 1);
        // Lets the text reach the fields.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // The error cleared and loads ended.
        AppJourneyTest.await(() -> !main.getSourceErrors().getValue().containsKey("x") && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && !((UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
        // The new credentials stored as typed.
        assertEquals(new XtreamCredentials(urls[1], "j\u00e9r\u00f4me d@box", "p+ss &#%w\u00f6rd"), main.sources.all().get(0).credentials);
        // The favourite and the film in Resume keep their places, with the new account's links.
        String login = "j%C3%A9r%C3%B4me%20d@box/p+ss%20&%23%25w%C3%B6rd/";
        // The expected URLs carry login and password percent-encoded as path segments: é becomes
        // %C3%A9, a space %20, # %23 and % %25, while @, + and & stay.
        AppJourneyTest.await(() -> SourcesTogetherTest.favourites(main).equals(List.of("x:xt:30"))
                && ((unnamed.PlaybackSnapshot) main.getHome().getValue().favourites.get(0)).detail().info.url.equals(urls[1] + "live/" + login + "30.ts")
                && AppJourneyTest.resumeKeys(main).equals(List.of("x:xv:101"))
                && main.getHome().getValue().inProgress.get(0).watch.media.url.equals(urls[1] + "movie/" + login + "101.ts"));
        // Signs out.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A portal's MAC changed in its editor to one the portal refuses: the refusal is shown and its channels and favourite
     * stay; a name typed and left with Back is not kept, and a new name saved names the library.
     */
    @Test public void aPortalsMacThePortalRefusesKeepsItsChannelsAndANewNameNamesTheLibrary() throws Exception {
        // urls[1] is the IPTV server, which serves the portal.
        String[] urls = StubServers.startAll();
        // The activity is built and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The main view model.
        MainViewModel main = activity.getMainViewModel();
        // The home with the portal source under the id s.
        AppJourneyTest.homeWith(activity, "Box", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
        // No load active.
        AppJourneyTest.await(() -> main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive));
        // Channel s:st:2 made a favourite.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.markWatched("s:st:2", true, (kotlin.coroutines.Continuation) c));
        // It is the only favourite.
        AppJourneyTest.await(() -> SourcesTogetherTest.favourites(main).equals(List.of("s:st:2")));
        // Account.
        assertTrue(AppJourneyTest.click(activity.host.root, "Account"));
        // The heading shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source"));
        // The row opens the editor.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Box"));
        // Three Downs to the MAC.
        for (int i = 0; i < 3; i++) {
            // One press per round.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The MAC field's input connection.
        android.view.inputmethod.InputConnection typing = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        // The MAC's last character, 1, removed.
        typing.deleteSurroundingText(1, 0);
        // 2 typed in its place.
        typing.commitText("2", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // An error recorded for s, no load active, not syncing.
        AppJourneyTest.await(() -> main.getSourceErrors().getValue().containsKey("s") && main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                && !((UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
        // The latest toast gives the refusal.
        assertEquals("The portal refuses this MAC address.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused MAC is stored anyway.
        assertEquals(new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:02"), main.sources.all().get(0).credentials);
        // 30 channels kept.
        assertEquals(30, ((UiStateLoaded) main.uiStateFlow.getValue()).channelCount);
        // The favourite kept.
        AppJourneyTest.await(() -> SourcesTogetherTest.favourites(main).equals(List.of("s:st:2")));

        // A word typed after the name and left with Back is not kept: the editor opened again shows the stored name.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Box"));
        // Four Downs to the name.
        for (int i = 0; i < 4; i++) {
            // One press per round.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // A word typed after the name.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(" Old", 1);
        // It shows.
        AppJourneyTest.await(() -> AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Box Old"));
        // Back leaves without saving.
        AppJourneyTest.press(activity, KeyEvent.KEYCODE_BACK);
        // The heading shows.
        AppJourneyTest.await(() -> AppJourneyTest.shown(activity.host.root, "My source"));
        // The stored name unchanged.
        assertEquals("Box", main.sources.all().get(0).name);
        // The editor opened again.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Box"));
        // The unsaved word is not in it.
        assertFalse(AppJourneyTest.texts(activity.host.root, new ArrayList<>()).contains("Box Old"));
        // There the name typed on and saved: the library takes it.
        for (int i = 0; i < 4; i++) {
            // Four Downs to the name.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // A word typed after the name.
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(" TV", 1);
        // Lets the text reach the field.
        ShadowLooper.idleMainLooper();
        // Saved.
        assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
        // No load active, not syncing.
        AppJourneyTest.await(() -> main.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive) && !((UiStateLoaded) main.uiStateFlow.getValue()).isSyncing);
        // The new name stored.
        assertEquals("Box TV", main.sources.all().get(0).name);
        // The library's summary takes it.
        AppJourneyTest.await(() -> ((UiStateLoaded) main.uiStateFlow.getValue()).summary.equals("Box TV"));
        // Signs out.
        AppJourneyTest.signOut(activity);
        // The activity ends.
        controller.destroy();
    }

    /**
     * A new playlist's first load held by its slow link, from the account page: its editor opened meanwhile and another link
     * saved: that link's channels load, and the held playlist, answering afterwards, brings none of its own.
     */
    @Test public void aLinkChangedWhileTheFirstLoadRunsLoadsTheNewLinkAlone() throws Exception {
        // urls[1] is the IPTV server.
        String[] urls = StubServers.startAll();
        // Holds the slow playlist's answer.
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        // Requests and answers counted by path.
        java.util.Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();
        // The slow provider for the home playlist.
        com.sun.net.httpserver.HttpServer server = AppJourneyTest.slowProvider("/home.m3u", latch, asked);
        // Built after the server.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // try, so the latch is opened and the server stopped in finally.
        try {
            MainActivity activity = controller.get();
            // The main view model.
            MainViewModel viewModel = activity.getMainViewModel();
            // Signs in and opens the account page.
            openAccountPage(activity);
            // The held link.
            String link = stubserver.StubHttp.baseUrl(server) + "home.m3u";
            // null: taken.
            assertNull(viewModel.addSource("Home", new M3uUrlSource(link), "home", null, false));
            // Its request is held and its row shows.
            AppJourneyTest.await(() -> asked.getOrDefault("/home.m3u", 0) == 1 && AppJourneyTest.shown(activity.host.root, "Home"));
            // The row opens the editor.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Home"));
            // Two Downs to the link field.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            // The second Down.
            AppJourneyTest.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            // The link field's input connection.
            android.view.inputmethod.InputConnection typing = activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
            // The whole link deleted, its length's worth of characters before the cursor.
            typing.deleteSurroundingText(link.length(), 0);
            // The IPTV server's 30-channel playlist instead.
            typing.commitText(urls[1] + "playlist.m3u", 1);
            // Lets the text reach the field.
            ShadowLooper.idleMainLooper();
            // Saved while the first load is held.
            assertTrue(AppJourneyTest.clickAround(activity.host.root, "Save and check"));
            // The held answer goes only after the save.
            latch.countDown();
            // Waits for the new link fetched, the held one answered, loads ended and a loaded, not
            // syncing library.
            AppJourneyTest.await(() -> stubserver.IptvServer.requests("/playlist.m3u") > 0 && asked.getOrDefault("/home.m3u answered", 0) >= 1 && viewModel.getLoadJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && viewModel.uiStateFlow.getValue() instanceof UiStateLoaded && !((UiStateLoaded) viewModel.uiStateFlow.getValue()).isSyncing);
            // Twenty main-looper rounds, 10 ms apart, give a late write time to show.
            for (int i = 0; i < 20; i++) {
                // Runs what the late answer queued.
                ShadowLooper.idleMainLooper();
                // Lets other threads move on.
                Thread.sleep(10);
            }
            // The stored link is the new one.
            assertEquals(new M3uUrlSource(urls[1] + "playlist.m3u"), viewModel.sources.all().get(0).credentials);
            // 30 channel rows, all from the new link.
            assertEquals(30, AppJourneyTest.libraryCount(viewModel, "channels"));
            // The loaded state counts 30.
            assertEquals(30, ((UiStateLoaded) viewModel.uiStateFlow.getValue()).channelCount);
            // Signs out inside try.
            AppJourneyTest.signOut(activity);
        } finally {
            // Opened again in finally; countDown at zero does nothing.
            latch.countDown();
            // Destroyed whatever happened.
            controller.destroy();
            // The server stopped whatever happened.
            server.stop(0);
        }
    }
}
