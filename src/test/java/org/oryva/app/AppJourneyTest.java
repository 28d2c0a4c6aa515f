package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.AuthRequest;
import unnamed.ChannelClickAction;
import unnamed.ClickableElement;
import unnamed.AuthState;
import unnamed.ComposeLambda2;
import unnamed.FunctionRef;
import unnamed.MainViewModel;
import unnamed.PremiumViewModel;
import unnamed.M3uUrlSource;
import unnamed.SignOutLambda;
import unnamed.MutableState;
import unnamed.UiStateLoaded;
import unnamed.TextElement;
import unnamed.UiNode;
import unnamed.XtreamCredentials;

/** The app from its start: MainActivity's root content against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AppJourneyTest {
    /** The texts the screen's layout nodes draw, outermost first. */
    static List<String> texts(UiNode node, List<String> out) {
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            if (element instanceof TextElement) {
                out.add(((TextElement) element).text.toString());
            }
            return acc;
        }, null);
        for (UiNode child : node.children) {
            texts(child, out);
        }
        return out;
    }

    /** The innermost node drawing text; null when none does. */
    static UiNode nodeOf(UiNode node, String text) {
        if (!texts(node, new ArrayList<>()).contains(text)) {
            return null;
        }
        return node.children.stream().map(c -> nodeOf(c, text)).filter(java.util.Objects::nonNull).findFirst().orElse(node);
    }

    /** A faded top edge a node's modifier holds, null when it holds none. */
    static unnamed.EdgeSpec edgeOf(UiNode node) {
        return (unnamed.EdgeSpec) node.modifier.apply((ComposeLambda2) (acc, e) -> e instanceof unnamed.EdgeSpec ? e : acc, null);
    }

    /** The first node, outermost first, whose modifier holds a faded top edge. */
    static UiNode withEdge(UiNode node) {
        return edgeOf(node) != null ? node
                : node.children.stream().map(AppJourneyTest::withEdge).filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    /** Whether a node drawing text is laid out with some height (a text squeezed to nothing is not shown). */
    static boolean shown(UiNode node, String text) {
        List<String> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            if (element instanceof TextElement) {
                own.add(((TextElement) element).text.toString());
            }
            return acc;
        }, null);
        if (own.contains(text) && node.getHeight() > 0) {
            return true;
        }
        for (UiNode child : node.children) {
            if (shown(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the click of the node that draws text (as a tap on it would). */
    static boolean click(UiNode node, String text) {
        List<Object> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            own.add(element);
            return acc;
        }, null);
        boolean drawsText = own.stream().anyMatch(e -> e instanceof TextElement && ((TextElement) e).text.toString().equals(text));
        for (Object element : own) {
            if (drawsText && element instanceof ClickableElement) {
                ((ClickableElement) element).onClick.invoke();
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        for (UiNode child : node.children) {
            if (click(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** The players of the screen's Android views (the multi-view's slots), outermost first. */
    static List<androidx.media3.common.Player> slotPlayers(UiNode node, List<androidx.media3.common.Player> out) {
        if (node.view instanceof androidx.media3.ui.PlayerView) {
            out.add(((androidx.media3.ui.PlayerView) node.view).getPlayer());
        }
        if (node.view instanceof android.view.SurfaceView) {
            // The player (media3's ExoPlayerImpl) listens to its surface's holder through an inner class of its own.
            for (Object listener : org.robolectric.Shadows.shadowOf((android.view.SurfaceView) node.view).getFakeSurfaceHolder().getCallbacks()) {
                try {
                    java.lang.reflect.Field outer = listener.getClass().getDeclaredField("this$0");
                    outer.setAccessible(true);
                    out.add((androidx.media3.common.Player) outer.get(listener));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        for (UiNode child : node.children) {
            slotPlayers(child, out);
        }
        return out;
    }

    /** The URLs the players of the screen's Android views (the multi-view's slots) play, outermost first. */
    static List<String> slotUrls(UiNode node, List<String> out) {
        for (androidx.media3.common.Player player : slotPlayers(node, new ArrayList<>())) {
            out.add(player.getCurrentMediaItem().localConfiguration.uri.toString());
        }
        return out;
    }

    /** The volumes of the multi-view's slot players, outermost first (the slot with the sound plays at 1). */
    static List<Float> slotVolumes(UiNode node) {
        return slotPlayers(node, new ArrayList<>()).stream().map(androidx.media3.common.Player::getVolume).collect(java.util.stream.Collectors.toList());
    }

    /** How many channels the library holds as watched lately. */
    static int recentChannels(MainViewModel main) {
        try {
            return ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.recentChannels((kotlin.coroutines.Continuation) c))).size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The titles watched lately, as the library holds them. */
    static List<?> recentItems(MainActivity activity) {
        try {
            return (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> activity.getMainViewModel().repository.recentItems(12, (kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void press(MainActivity activity, int keyCode) {
        activity.host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to 20 s (a loaded machine is slow to import a source) for done, idling the main looper. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    @Test public void signInAddAnM3uSourceAndPlayAChannel() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("I already have an account"));

        // Signed in through the form with the D-pad: its address, its password, then Sign in.
        assertTrue(clickAround(activity.host.root, "I already have an account"));
        for (String typed : List.of("demo@example.com", "demo1234")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            ShadowLooper.idleMainLooper();
        }
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        assertTrue(shown(activity.host.root, "Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Add a source"));
        // The backend's welcome message shows as a banner.
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // Closed, the next message shows; its store action opens the Premium sheet until Back.
        assertTrue(clickAround(activity.host.root, "Close"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("See Premium"));
        assertTrue(clickAround(activity.host.root, "See Premium"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("You are using Kestrel Free."));
        // A free plan is bought from the phone: the TV's note says so.
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Subscribe from your phone on streamhub.example/en/premium: Premium turns on at once on this TV."));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("You are using Kestrel Free."));

        // The source editor: a playlist link typed in and checked, imported into the library; a blank name takes its kind's default.
        assertTrue(clickAround(activity.host.root, "Add a source"));
        assertTrue(clickAround(activity.host.root, "A link to a playlist"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(urls[1] + "playlist.m3u", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(activity.host.root, "Check my source"));
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        assertEquals("My playlist", activity.getMainViewModel().sources.all().get(0).name);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Keep everything"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Menu"));
        // The home's first row stands below the faded top edge of the box that holds the rows.
        UiNode faded = withEdge(activity.host.root);
        assertTrue(nodeOf(activity.host.root, "Menu").windowY() >= faded.windowY() + edgeOf(faded).edgePx);
        // So it does again once the D-pad walks down the rows and back up.
        for (int i = 0; i < 12; i++) {
            press(activity, i < 4 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(nodeOf(activity.host.root, "Menu").windowY() >= faded.windowY() + edgeOf(faded).edgePx);

        // A programme card of the evening row plays the stored channel the programme is on (its guide id names none).
        for (int i = 0; i < 8 && texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("Tonight at 21:00") || t.equals("Up next")); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.equals("Tonight at 21:00") || t.equals("Up next")));
        List<String> home = texts(activity.host.root, new ArrayList<>());
        int row = home.contains("Up next") ? home.indexOf("Up next") : home.indexOf("Tonight at 21:00");
        assertTrue(clickAround(activity.host.root, home.get(row + 1)));
        await(() -> activity.getMainViewModel().getPlayerQueue().getValue() != null);
        String playing = ((unnamed.IdListSource) activity.getMainViewModel().getPlayerQueue().getValue().source).ids.get(0);
        assertTrue(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> activity.getMainViewModel().repository.channel(playing, (kotlin.coroutines.Continuation) c)) != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);

        // See all lists the channels by category; a row held down (a long press) becomes a favourite, which the home shows.
        assertTrue(clickAround(activity.host.root, "See all"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Documentary"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // With the free plan's 50 favourites already kept, the first long press is refused, and the refusal shows as a toast.
        android.database.sqlite.SQLiteDatabase db = activity.getMainViewModel().repository.dao.openWritableDatabase();
        for (int i = 0; i < 50; i++) db.execSQL("INSERT INTO favorites (channel_id, added_at) VALUES (?, ?)", new Object[] {"x" + i, i});
        for (int i = 0; i < 2; i++) {
            activity.host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
            activity.host.dispatchKeyEvent(new KeyEvent(0, 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
            activity.host.dispatchKeyEvent(new KeyEvent(0, 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
            if (i == 0) {
                await(() -> activity.getMainViewModel().favouriteLimitMessage().equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
                db.execSQL("DELETE FROM favorites WHERE channel_id LIKE 'x%'");
            }
        }
        // A category chip narrows the list to its channels; All lists every channel again.
        assertTrue(clickAround(activity.host.root, "Documentary"));
        await(() -> new unnamed.CategoryFilter("Documentary").equals(activity.getMainViewModel().getChannelFilter().getValue()));
        assertTrue(clickAround(activity.host.root, "All"));
        await(() -> activity.getMainViewModel().getChannelFilter().getValue() == AllChannels.INSTANCE);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Live on your channels"));

        // A reminder set on a programme about to start comes due: its dialog's Watch opens the player on the channel.
        unnamed.ChannelDetail first = (unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> activity.getMainViewModel().repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
        long start = System.currentTimeMillis() + 120_000L;
        unnamed.Programme soon = new unnamed.Programme("news", start, start + 1_800_000L, "Evening news", null, null, null, null);
        new unnamed.ReminderAction(false, activity.getMainViewModel(), new unnamed.ProgramItem(first, soon), soon).get();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        unnamed.BaseComposeView reminder = AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts(reminder.root, new ArrayList<>()).contains("Evening news"));
        assertTrue(clickAround(reminder.root, "Watch"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));

        // A channel list row's click plays the list from that row.
        new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));

        // Once the controls have hidden (OK first takes the focus into them), D-pad right opens the player's channel list;
        // a row switches to its channel.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 80; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        assertTrue(clickAround(activity.host.root, "World Report"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("2 \u00b7 World Report"));
        // With the controls up, OK enters them and the first tool (tracks) opens the track panel.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("SUBTITLES"));
        // Back closes the panel and the player takes the focus again (its remembered focus requester).
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("SUBTITLES"));
        assertTrue(activity.host.getFocusOwner().focused != null);
        // A channel number typed on the remote plays that channel once no digit follows.
        press(activity, KeyEvent.KEYCODE_5);
        for (int i = 0; i < 20; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("5 \u00b7 City Live"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void aPlaylistWithWindowsLineEndingsKeepsItsGroupAndPlaysWithItsUserAgent() throws Exception {
        StubServers.startAll();
        // A playlist as real providers write it (CR LF, #EXTGRP, #EXTVLCOPT), served with its stream by a server of the test's own.
        byte[] sample = java.nio.file.Files.readAllBytes(stubserver.StubHttp.data("sample.ts"));
        java.util.Map<String, String> seen = new java.util.concurrent.ConcurrentHashMap<>();
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = sample;
            if (exchange.getRequestURI().getPath().equals("/box.m3u")) {
                body = ("#EXTM3U\r\n#EXTINF:-1 tvg-id=\"box\",Box One\r\n#EXTGRP:Regional\r\n#EXTVLCOPT:http-user-agent=Box/2.0\r\n"
                        + base[0] + "live/box.ts\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            } else {
                seen.putIfAbsent(exchange.getRequestURI().getPath(), String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Box", new M3uUrlSource(base[0] + "box.m3u"), "box");
            unnamed.ChannelDetail box = (unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> activity.getMainViewModel().repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
            assertEquals("Box One", box.info.name);
            assertEquals("Regional", box.info.group);
            // Played, the stream is asked for with the playlist's user agent.
            new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> seen.containsKey("/live/box.ts"));
            assertEquals("Box/2.0", seen.get("/live/box.ts"));
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    @Test public void thePlayersProgrammePanelMovesOnWhenTheProgrammeEnds() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        MainViewModel model = activity.getMainViewModel();
        android.database.sqlite.SQLiteDatabase db = model.repository.dao.openWritableDatabase();
        await(() -> android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM programmes p JOIN channels c ON c.epg_id = p.epg_id", null) > 0);
        // The first channel's guide: a programme ending in a few seconds, then the next one.
        String epg = android.database.DatabaseUtils.stringForQuery(db, "SELECT epg_id FROM channels WHERE epg_id IS NOT NULL ORDER BY position LIMIT 1", null);
        long end = System.currentTimeMillis() + 5_000L;
        db.execSQL("DELETE FROM programmes WHERE epg_id = ?", new Object[] {epg});
        db.execSQL("INSERT INTO programmes (epg_id, start, stop, title) VALUES (?, ?, ?, 'Ending now'), (?, ?, ?, 'On after')",
                new Object[] {epg, end - 600_000L, end, epg, end, end + 3_600_000L});
        new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Next \u00b7 " + unnamed.ClockFormatter.format(end) + " \u00b7 On after"));
        // Watched past its end, the controls hidden and shown again show the programme on now.
        while (System.currentTimeMillis() <= end) Thread.sleep(100);
        for (int i = 0; i < 80; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Ending now"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("On after"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Ending now"));
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /**
     * The provider's streams stop and come back: a channel that was being tried again plays once they answer, and one whose tries
     * ran out while they were down plays again when the channel list's row is chosen.
     */
    @Test public void aLiveChannelPlaysAgainOnceTheProvidersStreamsAnswerAgain() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        MainViewModel model = activity.getMainViewModel();
        stubserver.IptvServer.streamsDown = true;
        try {
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
            androidx.media3.common.Player live = slotPlayers(activity.host.root, new ArrayList<>()).get(0);
            String path = live.getCurrentMediaItem().localConfiguration.uri.getPath();
            int before = stubserver.IptvServer.requests(path);
            // Tried again (as HLS, then plainly): the streams answer again meanwhile, and the channel plays.
            awaitPlaying(activity, () -> stubserver.IptvServer.requests(path) - before >= 2);
            stubserver.IptvServer.streamsDown = false;
            awaitPlaying(activity, () -> recentChannels(model) == 1);
            // The next channel's tries all run out while the streams are down.
            stubserver.IptvServer.streamsDown = true;
            hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("2 \u00b7 World Report"));
            String next = path.replace("/1.ts", "/2.ts");
            int tried = stubserver.IptvServer.requests(next);
            awaitPlaying(activity, () -> stubserver.IptvServer.requests(next) - tried >= 2 + unnamed.ConfigSyncEffect.MAX_RETRIES);
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        // Back up, its row in the channel list plays it.
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        assertTrue(clickAround(activity.host.root, "World Report"));
        awaitPlaying(activity, () -> recentChannels(model) == 2);
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /**
     * A channel whose streams are down is tried again (as HLS, then plainly up to the retry limit) and is not kept as
     * watched; once the streams answer again, the next channel plays and is.
     */
    @Test public void aLiveChannelWhoseStreamIsDownIsTriedAgainAndNotKeptAsWatched() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        MainViewModel model = activity.getMainViewModel();
        stubserver.IptvServer.streamsDown = true;
        try {
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
            androidx.media3.common.Player live = slotPlayers(activity.host.root, new ArrayList<>()).get(0);
            String path = live.getCurrentMediaItem().localConfiguration.uri.getPath();
            int before = stubserver.IptvServer.requests(path);
            awaitPlaying(activity, () -> stubserver.IptvServer.requests(path) - before >= 2 + unnamed.ConfigSyncEffect.MAX_RETRIES);
            assertEquals(0, recentChannels(model));
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        hideControls();
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("2 \u00b7 World Report"));
        awaitPlaying(activity, () -> recentChannels(model) == 1);
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /** The icons the screen's layout nodes draw, outermost first. */
    static List<Object> icons(UiNode node, List<Object> out) {
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            if (element.getClass().getSimpleName().equals("VectorElement")) {
                try {
                    java.lang.reflect.Field image = element.getClass().getDeclaredField("image");
                    image.setAccessible(true);
                    out.add(image.get(element));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            return acc;
        }, null);
        node.children.forEach(child -> icons(child, out));
        return out;
    }

    /** The live player's play / pause button, pressed with the remote, pauses the channel and then shows play. */
    @Test public void theLivePlayersPauseButtonShowsPlayOncePressed() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        androidx.media3.common.Player live = slotPlayers(activity.host.root, new ArrayList<>()).get(0);
        awaitPlaying(activity, live::isPlaying);
        // The controls, up while it plays, show pause; OK enters them: down to the previous channel's button, right to
        // play / pause, OK pauses.
        assertTrue(icons(activity.host.root, new ArrayList<>()).contains(unnamed.PlayerIcons.PAUSE));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(live.getPlayWhenReady());
        List<Object> shown = icons(activity.host.root, new ArrayList<>());
        assertTrue(shown.contains(unnamed.PlayerIcons.PLAY));
        assertFalse(shown.contains(unnamed.PlayerIcons.PAUSE));
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /** A configuration change (a phone turned) while a channel plays: the recreated activity goes on showing the player. */
    @Test public void aChannelPlayingStaysOnScreenWhenTheActivityIsRecreated() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        homeWith(controller.get(), "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        new ChannelClickAction(controller.get().getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> texts(controller.get().host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        // Sent to the background, the channel pauses; back in front it plays again (the live player's ContextEffect).
        androidx.media3.common.Player live = slotPlayers(controller.get().host.root, new ArrayList<>()).get(0);
        controller.pause().stop();
        assertFalse(live.getPlayWhenReady());
        controller.restart().resume();
        assertTrue(live.getPlayWhenReady());
        controller.recreate();
        await(() -> texts(controller.get().host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        assertFalse(texts(controller.get().host.root, new ArrayList<>()).contains("Who's watching?"));
        signOut(controller.get());
        controller.destroy();
    }

    /**
     * The app started again in a new process over the same files (the view models go with the old one): the stored session
     * signs in, and past the profile picker the home comes back from the stored library (its favourite, the channel watched,
     * a group still hidden) without fetching the playlist again.
     */
    @SuppressWarnings("unchecked")
    @Test public void theNextStartShowsTheStoredHomeWithoutLoadingTheSourceAgain() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        homeWith(controller.get(), "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        MainViewModel main = controller.get().getMainViewModel();
        List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        // A favourite (the channel list's long press, MainViewModel.renameProfileAsync), and a channel watched.
        main.renameProfileAsync(((unnamed.ChannelDetail) channels.get(3)).info.id, null, true);
        main.setListWindow(0, List.of(((unnamed.ChannelDetail) channels.get(1)).info.id));
        // Once it plays, the channel is kept as watched.
        await(() -> recentChannels(main) > 0);
        press(controller.get(), KeyEvent.KEYCODE_BACK);
        main.setGroupHidden("live", "Documentary", true);
        await(() -> main.getPlayerQueue().getValue() == null && main.getHome().getValue().favourites.size() == 1
                && !main.getHome().getValue().recentChannels.isEmpty()
                && !((UiStateLoaded) main.uiStateFlow.getValue()).categories.contains("Documentary"));
        int fetched = stubserver.IptvServer.requests("/playlist.m3u");

        android.app.Application app = controller.get().getApplication();
        controller.pause().stop().destroy();
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shown(next.get().host.root, "Who's watching?"));
        press(next.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        MainViewModel restarted = next.get().getMainViewModel();
        // The home (not the first-run choices), its hero on the channel watched.
        await(() -> texts(next.get().host.root, new ArrayList<>()).contains("Live \u00b7 World Report") && restarted.getHome().getValue().favourites.size() == 1);
        assertFalse(((UiStateLoaded) restarted.uiStateFlow.getValue()).categories.contains("Documentary"));
        assertEquals(fetched, stubserver.IptvServer.requests("/playlist.m3u"));
        signOut(next.get());
        next.destroy();
    }

    /**
     * The process ends (a TV unplugged) while the first source's playlist is read: its channels are not stored (the import's
     * transaction), and the next start, finding a stored source with no channel, reads it again (MainViewModel.syncSources'
     * full load of every source) up to the first-run summary.
     */
    @SuppressWarnings("unchecked")
    @Test public void aFirstImportCutOffByTheProcessEndingLoadsAgainAtTheNextStart() throws Exception {
        StubServers.startAll();
        // A playlist whose first answer waits until the test lets it go.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            try {
                if (asked.incrementAndGet() == 1) held.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            byte[] body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\nhttp://streams.example/info.ts\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            activity.getMainViewModel().addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "home", null, false);
            kotlinx.coroutines.Job load = activity.getMainViewModel().getLoadJobs().get("home");
            await(() -> asked.get() == 1 && activity.getMainViewModel().uiStateFlow.getValue() instanceof unnamed.LoadingState);
            // The process ends: its view models go, their work with them (the held answer, let go, is read by no one).
            android.app.Application app = activity.getApplication();
            controller.pause().stop().destroy();
            java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
            stores.setAccessible(true);
            ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
            held.countDown();
            await(load::isCompleted);
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity next = controller.get();
            await(() -> shown(next.host.root, "Who's watching?"));
            press(next, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> next.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded && texts(next.host.root, new ArrayList<>()).contains("1 channel"));
            assertEquals(2, asked.get());
            signOut(next);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    @Test public void aChannelPlayingWhenTheSessionEndsIsNotPlayedForTheNextAccount() throws Exception {
        nextAccountAfterTheSessionEndedWhile(activity -> new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get());
    }

    @Test public void aFilmPlayingWhenTheSessionEndsIsNotPlayedForTheNextAccount() throws Exception {
        nextAccountAfterTheSessionEndedWhile(activity -> {
            await(() -> !activity.getMainViewModel().getHome().getValue().movies.isEmpty());
            for (int i = 0; i < 8 && !shown(activity.host.root, "Office Plants"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(clickAround(activity.host.root, "Office Plants"));
        });
    }

    /**
     * Something played (play), the app sent to the background while the backend ends the session, then back in front (signed
     * out) another account signs up on this TV: past its profile picker it finds its empty library, with no player over it.
     */
    static void nextAccountAfterTheSessionEndedWhile(Play play) throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PremiumViewModel premium = activity.getPremiumViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        play.on(activity);
        await(() -> !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty());
        controller.pause().stop();
        java.net.HttpURLConnection logout = (java.net.HttpURLConnection) new java.net.URL(urls[0] + "v1/auth/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "Bearer " + premium.getApi().auth.tokens.accessToken());
        assertTrue(logout.getResponseCode() < 300);
        controller.restart().resume();
        await(() -> shown(activity.host.root, "I already have an account"));
        String other = "next" + System.nanoTime() + "@test.example";
        premium.signInWithPassword(other, "password1234", true);
        await(() -> premium.getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        premium.verifyEmail(mailedCode(other));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("No source yet"));
        assertTrue(slotPlayers(activity.host.root, new ArrayList<>()).isEmpty());
        signOut(activity);
        controller.destroy();
    }

    interface Play {
        void on(MainActivity activity) throws Exception;
    }

    @Test public void theHerosDetailsPlaysTheChannelTheHeroShows() throws Exception {
        String[] urls = StubServers.startAll();
        // A playlist listing one channel twice (SD and HD) under one guide id, as providers often do.
        byte[] playlist = ("#EXTM3U url-tvg=\"" + urls[1] + "epg.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"worldreport.stub\" group-title=\"News\",World Report\n" + urls[1] + "live/demo/demo1234/2.ts\n"
                + "#EXTINF:-1 tvg-id=\"worldreport.stub\" group-title=\"News\",World Report HD\n" + urls[1] + "live/demo/demo1234/3.ts\n")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Dup", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "dup.m3u"), "dup");
            String hd = ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> activity.getMainViewModel().repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c)))
                    .stream().map(d -> (unnamed.ChannelDetail) d).filter(d -> d.rawName.equals("World Report HD")).findFirst().get().info.id;
            // The HD one watched, the hero offers it live; its Details plays that channel, as Watch does.
            activity.getMainViewModel().setListWindow(0, List.of(hd));
            await(() -> {
                try {
                    return !((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, c) -> activity.getMainViewModel().repository.recentChannels((kotlin.coroutines.Continuation) c))).isEmpty();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Details"));
            assertTrue(clickAround(activity.host.root, "Details"));
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() != null);
            assertEquals(List.of(hd), ((unnamed.IdListSource) activity.getMainViewModel().getPlayerQueue().getValue().source).ids);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            // Its Watch plays it too (ActionLambda kind 5); with fewer than 4 favourites the Recently watched rail shows it,
            // and its card plays the rail's channels from it (LazyListItemsBuilder kind 2, ItemFactoryWithState kind 1).
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Watch"));
            assertTrue(clickAround(activity.host.root, "Watch"));
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() != null);
            assertEquals(List.of(hd), ((unnamed.IdListSource) activity.getMainViewModel().getPlayerQueue().getValue().source).ids);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Recently watched"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Recently watched"));
            assertTrue(clickAround(activity.host.root, "World Report"));
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() != null);
            assertEquals(List.of(hd), ((unnamed.IdListSource) activity.getMainViewModel().getPlayerQueue().getValue().source).ids);
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    @Test public void aPlaylistFilePickedThroughTheSystemPickerBecomesASource() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Add a source"));
        // The source editor's "A playlist file" (SourceKind.M3U_FILE): its pick button starts the launcher's OpenDocument intent, and
        // the result reaches FilePickedCallback, which imports the document under the name typed.
        assertTrue(clickAround(activity.host.root, "A playlist file"));
        // Its name typed in, the pick button pressed with the D-pad opens the system's document picker.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("Home list", 1);
        ShadowLooper.idleMainLooper();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker answers with a provider's document: a small playlist.
        android.net.Uri picked = android.net.Uri.parse("content://com.example.documents/document/home.m3u");
        org.robolectric.Shadows.shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(
                "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\nhttp://streams.example/info.ts\n#EXTINF:-1,Sport 1\nhttp://streams.example/sport.ts\n"
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        assertEquals("Home list", activity.getMainViewModel().sources.all().get(0).name);
        assertTrue(activity.getMainViewModel().sources.all().get(0).credentials instanceof unnamed.M3uFile);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("2 channels"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void aPlaylistFileThatCannotBeOpenedLeavesTheAppRunning() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Add a source"));
        assertTrue(clickAround(activity.host.root, "A playlist file"));
        assertTrue(clickAround(activity.host.root, "Choose the file"));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The document picked can no longer be opened (its provider answers FileNotFoundException): the import reads nothing,
        // and no exception escapes to end the app.
        Throwable[] escaped = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> escaped[0] = e);
        try {
            android.net.Uri gone = android.net.Uri.fromFile(new java.io.File(activity.getCacheDir(), "gone.m3u"));
            org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(gone));
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        org.junit.Assert.assertNull(escaped[0]);
        assertTrue(activity.getMainViewModel().sources.all().isEmpty());
        signOut(activity);
        controller.destroy();
    }

    @Test public void aNewAccountClearsThePreviousAccountsSourcesAndChecksItsAddress() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel viewModel = activity.getMainViewModel();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        viewModel.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        assertFalse(viewModel.sources.all().isEmpty());
        await(() -> libraryCount(viewModel, "channels") == 30);
        // This account shows the adult categories with its parental PIN.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.verifyPin("1234", (kotlin.coroutines.Continuation) c));
        assertFalse(viewModel.getParentalLocked().getValue());
        signOut(activity);
        // Another address than the one saved on the device: the main activity resets the library (ResetAllEvent).
        String other = "other" + System.nanoTime() + "@test.example";
        // Signed up through the form: its address, its password, the terms accepted, then Create my account.
        assertTrue(clickAround(activity.host.root, "Create an account"));
        for (String typed : List.of(other, "password1234")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            ShadowLooper.idleMainLooper();
        }
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Create my account"));
        await(() -> viewModel.sources.all().isEmpty());
        // The previous account's channels go with its sources, so the new account's library never lists them.
        await(() -> libraryCount(viewModel, "channels") == 0);
        // Its PIN went with the library: the parental switch says the adult categories are hidden again.
        await(() -> viewModel.getParentalLocked().getValue());
        assertEquals(other, activity.getPremiumViewModel().getApi().store.email());
        // The new account's address is checked first: the mailed code typed in the e-mail check step and verified.
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Verify your address"));
        assertTrue(clickAround(activity.host.root, "Resend the code"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("New code sent."));
        // Switch account signs out to the welcome, which keeps no message of the step left; signed in again, the step is back.
        assertTrue(clickAround(activity.host.root, "Switch account"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("I already have an account"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("New code sent."));
        new AuthRequest(activity.getPremiumViewModel(), new MutableState(other), new MutableState("password1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Verify your address"));
        // A wrong code keeps the step, with the backend's message under it; the code typed again is the mailed one.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("000000".equals(mailedCode(other)) ? "111111" : "000000", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(activity.host.root, "Verify"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("This code is not valid."));
        assertTrue(activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        for (int i = 0; i < 6; i++) {
            press(activity, KeyEvent.KEYCODE_DEL);
        }
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(mailedCode(other), 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(activity.host.root, "Verify"));
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Ready);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aReminderOfTheAccountLastSignedInDoesNotComeDueForAnotherAccount() throws Exception {
        StubServers.startAll();
        // The app starts signed out, the device keeping the library of the account last signed in, with a reminder about to come due.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("account", 0).edit().putString("email", "before@test.example").commit();
        unnamed.ChannelDatabaseHelper database = new unnamed.ChannelDatabaseHelper(app, "oryva.db", null, 4);
        long start = System.currentTimeMillis() + 120_000L;
        unnamed.Reminder earlier = new unnamed.Reminder(MainViewModel.keyWithTime(start, "ch2"), "ch2", "Sport", "Match", start, start + 3_600_000L);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new unnamed.ChannelRepository(new unnamed.ChannelDao(database), new unnamed.ProgressRepository(database)).addReminder(earlier, c));
        database.close();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // Another account signs in: the previous account's library goes (ResetAllEvent), its reminder with it, and no dialog asks to watch it.
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        await(() -> libraryCount(activity.getMainViewModel(), "reminders") == 0);
        ShadowLooper.idleMainLooper();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // This account's own reminder, set a little more than five minutes ahead, is not due yet; the root's next check
        // (ReminderCheck, every 30 s) finds it due. Close leaves it stored, and the check after does not ask again.
        unnamed.Channel channel = new unnamed.Channel("ch1", "src1", "News 24", "http://127.0.0.1/ch1.ts", null, null, null, null, null, null, null, null,
                java.util.Collections.<String, String>emptyMap());
        long later = System.currentTimeMillis() + 305_000L;
        unnamed.Programme soon = new unnamed.Programme("news24", later, later + 1_800_000L, "Evening news", null, null, null, null);
        new unnamed.ReminderAction(false, activity.getMainViewModel(), new unnamed.ProgramItem(new unnamed.PlaybackSnapshot(channel, soon).detail(), soon), soon).get();
        await(() -> activity.getMainViewModel().getReminderIds().getValue().contains(MainViewModel.keyWithTime(later, "ch1")));
        assertTrue(activity.getMainViewModel().getDueReminder().getValue() == null);
        Thread.sleep(6_000);
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        unnamed.BaseComposeView reminder = AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts(reminder.root, new ArrayList<>()).contains("Evening news"));
        assertTrue(clickAround(reminder.root, "Close"));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, libraryCount(activity.getMainViewModel(), "reminders"));
        assertTrue(activity.getMainViewModel().getDueReminder().getValue() == null);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.getMainViewModel().getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aForgottenPasswordIsChangedWithTheMailedCode() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // An account of its own (the others' passwords stay as they are), signed up and signed out again.
        String email = "forgot" + System.nanoTime() + "@test.example";
        activity.getPremiumViewModel().signInWithPassword(email, "password1234", true);
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        signOut(activity);

        // The sign-in form's Forgotten password? asks for the address, and Get a code mails one.
        assertTrue(clickAround(activity.host.root, "I already have an account"));
        assertTrue(clickAround(activity.host.root, "Forgotten password?"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("We will email you a 6-digit code."));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(email, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(activity.host.root, "Get a code"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("New password (at least 10 characters)"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Code sent by email."));
        // The mailed code and a new password typed in the next form change the password; the sign-in form says so.
        String code = null;
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("target/stub-mail.txt"))) {
            if (line.startsWith("to=" + email + " kind=reset ")) code = line.substring(line.indexOf("code=") + 5);
        }
        for (String typed : List.of(code, "newpassword1")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(clickAround(activity.host.root, "Change the password"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Password changed. Sign in."));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Forgotten password?"));
        // The new password signs in.
        new AuthRequest(activity.getPremiumViewModel(), new MutableState(email), new MutableState("newpassword1"), (byte) 2).get();
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        signOut(activity);
        controller.destroy();
    }

    @Test public void theWelcomeMessagesActionOpensTheSourceEditor() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // The account page's Add a source left with Back (to the page), and the page left with Back (to the library), first.
        assertTrue(clickAround(activity.host.root, "Account"));
        assertTrue(clickAround(activity.host.root, "Add a source"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("What did your provider give you?"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Account and settings"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // The banner's own button (the library's page has one of the same label): its add_source action opens the source editor.
        UiNode banner = nodeOf(activity.host.root, "Add a source to start watching.");
        while (!texts(banner, new ArrayList<>()).contains("Close")) {
            banner = banner.parent;
        }
        assertTrue(clickAround(banner, "Add a source"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("What did your provider give you?", "A link to a playlist")));
        // Acted on, the message is dismissed; Back returns to the library, where the next message shows.
        assertTrue(activity.getPremiumViewModel().getMessageListFlow().getValue().stream().noneMatch(m -> m.id.equals("welcome")));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("See Premium"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("No source yet"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        signOut(activity);
        controller.destroy();
    }

    /** The texts of the node holding the focus. */
    static List<String> focusedTexts(MainActivity activity) {
        return texts(activity.host.getFocusOwner().focused.node, new ArrayList<>());
    }

    @Test public void theDpadWalksSeeAllsListAndASeriesPageUnderTheWelcomeBannerWithoutLeavingThem() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // See all's rows lie under the banner: down from the first goes to the next, as a list is searched first.
        assertTrue(clickAround(activity.host.root, "See all"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(focusedTexts(activity).contains("Stub News 24"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(focusedTexts(activity).contains("World Report"));
        press(activity, KeyEvent.KEYCODE_BACK);
        // The series' episodes, down into the second season and back up to the page's Back, never reach the banner.
        openHarbourLights(activity);
        for (int i = 0; i < 14; i++) {
            press(activity, i < 7 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
            assertFalse(focusedTexts(activity).contains("Add a source") || focusedTexts(activity).contains("Close"));
        }
        signOut(activity);
        controller.destroy();
    }

    @Test public void dpadRightFromTheSourceEditorsBackArrowDoesNotEnterTheKindsBelowIt() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Add a source"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        unnamed.FocusTargetNode arrow = activity.host.getFocusOwner().focused;
        assertTrue(focusedTexts(activity).isEmpty());
        // The kinds' scrolling column starts left of the arrow: Compose's search weighs it by its own bounds, so none lies right.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(arrow, activity.host.getFocusOwner().focused);
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /** Drawn with the device's own text metrics (as README's start command draws), as See all's row starts on the screen. */
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test public void theDpadDownTheHomesButtonsReachesSeeAllBeforeTheEveningRailBelowIt() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        // With the evening's programmes composed below, See all (off to the right, but nearer) is the next stop after Multi-view.
        await(() -> !activity.getMainViewModel().getHome().getValue().eveningProgrammes.isEmpty());
        for (String next : List.of("Search", "Account", "Multi-view", "See all")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(next, focusedTexts(activity).contains(next));
        }
        signOut(activity);
        controller.destroy();
    }

    /** Whether a target of the screen holds the focus, on the screen (a D-pad key then moves it from there). */
    static boolean focusShown(MainActivity activity) {
        unnamed.FocusTargetNode focused = activity.host.getFocusOwner().focused;
        return focused != null && activity.host.getFocusOwner().targets().contains(focused)
                && android.graphics.Rect.intersects(unnamed.FocusOwner.bounds(focused),
                        new android.graphics.Rect(0, 0, activity.host.getWidth(), activity.host.getHeight()));
    }

    @Test public void backFromAPageTheHomeOpenedLeavesTheFocusOnTheHome() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // Search, Multi-view (its upsell on the free plan) and See all, each opened with OK on its button and closed with Back.
        for (String[] page : new String[][] {{"Search", "Dictate"}, {"Multi-view", "Multi-view is part of Streamly Premium"}, {"See all", "World Report"}}) {
            for (int i = 0; i < 8 && (activity.host.getFocusOwner().focused == null || !focusedTexts(activity).contains(page[0])); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains(page[1]));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("See all"));
            assertTrue(page[0], focusShown(activity));
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        // A series' page, closed with Back.
        openHarbourLights(activity);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("See all"));
        assertTrue(focusShown(activity));
        signOut(activity);
        controller.destroy();
    }

    /**
     * Back from what the home's pages open lands on the page under it, as it was left: the live player opened from a search
     * on the search with its query and results; a profile's editor on Manage profiles with the name unchanged, then the home;
     * a source's editor on the account page with its link unchanged, then the home.
     */
    @Test public void backFromWhatAHomesPageOpenedLandsOnThatPageAsItWasLeft() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        assertTrue(clickAround(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("news", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Stub News 24"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("news", "Stub News 24", "Dictate")));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> shown(activity.host.root, "See all"));
        // Menu's Manage profiles: a name typed in Main's editor and left with Back is not kept; Back again closes the switcher.
        assertTrue(clickAround(activity.host.root, "Menu"));
        assertTrue(clickAround(activity.host.root, "Manage profiles"));
        assertTrue(clickAround(activity.host.root, "Main"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(" TV", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Main TV"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Manage profiles", "Main", "Done")));
        assertEquals("Main", main.profileStore.profiles().get(0).name);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> shown(activity.host.root, "See all"));
        // The account page's source opens its editor; Back returns to the page, the source as it was, and Back again to the home.
        assertTrue(clickAround(activity.host.root, "Account"));
        assertTrue(clickAround(activity.host.root, "Xtream"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Edit source"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Account and settings"));
        assertEquals(new XtreamCredentials(urls[1], "demo", "demo1234").dedupKey(), main.sources.all().get(0).credentials.dedupKey());
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> shown(activity.host.root, "See all"));
        assertFalse(activity.isFinishing());
        signOut(activity);
        controller.destroy();
    }

    @Test public void aMessageShownAsADialogIsClosedForGoodOrOpensItsAction() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PremiumViewModel premium = activity.getPremiumViewModel();
        new AuthRequest(premium, new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // Two messages of the dialog style (the stand-in sends none): the first shows in a dialog over the library.
        premium.getMessageList().setValue(List.of(new unnamed.RouteEntry("night", "Maintenance", "Tonight from 2 to 3.", "dialog", "none", null, null),
                new unnamed.RouteEntry("offer", "Premium", "All your screens.", "dialog", "store", null, "See Premium")));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        unnamed.BaseComposeView dialog = AccountSettingsTest.hostIn(shown.getWindow().getDecorView());
        assertTrue(texts(dialog.root, new ArrayList<>()).containsAll(List.of("Maintenance", "Tonight from 2 to 3.", "Close")));
        assertFalse(texts(dialog.root, new ArrayList<>()).contains("Open"));
        // Close dismisses it for good on this device; the next one shows, and its action opens the Premium sheet.
        assertTrue(clickAround(dialog.root, "Close"));
        assertTrue(activity.getSharedPreferences("preferences", 0).getStringSet("dismissed_messages", null).contains("night"));
        await(() -> texts(AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).root,
                new ArrayList<>()).contains("See Premium"));
        assertTrue(clickAround(AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).root, "See Premium"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("You are using Kestrel Free."));
        assertTrue(premium.getMessageListFlow().getValue().isEmpty());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    @Test public void anAccountOnThePremiumPlanGetsItsPlansMessageNotTheFreePlansOffer() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String email = "thanks" + System.nanoTime() + "@test.example";
        activity.getPremiumViewModel().signInWithPassword(email, "password1234", true);
        await(() -> activity.getPremiumViewModel().getAuthStateFlow().getValue() instanceof AuthState.Unverified);
        activity.getPremiumViewModel().verifyEmail(mailedCode(email));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        // The plan becomes premium (set by the test alone): the messages load again, slowly; the welcome closed meanwhile stays closed.
        stubserver.BackendServer.slowUntil = new java.util.concurrent.CountDownLatch(1);
        stubserver.BackendServer.slowAsked.set(0);
        stubserver.BackendServer.slowRoute = "GET messages";
        try {
            stubserver.BackendServer.setPlan(email, "premium");
            activity.getPremiumViewModel().reload();
            await(() -> stubserver.BackendServer.slowAsked.get() == 1);
            assertTrue(clickAround(activity.host.root, "Close"));
        } finally {
            stubserver.BackendServer.slowRoute = null;
            stubserver.BackendServer.slowUntil.countDown();
        }
        // messages.tsv's premium thanks shows, not the free plan's offer.
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Premium is active on this account."));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("See Premium"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Add a source to start watching."));
        signOut(activity);
        controller.destroy();
    }

    @Test public void aProfileIsRenamedInItsEditor() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        // The picker's backdrop fills the screen, its title centred on it.
        UiNode title = nodeOf(activity.host.root, "Who's watching?");
        assertEquals(activity.host.getWidth() / 2f, title.windowX() + title.getWidth() / 2f, 2f);
        // On the free plan the add tile, chosen, says profiles are a Premium feature.
        assertTrue(clickAround(activity.host.root, "Add"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains(
                "Profiles are part of Nimbo Premium: separate favourites, history and resume for each person, and a kids profile."));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("New profile"));
        // Manage profiles opens a profile's editor (the first commit's form); the name typed on is saved.
        assertTrue(clickAround(activity.host.root, "Manage profiles"));
        assertTrue(clickAround(activity.host.root, "Main"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("First name or nickname", "Kids profile")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(" TV", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(activity.host.root, "Save"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Main TV"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void onAPlanWithProfilesOneIsAddedDeletedAndAKidsProfileLeftWithThePin() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        // An account on the premium plan (set by the test alone: nothing sells it), whose features include profiles.
        String email = AccountSettingsTest.accountWithSync(activity, "profiles");
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("Premium"));

        // The add tile opens the editor on a new profile; saved, its tile shows.
        assertTrue(clickAround(activity.host.root, "Add"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("New profile", "Kids profile")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("Guest", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(activity.host.root, "Save"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Who's watching?", "Guest")));
        // Managed, it opens its editor with Delete this profile, which removes it.
        assertTrue(clickAround(activity.host.root, "Manage profiles"));
        assertTrue(clickAround(activity.host.root, "Guest"));
        assertTrue(clickAround(activity.host.root, "Delete this profile"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Guest"));
        assertEquals(1, main.profileStore.profiles().size());
        assertTrue(clickAround(activity.host.root, "Done"));

        // A kids profile: its switch turned on in the editor.
        assertTrue(clickAround(activity.host.root, "Add"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("Kids", 1);
        ShadowLooper.idleMainLooper();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Save"));
        assertTrue(main.profileStore.profiles().get(1).restricted);
        // Its editor leaves the kids switch out (only the parental PIN leaves a kids profile).
        assertTrue(clickAround(activity.host.root, "Manage profiles"));
        assertTrue(clickAround(activity.host.root, "Kids"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Edit profile"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Kids profile"));
        assertTrue(clickAround(activity.host.root, "Cancel"));
        assertTrue(clickAround(activity.host.root, "Done"));
        // Chosen, the kids profile opens the library.
        assertTrue(clickAround(activity.host.root, "Kids"));
        await(() -> "Kids".equals(main.activeProfileState.getValue().name) && texts(activity.host.root, new ArrayList<>()).contains("Add a source"));

        // With a parental PIN set, leaving the kids profile asks for it: a wrong one says so, the right one switches.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.verifyPin("1234", (kotlin.coroutines.Continuation) c));
        signOut(activity);
        new AuthRequest(activity.getPremiumViewModel(), new MutableState(email), new MutableState("password1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        assertTrue(clickAround(activity.host.root, "Main"));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        unnamed.BaseComposeView pad = AccountSettingsTest.hostIn(dialog.getWindow().getDecorView());
        dialog.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        pad.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("9999", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(pad.root, "OK"));
        await(() -> texts(pad.root, new ArrayList<>()).contains("Wrong PIN"));
        assertEquals("Kids", main.activeProfileState.getValue().name);
        for (int i = 0; i < 4; i++) {
            pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            ShadowLooper.idleMainLooper();
        }
        pad.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("1234", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(clickAround(pad.root, "OK"));
        await(() -> "main".equals(main.activeProfileState.getValue().id) && texts(activity.host.root, new ArrayList<>()).contains("Add a source"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void anAdultFilmWatchedIsNoLongerOfferedToResumeOnceTheParentalLockHidesItAgain() throws Exception {
        String[] urls = StubServers.startAll();
        // The stand-in's provider with its Comedy films and series in an adult category ("XXX Comedy").
        com.sun.net.httpserver.HttpServer provider = stubserver.StubHttp.serve(exchange -> {
            byte[] body = new String(new java.net.URL(urls[1] + exchange.getRequestURI().toString().substring(1)).openStream().readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8).replace("\"Comedy\"", "\"XXX Comedy\"").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        try {
            homeWith(activity, "Xtream", new XtreamCredentials(stubserver.StubHttp.baseUrl(provider), "demo", "demo1234"), "x");
            await(() -> !main.getHome().getValue().movies.isEmpty());
            // With the parental PIN the adult films and series show; a film and an episode are watched in part, and the home offers to resume them.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> main.verifyPin("1234", (kotlin.coroutines.Continuation) c));
            unnamed.WatchEntry film = (unnamed.WatchEntry) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.searchMovies(new unnamed.SearchFilter("office"), 0, 20, (kotlin.coroutines.Continuation) c))).get(0);
            unnamed.SeriesEntry show = (unnamed.SeriesEntry) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.searchSeries(new unnamed.SearchFilter("flatmates"), 0, 20, (kotlin.coroutines.Continuation) c))).get(0);
            String episodeUrl = urls[1] + "series/demo/demo1234/1.mp4";
            for (unnamed.PlaybackRequest watched : List.of(new unnamed.PlaybackRequest(film.media.id, film.media.title, film.media.url, 0L, null, null, null, List.of(), film.media.url),
                    new unnamed.PlaybackRequest(show.id + ":1", show.name, episodeUrl, 0L, show.id, "S1 \u00b7 E1", null, List.of(), episodeUrl))) {
                main.saveRecentItem(watched);
                await(() -> main.getPlayback().getValue() != null);
                new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                        .invoke(watched.key, 5_000L, 1_500_000L);
                await(() -> recentItems(activity).stream().anyMatch(item -> ((unnamed.HomeItem) item).key.equals(watched.key)));
                main.stopVod();
            }
            await(() -> main.getHome().getValue().inProgress.size() == 2 && texts(activity.host.root, new ArrayList<>()).contains("Resume"));
            // Hidden again (the parental page's switch), they leave the lists and the home's Resume.
            main.lockParental();
            await(() -> main.getHome().getValue().movies.stream().noneMatch(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")));
            await(() -> main.getHome().getValue().inProgress.isEmpty() && !texts(activity.host.root, new ArrayList<>()).contains("Resume"));
            signOut(activity);
        } finally {
            controller.destroy();
            provider.stop(0);
        }
    }

    @Test public void aProfileChosenFromTheMenuBringsItsOwnFavouritesAndHistoryToTheHome() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "profiles");
        main.addProfile("Guest", false);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Guest"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Build your home screen"));
        // On Main a channel is made a favourite (as a long press on its row does: renameProfileAsync) and watched: the home shows it.
        unnamed.ChannelDetail first = (unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
        // Watched first (as saveRecent does, which reloads no home; the favourite's switch does).
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.addRecent(first, (kotlin.coroutines.Continuation) c));
        main.renameProfileAsync(first.info.id, null, true);
        await(() -> main.getHome().getValue().favourites.size() == 1 && texts(activity.host.root, new ArrayList<>()).contains("Live \u00b7 Stub News 24"));
        // Guest, chosen from Menu, has neither (the profile switch swaps the favourites and history, MainViewModel.activateProfile).
        assertTrue(click(activity.host.root, "Menu"));
        assertTrue(clickAround(activity.host.root, "Guest"));
        await(() -> main.getHome().getValue().favourites.isEmpty() && texts(activity.host.root, new ArrayList<>()).contains("Build your home screen"));
        assertEquals("Guest", main.activeProfileState.getValue().name);
        // Main again brings them back.
        assertTrue(click(activity.host.root, "Menu"));
        assertTrue(clickAround(activity.host.root, "Main"));
        await(() -> main.getHome().getValue().favourites.size() == 1 && texts(activity.host.root, new ArrayList<>()).contains("Live \u00b7 Stub News 24"));
        signOut(activity);
        controller.destroy();
    }

    /** How many rows the library's table holds. */
    static int libraryCount(MainViewModel viewModel, String table) {
        try (android.database.Cursor cursor = viewModel.getDatabase().getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The last e-mail check code the backend stand-in mailed to email. */
    static String mailedCode(String email) throws java.io.IOException {
        String code = null;
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("target/stub-mail.txt"))) {
            if (line.startsWith("to=" + email + " kind=verify ")) code = line.substring(line.indexOf("code=") + 5);
        }
        return code;
    }

    /**
     * Signs out, which frees the stand-in backend's device for the next sign-in (the free plan allows two). A session check
     * still in flight (a recreated activity's root or its return to the front asks again) can answer after the sign-out
     * and sign in again: then it signs out again, until the signed-out state has held for 300 ms.
     */
    static void signOut(MainActivity activity) throws InterruptedException {
        PremiumViewModel premium = activity.getPremiumViewModel();
        premium.logout();
        long[] outSince = {0};
        await(() -> {
            boolean out = premium.getAuthStateFlow().getValue() instanceof AuthState.SignedOut;
            if (!out && !premium.busy.getValue()) {
                premium.logout();
            }
            outSince[0] = !out ? 0 : outSince[0] == 0 ? System.nanoTime() : outSince[0];
            return out && System.nanoTime() - outSince[0] > 300_000_000L;
        });
    }

    /** Runs the click of the innermost clickable node whose texts include text (a card around its title). */
    static boolean clickAround(UiNode node, String text) {
        for (UiNode child : node.children) {
            if (clickAround(child, text)) {
                return true;
            }
        }
        List<Object> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            own.add(element);
            return acc;
        }, null);
        for (Object element : own) {
            if (element instanceof ClickableElement && texts(node, new ArrayList<>()).contains(text)) {
                ((ClickableElement) element).onClick.invoke();
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        return false;
    }

    /** Runs the click of the node that draws text twice, before the screen recomposes (OK pressed twice quickly). */
    static boolean clickTwice(UiNode node, String text) {
        for (UiNode child : node.children) {
            if (clickTwice(child, text)) {
                return true;
            }
        }
        List<Object> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            own.add(element);
            return acc;
        }, null);
        for (Object element : own) {
            if (element instanceof ClickableElement && texts(node, new ArrayList<>()).contains(text)) {
                ((ClickableElement) element).onClick.invoke();
                ((ClickableElement) element).onClick.invoke();
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        return false;
    }

    @Test public void theSourceEditorsCheckPressedTwiceStoresOneSource() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Add a source"));
        assertTrue(clickAround(activity.host.root, "A link to a playlist"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(urls[1] + "playlist.m3u", 1);
        ShadowLooper.idleMainLooper();
        // Check my source pressed twice before the screen recomposes: one source, loaded, its summary with no refusal.
        assertTrue(clickTwice(activity.host.root, "Check my source"));
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded && activity.getMainViewModel().getLoadJobs().isEmpty());
        assertEquals(1, activity.getMainViewModel().sources.all().size());
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
        assertEquals(30, libraryCount(activity.getMainViewModel(), "channels"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains("already in your list") || t.contains("includes one source")));
        signOut(activity);
        controller.destroy();
    }

    @Test public void aProgrammeCardPressedTwiceAndAReminderWatchPressedTwiceOpenOnePlayerOnTheirChannel() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Playlist", new M3uUrlSource(urls[1] + "playlist.m3u"), "m");
        MainViewModel main = activity.getMainViewModel();
        // The evening rail's first card pressed twice before the screen recomposes: one player, on its channel, kept once as watched.
        for (int i = 0; i < 8 && texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("Tonight at 21:00") || t.equals("Up next")); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.equals("Tonight at 21:00") || t.equals("Up next")));
        List<String> home = texts(activity.host.root, new ArrayList<>());
        int row = home.contains("Up next") ? home.indexOf("Up next") : home.indexOf("Tonight at 21:00");
        assertTrue(clickTwice(activity.host.root, home.get(row + 1)));
        await(() -> main.getPlayerQueue().getValue() != null);
        String card = ((unnamed.IdListSource) main.getPlayerQueue().getValue().source).ids.get(0);
        awaitPlaying(activity, () -> recentChannels(main) == 1);
        assertEquals(List.of(card), recentChannelIds(main));
        assertEquals(1, slotPlayers(activity.host.root, new ArrayList<>()).size());
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        // A reminder's Watch pressed twice: its dialog closes and one player plays its channel.
        List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        unnamed.ChannelDetail other = (unnamed.ChannelDetail) channels.stream().filter(c -> !((unnamed.ChannelDetail) c).info.id.equals(card)).findFirst().get();
        long start = System.currentTimeMillis() + 120_000L;
        unnamed.Programme soon = new unnamed.Programme("news", start, start + 1_800_000L, "Evening news", null, null, null, null);
        new unnamed.ReminderAction(false, main, new unnamed.ProgramItem(other, soon), soon).get();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(clickTwice(AccountSettingsTest.hostIn(dialog.getWindow().getDecorView()).root, "Watch"));
        await(() -> !dialog.isShowing() && main.getPlayerQueue().getValue() != null);
        assertEquals(List.of(other.info.id), ((unnamed.IdListSource) main.getPlayerQueue().getValue().source).ids);
        awaitPlaying(activity, () -> recentChannels(main) == 2);
        assertEquals(List.of(other.info.id, card), recentChannelIds(main));
        assertEquals(1, slotPlayers(activity.host.root, new ArrayList<>()).size());
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    /** Signs in, picks the profile, adds the source and makes the first-run choices, up to the home. */
    static void homeWith(MainActivity activity, String name, unnamed.Credentials source, String id) throws InterruptedException {
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        activity.getMainViewModel().addSource(name, source, id, null, false);
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("See all"));
    }

    /** Down the home's rails to the stand-in's series, once they are read, and its page opened on its seasons. */
    static void openHarbourLights(MainActivity activity) throws InterruptedException {
        await(() -> !activity.getMainViewModel().getHome().getValue().series.isEmpty());
        for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Harbour Lights"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(clickAround(activity.host.root, "Harbour Lights"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
    }

    @Test public void theHomeOfAnXtreamSourceShowsItsLatestFilmsAndPlaysOneAndOpensASeries() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");

        // Menu opens the profile switcher over the home: Back closes it, and a profile chosen goes back to the home.
        assertTrue(click(activity.host.root, "Menu"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        assertFalse(shown(activity.host.root, "See all"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "See all"));
        assertTrue(click(activity.host.root, "Menu"));
        assertTrue(clickAround(activity.host.root, "Main"));
        assertTrue(shown(activity.host.root, "See all"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));

        // Multi-view shows its upsell on the free plan (the billing stand-in answers unpaid); Back returns home.
        assertTrue(click(activity.host.root, "Multi-view"));
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Multi-view is part of Streamly Premium"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "See all"));
        // Account opens the account and settings page; Back returns home.
        assertTrue(click(activity.host.root, "Account"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Account and settings"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> shown(activity.host.root, "See all"));

        // Search: the typed query finds the film (MainViewModel.search); Back returns home.
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("office", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Office Plants"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("See all"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "See all"));
        // Dictate searches what the recogniser heard; a channel found shows when it holds the focus (its row's border).
        assertTrue(click(activity.host.root, "Search"));
        assertTrue(click(activity.host.root, "Dictate"));
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        android.content.Intent heard = new android.content.Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(List.of("report")));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, heard);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 3 && !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("World Report"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        boolean bordered = false;
        for (unnamed.UiNode n = activity.host.getFocusOwner().focused.node; n != null; n = n.parent) {
            bordered |= n.modifier.apply((unnamed.ComposeLambda2) (found, e) -> found != null || e instanceof unnamed.DecorationElement
                    && ((unnamed.DecorationElement) e).kind == unnamed.DecorationElement.BORDER ? Boolean.TRUE : null, null) != null;
        }
        assertTrue(bordered);
        press(activity, KeyEvent.KEYCODE_BACK);
        // It finds the guide's programmes too (time, title and channel); one played opens its channel.
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("markets", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.contains(" \u00b7 Markets \u00b7 ")));
        assertTrue(clickAround(activity.host.root, texts(activity.host.root, new ArrayList<>()).stream().filter(t -> t.contains(" \u00b7 Markets \u00b7 ")).findFirst().get()));
        await(() -> activity.getMainViewModel().getPlayerQueue().getValue() != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "See all"));

        // A series found opens its page, whose Back returns home; a query that finds nothing says so.
        await(() -> !activity.getMainViewModel().getHome().getValue().series.isEmpty());
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("harbour", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Harbour Lights"));
        assertTrue(clickAround(activity.host.root, "Harbour Lights"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "See all"));
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("zzqq", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("No results for \u201czzqq\u201d."));
        press(activity, KeyEvent.KEYCODE_BACK);

        // The latest films' rail (below tonight's programmes when the guide has some in the evening): a film's card plays the film.
        for (int i = 0; i < 8 && !shown(activity.host.root, "Office Plants"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(shown(activity.host.root, "Recently added films"));
        // Right along the films rail stops at its last film (another rail's cards past the screen's edge are not in reach).
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 14; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Quiet Harbour"));
        for (int i = 0; i < 14; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        // Its stream does not answer: the stand-in's sample lasts 2 s, so a player that had read it would save, as it closes,
        // the film as watched to its end over the progress stored below, and the home would not offer it to resume.
        stubserver.IptvServer.streamsDown = true;
        assertTrue(clickAround(activity.host.root, "Office Plants"));
        await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
        assertEquals("Office Plants", activity.getMainViewModel().getPlayback().getValue().title);
        // Sent to the background, the film pauses; back in front it plays on (the film player's LifecycleEffect).
        await(() -> !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty());
        androidx.media3.common.Player film = slotPlayers(activity.host.root, new ArrayList<>()).get(0);
        controller.pause().stop();
        assertFalse(film.getPlayWhenReady());
        controller.restart().resume();
        assertTrue(film.getPlayWhenReady());
        // The film player's progress callback, as PlayerScreenContent hands it (MainViewModel::saveProgress).
        new FunctionRef(3, activity.getMainViewModel(), MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0,
                (byte) 0).invoke(activity.getMainViewModel().getPlayback().getValue().key, 5_000L, 600_000L);
        await(() -> !recentItems(activity).isEmpty());
        // Back leaves the film, which the home then offers to resume.
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Resume"));
        // The hero's Resume plays it from where it was left (MainViewModel.openRecent; its stream does not answer, so nothing more is saved).
        assertTrue(clickAround(activity.host.root, "Resume"));
        await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
        assertEquals("Office Plants", activity.getMainViewModel().getPlayback().getValue().title);
        assertEquals(5_000L, activity.getMainViewModel().getPlayback().getValue().startPosition);
        press(activity, KeyEvent.KEYCODE_BACK);
        stubserver.IptvServer.streamsDown = false;
        await(() -> activity.getMainViewModel().getPlayback().getValue() == null);

        // A series' card opens its episodes by season from its source; an episode plays with the next ones queued.
        openHarbourLights(activity);
        // D-pad down walks the episodes into the second season, and up back to the first.
        boolean reached = false;
        for (int i = 0; i < 10 && !reached; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            UiNode heading = nodeOf(activity.host.root, "Season 2");
            unnamed.FocusTargetNode focused = activity.host.getFocusOwner().focused;
            reached = heading != null && focused != null && unnamed.FocusOwner.bounds(focused).top > heading.windowY();
        }
        assertTrue(reached);
        // Up past the first episode reaches the page's Back button, scrolled out of the list's composed items.
        for (int i = 0; i < 16 && !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Back"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Back"));
        // (Its stream does not answer, so the player, which saves where it stopped as it closes, has nothing to save.)
        stubserver.IptvServer.streamsDown = true;
        assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
        await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
        assertEquals("Harbour Lights", activity.getMainViewModel().getPlayback().getValue().title);
        assertEquals(6, activity.getMainViewModel().getPlayback().getValue().episodes.size());
        // Watched in part, the episode shows its progress bar on the series page once the player closes.
        String episode = activity.getMainViewModel().getPlayback().getValue().key;
        new FunctionRef(3, activity.getMainViewModel(), MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0,
                (byte) 0).invoke(episode, 5_000L, 1_500_000L);
        for (int i = 0; i < 200 && !(activity.getMainViewModel().repository.progress.loadProgressMap().get(episode) instanceof unnamed.ProgressValue); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        press(activity, KeyEvent.KEYCODE_BACK);
        stubserver.IptvServer.streamsDown = false;
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
        await(() -> nodeOf(activity.host.root, "Episode 2 \u00b7 25 min").parent.children.size() + 1
                == nodeOf(activity.host.root, "Episode 1 \u00b7 25 min").parent.children.size());
        // Played again, it goes on from where it was left.
        assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
        await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
        assertEquals(5_000L, activity.getMainViewModel().getPlayback().getValue().startPosition);
        signOut(activity);
        controller.destroy();
    }

    @Test public void multiViewOnAPlanWithItPlaysAChannelPickedForASlot() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // An account on the premium plan (set by the test alone: nothing sells it), with an M3U source's home.
        AccountSettingsTest.accountWithSync(activity, "multi");
        stubserver.IptvServer.userAgents.clear();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        activity.getMainViewModel().addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Menu"));
        // The backend's messages closed (their banner lies over the rows), Multi-view is three rows down from Menu.
        for (int i = 0; i < 4 && clickAround(activity.host.root, "Close"); i++) {
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Choose a channel"));

        // The first slot held down opens its channel picker; a channel searched for and chosen plays in the slot.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Search channels"));
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("World", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(text -> text.startsWith("World Report \u00b7 ")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        String stream = urls[1] + "live/demo/demo1234/2.ts";
        assertEquals(List.of(stream), slotUrls(activity.host.root, new ArrayList<>()));
        // World Report's playlist entry asks for a user agent (#EXTVLCOPT): the slot's stream is asked with it.
        awaitPlaying(activity, () -> "StubBox/1.0".equals(stubserver.IptvServer.userAgents.get("/live/demo/demo1234/2.ts")));

        // OK on the slot (already the one with sound) opens it full screen; Back closes it onto the grid, then home.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Tap or go back to return to multi-view"));
        assertEquals(List.of(stream), slotUrls(activity.host.root, new ArrayList<>()));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Choose a channel"));
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("World Report"));

        // OK on the empty second slot opens its picker; the channel chosen there takes the sound, the first slot's is muted.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Search channels"));
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("News", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(text -> text.startsWith("Stub News 24 \u00b7 ")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Stub News 24"));
        assertEquals(List.of(stream, urls[1] + "live/demo/demo1234/1.ts"), slotUrls(activity.host.root, new ArrayList<>()));
        assertEquals(List.of(0f, 1f), slotVolumes(activity.host.root));
        // OK on the first slot gives the sound back to it.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("World Report"));
        assertEquals(List.of(1f, 0f), slotVolumes(activity.host.root));
        // The app sent to the background (the TV's Home) pauses the slots, as the live player pauses; back in front they play.
        List<androidx.media3.common.Player> slots = slotPlayers(activity.host.root, new ArrayList<>());
        controller.pause().stop();
        assertTrue(slots.stream().noneMatch(androidx.media3.common.Player::getPlayWhenReady));
        controller.restart().resume();
        assertTrue(slots.stream().allMatch(androidx.media3.common.Player::getPlayWhenReady));
        // A reminder coming due: its Watch opens the live player over multi-view, whose slots stop (none heard under it);
        // Back from the player returns to multi-view.
        unnamed.ChannelDetail first = (unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> activity.getMainViewModel().repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0);
        long start = System.currentTimeMillis() + 120_000L;
        unnamed.Programme soon = new unnamed.Programme("news", start, start + 1_800_000L, "Evening news", null, null, null, null);
        new unnamed.ReminderAction(false, activity.getMainViewModel(), new unnamed.ProgramItem(first, soon), soon).get();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(clickAround(AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).root, "Watch"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        assertEquals(List.of(urls[1] + "live/demo/demo1234/1.ts"), slotUrls(activity.host.root, new ArrayList<>()));
        assertTrue(slots.stream().allMatch(player -> ((androidx.media3.exoplayer.ExoPlayer) player).isReleased()));
        awaitPlaying(activity, () -> recentChannels(activity.getMainViewModel()) == 1);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Choose a channel"));
        // The picker lists the channel just watched before any search; chosen, it plays. Held again, the slot takes World
        // Report in its place, asked with its own user agent.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(text -> text.startsWith("Stub News 24 \u00b7 ")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> slotUrls(activity.host.root, new ArrayList<>()).equals(List.of(urls[1] + "live/demo/demo1234/1.ts")));
        stubserver.IptvServer.userAgents.clear();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        activity.host.dispatchKeyEvent(new KeyEvent(0, 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        ShadowLooper.idleMainLooper();
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("World", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(text -> text.startsWith("World Report \u00b7 ")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> slotUrls(activity.host.root, new ArrayList<>()).equals(List.of(stream)));
        awaitPlaying(activity, () -> "StubBox/1.0".equals(stubserver.IptvServer.userAgents.get("/live/demo/demo1234/2.ts")));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "Menu"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void onATvMultiViewOffersFourSlotsAndItsFullScreenOverlayHides() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        AccountSettingsTest.accountWithSync(activity, "multi");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        main.addSource("Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo", null, false);
        await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Menu"));
        for (int i = 0; i < 4 && clickAround(activity.host.root, "Close"); i++) {
            ShadowLooper.idleMainLooper();
        }
        // Weather Now made a favourite: the channel picker lists it before any search.
        List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        main.renameProfileAsync(((unnamed.ChannelDetail) channels.get(3)).info.id, null, true);
        await(() -> main.getHome().getValue().favourites.size() == 1);
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // On a TV the grid offers 2 or 4 channels; 4 shows a second row, whose right slot (3) is filled from the favourites.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(4, texts(activity.host.root, new ArrayList<>()).stream().filter("Choose a channel"::equals).count());
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).stream().anyMatch(text -> text.startsWith("Weather Now \u00b7 ")));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Weather Now"));
        String stream = urls[1] + "live/demo/demo1234/4.ts";
        assertEquals(List.of(stream), slotUrls(activity.host.root, new ArrayList<>()));
        assertEquals(List.of(1f), slotVolumes(activity.host.root));
        // OK on it (it has the sound) opens it full screen; its overlay hides after 3 s, when OK shows it again, and OK once more returns.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            press(activity, key);
        }
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Weather Now"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("OK or Back: return to multi-view"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3500));
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("OK or Back: return to multi-view"));
        assertEquals(List.of(stream), slotUrls(activity.host.root, new ArrayList<>()));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("OK or Back: return to multi-view"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("4 channels"));
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Weather Now"));
        // 2 channels drops the second row (its player released); 4 again shows the slot's channel kept.
        List<androidx.media3.common.Player> shown = slotPlayers(activity.host.root, new ArrayList<>());
        assertTrue(clickAround(activity.host.root, "2 channels"));
        ShadowLooper.idleMainLooper();
        assertTrue(slotUrls(activity.host.root, new ArrayList<>()).isEmpty());
        assertTrue(((androidx.media3.exoplayer.ExoPlayer) shown.get(0)).isReleased());
        assertTrue(clickAround(activity.host.root, "4 channels"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(stream), slotUrls(activity.host.root, new ArrayList<>()));
        // Leaving multi-view releases its player.
        shown = slotPlayers(activity.host.root, new ArrayList<>());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(shown(activity.host.root, "Menu"));
        assertTrue(((androidx.media3.exoplayer.ExoPlayer) shown.get(0)).isReleased());
        signOut(activity);
        controller.destroy();
    }

    @Test public void anEpisodePlayedToItsEndSavesItsProgressAndPlaysTheNext() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        openHarbourLights(activity);
        assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
        await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
        String first = activity.getMainViewModel().getPlayback().getValue().key;
        // The stand-in's stream lasts 2 s: at its end the player saves how far it went and plays the next episode.
        for (int i = 0; i < 1000 && first.equals(activity.getMainViewModel().getPlayback().getValue().key); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The next episode plays, with the rest of the series queued after it; the first is stored as watched to its end.
        unnamed.PlaybackRequest next = activity.getMainViewModel().getPlayback().getValue();
        assertEquals("x:xs:201:2010102", next.key);
        assertEquals("S1 \u00b7 E2 \u00b7 Harbour Lights S01E02", next.subtitle);
        assertEquals(5, next.episodes.size());
        // (The player's ten-second ticker may have stored an earlier position first; the stream's last frame may end past its estimated duration.)
        unnamed.ProgressValue saved = null;
        for (int i = 0; i < 200 && (saved == null || saved.position < saved.duration); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            saved = (unnamed.ProgressValue) activity.getMainViewModel().repository.progress.loadProgressMap().get(first);
        }
        assertTrue(saved != null && saved.duration > 0 && saved.position >= saved.duration);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aFilmLeftWithBackInItsLastMinutesIsNoLongerOfferedToResume() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> main.getHome().getValue().movies.stream().anyMatch(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")));
        unnamed.WatchEntry film = (unnamed.WatchEntry) main.getHome().getValue().movies.stream()
                .filter(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")).findFirst().get();
        // The film's card plays it (MainViewModel.playLive); its ticker stored 5 s of it, as of a long film, so the home offers it to resume.
        main.playLive(film, false);
        await(() -> main.getPlayback().getValue() != null);
        new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                .invoke(film.media.id, 5_000L, 600_000L);
        await(() -> !recentItems(activity).isEmpty());
        // Paused once the player knows the stream's length (2 s), it is left with Back: the player saves where it stopped,
        // within the last three minutes, so the film is watched and the home no longer offers it to resume.
        awaitPlaying(activity, () -> !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty()
                && slotPlayers(activity.host.root, new ArrayList<>()).get(0).getDuration() > 0);
        slotPlayers(activity.host.root, new ArrayList<>()).get(0).pause();
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null && recentItems(activity).isEmpty());
        await(() -> main.getHome().getValue().inProgress.isEmpty() && !texts(activity.host.root, new ArrayList<>()).contains("Resume"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void aFilmPlayingStoresHowFarItWentEveryTenSecondsWithWhatResumeShows() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> main.getHome().getValue().movies.stream().anyMatch(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")));
        unnamed.WatchEntry film = (unnamed.WatchEntry) main.getHome().getValue().movies.stream()
                .filter(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")).findFirst().get();
        main.playLive(film, false);
        // Held still once the player knows the stream's length, the player's ticker (ProgressTicker) stores where it is ten
        // seconds on, under the film's id, with the title and link that the home's Resume shows and plays.
        awaitPlaying(activity, () -> !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty()
                && slotPlayers(activity.host.root, new ArrayList<>()).get(0).getDuration() > 0);
        androidx.media3.common.Player player = slotPlayers(activity.host.root, new ArrayList<>()).get(0);
        player.pause();
        awaitPlaying(activity, () -> android.database.DatabaseUtils.longForQuery(main.repository.progress.dbHelper.getWritableDatabase(),
                "SELECT COUNT(*) FROM progress WHERE media_id = ?", new String[]{film.media.id}) > 0);
        unnamed.ProgressValue saved = (unnamed.ProgressValue) main.repository.progress.loadProgressMap().get(film.media.id);
        // Read once the pause has reached the player's thread (the position stands still from then on).
        assertEquals(player.getCurrentPosition(), saved.position);
        assertEquals(player.getDuration(), saved.duration);
        try (android.database.Cursor row = main.repository.progress.dbHelper.getWritableDatabase()
                .rawQuery("SELECT title, stream_url FROM progress WHERE media_id = ?", new String[]{film.media.id})) {
            assertTrue(row.moveToFirst());
            assertEquals("Office Plants", row.getString(0));
            assertEquals(film.media.url, row.getString(1));
        }
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aFilmLeftForTheBackgroundStoresWhereItStoppedAndPlaysOnBackInFront() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> main.getHome().getValue().movies.stream().anyMatch(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")));
        unnamed.WatchEntry film = (unnamed.WatchEntry) main.getHome().getValue().movies.stream()
                .filter(m -> ((unnamed.WatchEntry) m).media.title.equals("Office Plants")).findFirst().get();
        main.playLive(film, false);
        // The TV's Home pressed once the player knows the stream's length, before its ten-second save: the film pauses and
        // stores where it stopped (the film player's LifecycleEffect); back in front it plays on.
        awaitPlaying(activity, () -> !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty()
                && slotPlayers(activity.host.root, new ArrayList<>()).get(0).getCurrentPosition() > 0);
        androidx.media3.common.Player player = slotPlayers(activity.host.root, new ArrayList<>()).get(0);
        controller.pause().stop();
        assertFalse(player.getPlayWhenReady());
        unnamed.ProgressValue saved = null; // written off the main thread; the player's own thread may still move it a few ms
        for (int i = 0; i < 2000 && (saved == null || saved.position == 0 || Math.abs(saved.position - player.getCurrentPosition()) > 1000); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            saved = (unnamed.ProgressValue) main.repository.progress.loadProgressMap().get(film.media.id);
        }
        assertEquals(player.getCurrentPosition(), saved.position, 1000);
        assertEquals(player.getDuration(), saved.duration);
        controller.restart().resume();
        assertTrue(player.getPlayWhenReady());
        assertEquals("Office Plants", main.getPlayback().getValue().title);
        player.pause();
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aFilmWhoseStreamFailsShowsThePlayersPanelAndPlaysWhenTriedAgain() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // Down the home's rails to the latest films, once they are read.
        for (int i = 0; i < 800 && !shown(activity.host.root, "Office Plants"); i++) {
            if (i % 100 == 99) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The provider's streams are down: the film player's panel says so, with its choices.
        stubserver.IptvServer.streamsDown = true;
        try {
            assertTrue(clickAround(activity.host.root, "Office Plants"));
            await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
            // (The player tries the link a few times, a second or more apart, before it gives up.)
            for (int i = 0; i < 1000 && !texts(activity.host.root, new ArrayList<>()).contains("Playback failed"); i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(10);
            }
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Playback failed"));
            assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Try again", "Next", "Back")));
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        // Up again, Try again loads the film once more: the panel goes and the film plays.
        assertTrue(clickAround(activity.host.root, "Try again"));
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("Playback failed"));
        assertEquals("Office Plants", activity.getMainViewModel().getPlayback().getValue().title);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> activity.getMainViewModel().getPlayback().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    @Test public void theHerosFromTheBeginningAndAFilmsRailCardPlayAFilmLeftPartWatched() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        for (int i = 0; i < 800 && !shown(activity.host.root, "Office Plants"); i++) {
            if (i % 100 == 99) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The film's card plays it; 5 s of 10 min are stored (its stream does not answer, so nothing more is saved) and Back leaves it.
        stubserver.IptvServer.streamsDown = true;
        try {
            assertTrue(clickAround(activity.host.root, "Office Plants"));
            await(() -> main.getPlayback().getValue() != null);
            String key = main.getPlayback().getValue().key;
            new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                    .invoke(key, 5_000L, 600_000L);
            await(() -> !recentItems(activity).isEmpty());
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null && texts(activity.host.root, new ArrayList<>()).contains("From the beginning"));
            // The hero's From the beginning plays it from its start.
            assertTrue(clickAround(activity.host.root, "From the beginning"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(key, main.getPlayback().getValue().key);
            assertEquals(0L, main.getPlayback().getValue().startPosition);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            // Its card on the films rail plays it on from where it was left.
            for (int i = 0; i < 8 && holding(activity.host.root, "Recently added films", "Office Plants") == null; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(clickAround(holding(activity.host.root, "Recently added films", "Office Plants"), "Office Plants"));
            await(() -> main.getPlayback().getValue() != null);
            assertEquals(key, main.getPlayback().getValue().key);
            assertEquals(5_000L, main.getPlayback().getValue().startPosition);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        signOut(activity);
        controller.destroy();
    }

    @Test public void anEpisodeWhoseStreamFailsGoesOnToTheNextWithThePanelsNextOrBackToItsPage() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        openHarbourLights(activity);
        stubserver.IptvServer.streamsDown = true;
        try {
            assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
            await(() -> main.getPlayback().getValue() != null);
            awaitPlaying(activity, () -> texts(activity.host.root, new ArrayList<>()).contains("Playback failed"));
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        // Next plays the second episode (its stream answers again), the panel gone, with the rest queued.
        assertTrue(clickAround(activity.host.root, "Next"));
        await(() -> "x:xs:201:2010102".equals(main.getPlayback().getValue().key));
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("Playback failed"));
        assertEquals(5, main.getPlayback().getValue().episodes.size());
        // At its end the third one's stream fails too: the panel's Back leaves the player for the series page.
        awaitPlaying(activity, () -> slotPlayers(activity.host.root, new ArrayList<>()).get(0).getDuration() > 0);
        stubserver.IptvServer.streamsDown = true;
        try {
            awaitPlaying(activity, () -> "x:xs:201:2010103".equals(main.getPlayback().getValue().key)
                    && texts(activity.host.root, new ArrayList<>()).contains("Playback failed"));
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        assertTrue(clickAround(holding(activity.host.root, "Playback failed", "Back"), "Back"));
        await(() -> main.getPlayback().getValue() == null && texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
        signOut(activity);
        controller.destroy();
    }

    /**
     * The live player's programme panel over a provider's own guide: a channel the guide does not name shows no programme, and a
     * programme whose times the guide writes with offsets (+0200, -0500), begun before midnight, shows its local times and the next one.
     */
    @Test public void thePlayersPanelShowsAGuideWrittenWithOffsetsAndNoProgrammeForAChannelWithoutOne() throws Exception {
        StubServers.startAll();
        java.time.ZonedDateTime midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        long start = midnight.minusHours(1).toInstant().toEpochMilli(), stop = System.currentTimeMillis() / 60_000L * 60_000L + 3_600_000L;
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx");
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String guide = "<tv><programme start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(start).atOffset(java.time.ZoneOffset.ofHours(2)))
                    + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(stop).atOffset(java.time.ZoneOffset.ofHours(-5)))
                    + "\" channel=\"late.example\"><title>Late show</title></programme><programme start=\""
                    + xmltv.format(java.time.Instant.ofEpochMilli(stop).atOffset(java.time.ZoneOffset.ofHours(-5))) + "\" stop=\""
                    + xmltv.format(java.time.Instant.ofEpochMilli(stop + 1_800_000L).atOffset(java.time.ZoneOffset.UTC)) + "\" channel=\"late.example\"><title>Night news</title></programme></tv>";
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-chno=\"1\" group-title=\"News\",No Guide TV\n" + base[0] + "live/1.ts\n"
                    + "#EXTINF:-1 tvg-id=\"late.example\" tvg-chno=\"2\" group-title=\"News\",Late TV\n" + base[0] + "live/2.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            await(() -> model.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && android.database.DatabaseUtils.longForQuery(model.repository.dao.openWritableDatabase(), "SELECT COUNT(*) FROM programmes", null) == 2);
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 No Guide TV"));
            assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("Late show") || t.startsWith("Next \u00b7")));
            hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("2 \u00b7 Late TV"));
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Late show", "23:00", unnamed.ClockFormatter.format(stop),
                    "Next \u00b7 " + unnamed.ClockFormatter.format(stop) + " \u00b7 Night news")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * In a device zone other than UTC (here about 10:00, its day not always UTC's), over a guide written in other offsets
     * (+0530, -0800): the home's evening rail holds this evening's 21:00 programme alone (not tomorrow's, not this
     * morning's), and the live player's panel a programme begun the device's yesterday, with its local times.
     */
    @Test public void theEveningRailAndThePlayersPanelFollowTheDevicesZone() throws Exception {
        java.util.TimeZone saved = java.util.TimeZone.getDefault();
        int offset = Math.floorDiv(600 - (int) (System.currentTimeMillis() / 60_000L % 1440), 15) * 15;
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long midnight = java.time.LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli(), prime = midnight + 21 * 3_600_000L;
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx");
        java.util.function.BiFunction<Long, Integer, String> at = (time, minutes) -> xmltv.format(java.time.Instant.ofEpochMilli(time).atOffset(java.time.ZoneOffset.ofTotalSeconds(minutes * 60)));
        long[][] times = {{midnight - 7_200_000L, now + 1_800_000L}, {now + 1_800_000L, now + 3_600_000L}, {midnight + 12 * 3_600_000L, midnight + 13 * 3_600_000L},
                {prime, prime + 1_800_000L}, {prime + 86_400_000L, prime + 88_200_000L}};
        String[] titles = {"Late film", "Quiz", "Noon news", "Prime show", "Tomorrow's prime"};
        StringBuilder guide = new StringBuilder("<tv>");
        for (int i = 0; i < titles.length; i++) {
            guide.append("<programme start=\"").append(at.apply(times[i][0], 330)).append("\" stop=\"").append(at.apply(times[i][1], -480))
                    .append("\" channel=\"late.example\"><title>").append(titles[i]).append("</title></programme>");
        }
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide + "</tv>" : "#EXTM3U url-tvg=\"" + base[0] + "guide.xml\"\n"
                    + "#EXTINF:-1 tvg-id=\"late.example\" tvg-chno=\"1\" group-title=\"News\",Late TV\n" + base[0] + "live/1.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            await(() -> model.getHome().getValue().eveningProgrammes.size() == 1);
            assertEquals("Tonight at 21:00", model.getHome().getValue().eveningTitle);
            assertEquals("Prime show", ((unnamed.Programme) model.getHome().getValue().eveningProgrammes.get(0)).title);
            for (int i = 0; i < 8 && !texts(activity.host.root, new ArrayList<>()).contains("Prime show"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            List<String> home = texts(activity.host.root, new ArrayList<>());
            assertEquals("21:00", home.get(home.indexOf("Prime show") + 1));
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("1 \u00b7 Late TV", "Late film", "22:00",
                    unnamed.ClockFormatter.format(now + 1_800_000L), "Next \u00b7 " + unnamed.ClockFormatter.format(now + 1_800_000L) + " \u00b7 Quiz")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
            java.util.TimeZone.setDefault(saved);
        }
    }

    /**
     * The live player's panel over a playlist written as providers write it (attributes in another order, single-quoted
     * or bare, a name with a comma) whose guide names its channels otherwise: an id in another case, a second display
     * name, the playlist's tvg-name.
     */
    @Test public void thePlayersPanelFindsAChannelsGuideByAnIdInAnotherCaseOrByItsNames() throws Exception {
        StubServers.startAll();
        java.time.format.DateTimeFormatter xmltv = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx").withZone(java.time.ZoneOffset.UTC);
        long now = System.currentTimeMillis();
        String times = " start=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now - 1_800_000L)) + "\" stop=\"" + xmltv.format(java.time.Instant.ofEpochMilli(now + 1_800_000L)) + "\"";
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE tv SYSTEM \"xmltv.dtd\">\n<tv>"
                    + "<channel id=\"NEWS.One\"><display-name>News</display-name></channel>"
                    + "<channel id=\"cinema\"><display-name>Movies</display-name><display-name>Cinéma One</display-name></channel>"
                    + "<channel id=\"kids\"><display-name lang=\"en\">Kids TV</display-name></channel>"
                    + "<programme" + times + " channel=\"NEWS.One\"><title>News now</title></programme>"
                    + "<programme" + times + " channel=\"cinema\"><title>Film now</title></programme>"
                    + "<programme" + times + " channel=\"kids\"><title>Cartoons now</title></programme></tv>";
            byte[] body = (exchange.getRequestURI().getPath().equals("/guide.xml") ? guide : "#EXTM3U x-tvg-url='" + base[0] + "guide.xml'\n"
                    + "#EXTINF:-1 group-title='News' TVG-ID=news.one tvg-chno=\"1\",News, One\n" + base[0] + "live/1.ts\n"
                    + "#EXTINF:0 tvg-chno=\"2\",Cinema One\n" + base[0] + "live/2.ts\n"
                    + "#EXTINF:-1 tvg-chno=\"3\" tvg-id=\"\" tvg-name=\"Kids TV\",Kids\n" + base[0] + "live/3.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            MainViewModel model = activity.getMainViewModel();
            await(() -> model.getEpgJobs().values().stream().noneMatch(kotlinx.coroutines.Job::isActive)
                    && android.database.DatabaseUtils.longForQuery(model.repository.dao.openWritableDatabase(), "SELECT COUNT(*) FROM programmes", null) == 3);
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("1 \u00b7 News, One", "News now")));
            hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("2 \u00b7 Cinema One", "Film now")));
            press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("3 \u00b7 Kids", "Cartoons now")));
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    /** Lets the live player's controls hide (they stay up about 5 s after the last interaction). A channel's programmes,
     *  read on a background thread, show them again once loaded, so the load gets a moment first. */
    static void hideControls() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 80; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
    }

    @Test public void theLivePlayerZapsWithTheRemotesKeysAndItsControlsButtons() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo");
        new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        // With the controls hidden, D-pad up and down and the channel keys step through the list, wrapping at its ends.
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("2 \u00b7 World Report"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("30 \u00b7 Travel Guide"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        // With the controls up, OK enters them: down to the previous channel's button, right past play / pause to the next one's.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("30 \u00b7 Travel Guide"));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        // The top bar's middle tool goes back to the channel watched before (OK first shows the hidden controls).
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("30 \u00b7 Travel Guide"));
        // After a typed number, the last-channel key goes back and forth between the list's channel and the typed one.
        press(activity, KeyEvent.KEYCODE_5);
        for (int i = 0; i < 20; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("5 \u00b7 City Live"));
        for (String expected : List.of("30 \u00b7 Travel Guide", "5 \u00b7 City Live")) {
            hideControls();
            press(activity, KeyEvent.KEYCODE_LAST_CHANNEL);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains(expected));
        }
        // D-pad left opens the track panel.
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("SUBTITLES"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("SUBTITLES"));
        signOut(activity);
        controller.destroy();
    }

    /**
     * A channel opened from See all narrowed to a category (Sports): the channel keys step through that category alone, wrapping
     * at its ends, and the player's channel list holds its channels alone; a number typed plays a channel of another category,
     * and the next channel key goes on from the category's place again.
     */
    @Test public void aChannelOpenedFromACategoryZapsWithinItAndItsChannelListHoldsIt() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo");
        new ChannelClickAction(activity.getMainViewModel(), new unnamed.CategoryFilter("Sports"), 1, (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("8 \u00b7 Sport Two"));
        for (String expected : List.of("7 \u00b7 Sport One", "12 \u00b7 Outdoor Channel")) {
            hideControls();
            press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains(expected));
        }
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("CHANNELS", "Sport One", "Motor Racing", "Outdoor Channel")));
        assertTrue(texts(activity.host.root, new ArrayList<>()).stream().noneMatch(t -> t.equals("Parliament TV") || t.equals("Cinema Classic")));
        press(activity, KeyEvent.KEYCODE_BACK);
        press(activity, KeyEvent.KEYCODE_3);
        for (int i = 0; i < 20; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("3 \u00b7 Business Today"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("7 \u00b7 Sport One"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    @Test public void theLivePlayersMenuOkAndNumpadKeysAndBackWithItsChannelListOpen() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo");
        new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        // With the controls hidden, Menu or Enter shows them again.
        for (int key : new int[] {KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ENTER}) {
            hideControls();
            assertFalse(texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
            press(activity, key);
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("1 \u00b7 Stub News 24"));
        }
        // The numeric keypad's digits type a channel number as the top row's do.
        press(activity, KeyEvent.KEYCODE_NUMPAD_1);
        press(activity, KeyEvent.KEYCODE_NUMPAD_2);
        for (int i = 0; i < 20; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("12 \u00b7 Outdoor Channel"));
        // While the channel list is open the channel keys and digits are left to it; Back closes the list alone.
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("CHANNELS"));
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
        press(activity, KeyEvent.KEYCODE_3);
        hideControls();
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("CHANNELS"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("CHANNELS"));
        press(activity, KeyEvent.KEYCODE_MENU);
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("12 \u00b7 Outdoor Channel"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * A playlist whose tvg-chno numbers are not its order: See all keeps the playlist's order and its groups that of
     * their first channel; the player shows each channel's own number (its place in the list where it has none),
     * steps in the playlist's order, and a number typed plays the channel carrying it, not the one at that place.
     */
    @Test public void aPlaylistsOwnChannelNumbersAreShownAndTypedWhileItsOrderIsKept() throws Exception {
        StubServers.startAll();
        String[] base = new String[1];
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 tvg-chno=\"105\" group-title=\"Zeta\",Z One\n" + base[0] + "live/1.ts\n"
                    + "#EXTINF:-1 tvg-chno=\"3\" group-title=\"Zeta\",Z Two\n" + base[0] + "live/2.ts\n"
                    + "#EXTINF:-1 tvg-chno=\"42\" group-title=\"Alpha\",A One\n" + base[0] + "live/3.ts\n"
                    + "#EXTINF:-1 group-title=\"Alpha\",A Two\n" + base[0] + "live/4.ts\n"
                    + "#EXTINF:-1 tvg-chno=\"7\" group-title=\"Zeta\",Z Three\n" + base[0] + "live/5.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        base[0] = stubserver.StubHttp.baseUrl(server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        try {
            homeWith(activity, "Own", new M3uUrlSource(base[0] + "list.m3u"), "own");
            assertTrue(clickAround(activity.host.root, "See all"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("A One"));
            List<String> seeAll = texts(activity.host.root, new ArrayList<>());
            seeAll.retainAll(List.of("All", "Zeta", "Alpha", "Z One", "Z Two", "A One"));
            assertEquals(List.of("All", "Zeta", "Alpha", "Z One", "Zeta", "Z Two", "Zeta", "A One", "Alpha"), seeAll);
            press(activity, KeyEvent.KEYCODE_BACK);
            new ChannelClickAction(activity.getMainViewModel(), AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("105 \u00b7 Z One"));
            for (String expected : List.of("3 \u00b7 Z Two", "42 \u00b7 A One", "4 \u00b7 A Two", "7 \u00b7 Z Three", "105 \u00b7 Z One")) {
                hideControls();
                press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
                await(() -> texts(activity.host.root, new ArrayList<>()).contains(expected));
            }
            // Typed, 3 is Z Two and 42 A One (not the third and the 42nd channel), and the last-channel key goes back.
            for (int[] typed : new int[][] {{KeyEvent.KEYCODE_3}, {KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_2}}) {
                for (int key : typed) {
                    press(activity, key);
                }
                for (int i = 0; i < 20; i++) {
                    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
                    ShadowLooper.idleMainLooper();
                }
                String expected = typed.length == 1 ? "3 \u00b7 Z Two" : "42 \u00b7 A One";
                await(() -> texts(activity.host.root, new ArrayList<>()).contains(expected));
            }
            hideControls();
            press(activity, KeyEvent.KEYCODE_LAST_CHANNEL);
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("3 \u00b7 Z Two"));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> activity.getMainViewModel().getPlayerQueue().getValue() == null);
            signOut(activity);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }

    @Test public void aSourceWhoseFirstLoadFailsShowsItsErrorDialogWhoseRetryLoadsItAgain() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The only source's first load fails (its password refused): the library shows its dialog with the server's refusal.
        activity.getMainViewModel().addSource("Old", new XtreamCredentials(urls[1], "demo", "wrong"), "o", null, false);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> shown = texts(AccountSettingsTest.hostIn(dialog.getWindow().getDecorView()).root, new ArrayList<>());
        assertTrue(shown.containsAll(List.of("Source failed: Old", "Username or password refused by the Xtream server.", "Retry", "Sources")));
        // Retry loads the source again from its server.
        int asked = stubserver.IptvServer.requests("/player_api.php");
        assertTrue(clickAround(AccountSettingsTest.hostIn(dialog.getWindow().getDecorView()).root, "Retry"));
        await(() -> stubserver.IptvServer.requests("/player_api.php") > asked);
        signOut(activity);
        controller.destroy();
    }

    @Test public void theNextEpisodeCardIsDismissedOrPlaysTheNextEpisodeAtOnce() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        openHarbourLights(activity);
        assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
        await(() -> activity.getMainViewModel().getPlayback().getValue() != null);
        String first = activity.getMainViewModel().getPlayback().getValue().key;
        // The stand-in's stream lasts 2 s, so the card offering the next episode shows as soon as the player knows its length.
        awaitPlaying(activity, () -> texts(activity.host.root, new ArrayList<>()).contains("NEXT EPISODE"));
        assertEquals(first, activity.getMainViewModel().getPlayback().getValue().key);
        // Dismiss hides it for this episode, which plays on.
        assertTrue(clickAround(activity.host.root, "Dismiss"));
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("NEXT EPISODE"));
        assertEquals(first, activity.getMainViewModel().getPlayback().getValue().key);
        // At its end the next episode plays and offers its own next one; Play there starts that one before its end.
        awaitPlaying(activity, () -> !first.equals(activity.getMainViewModel().getPlayback().getValue().key)
                && texts(activity.host.root, new ArrayList<>()).contains("NEXT EPISODE"));
        String second = activity.getMainViewModel().getPlayback().getValue().key;
        assertTrue(clickAround(activity.host.root, "Play"));
        await(() -> !second.equals(activity.getMainViewModel().getPlayback().getValue().key));
        assertEquals("x:xs:201:2010103", activity.getMainViewModel().getPlayback().getValue().key);
        // The second episode is stored as watched as far as it went, not to its end.
        unnamed.ProgressValue saved = (unnamed.ProgressValue) activity.getMainViewModel().repository.progress.loadProgressMap().get(second);
        assertTrue(saved != null && saved.position < saved.duration);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aSeriesOfThreeSeasonsPlaysOnAcrossASeasonAndMarksTheEpisodesWatched() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        // Flatmates (series.tsv: seasons of 3, 3 and 2 episodes), found by its name, opens on its seasons.
        await(() -> !main.getHome().getValue().series.isEmpty());
        assertTrue(click(activity.host.root, "Search"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("flatmates", 1);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Flatmates"));
        assertTrue(clickAround(activity.host.root, "Flatmates"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Season 1"));
        for (int i = 0; i < 4 && (activity.host.getFocusOwner().focused == null
                || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Back")); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        assertTrue(texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Back"));
        // The first season's last episode, three down from Back, plays with the rest of the series queued.
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> main.getPlayback().getValue() != null);
        assertEquals("x:xs:202:2020103", main.getPlayback().getValue().key);
        assertEquals(5, main.getPlayback().getValue().episodes.size());
        // At its end the second season's first episode plays.
        awaitPlaying(activity, () -> !"x:xs:202:2020103".equals(main.getPlayback().getValue().key));
        assertEquals("x:xs:202:2020201", main.getPlayback().getValue().key);
        assertEquals("S2 \u00b7 E1 \u00b7 Flatmates S02E01", main.getPlayback().getValue().subtitle);
        // Held still once the player knows its length and left with Back, it shows as watched on the page, as the one before.
        awaitPlaying(activity, () -> !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty()
                && slotPlayers(activity.host.root, new ArrayList<>()).get(0).getDuration() > 0);
        slotPlayers(activity.host.root, new ArrayList<>()).get(0).pause();
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null && texts(activity.host.root, new ArrayList<>()).contains("Season 2"));
        await(() -> episodeBars(activity.host.root).containsAll(List.of("S1E3", "S2E1")));
        assertFalse(episodeBars(activity.host.root).contains("S1E2"));
        // The last season's last episode, eight down from Back, plays alone; at its end playback stops, back on the page
        // where it shows as watched.
        for (int i = 0; i < 12 && (activity.host.getFocusOwner().focused == null
                || !texts(activity.host.getFocusOwner().focused.node, new ArrayList<>()).contains("Back")); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        for (int i = 0; i < 8; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> main.getPlayback().getValue() != null);
        assertEquals("x:xs:202:2020302", main.getPlayback().getValue().key);
        assertTrue(main.getPlayback().getValue().episodes.isEmpty());
        awaitPlaying(activity, () -> main.getPlayback().getValue() == null);
        await(() -> episodeBars(activity.host.root).contains("S3E2"));
        signOut(activity);
        controller.destroy();
    }

    /** The episodes of a series page that show a progress bar, as "S1E3", in the page's order. */
    static List<String> episodeBars(UiNode node) {
        List<String> out = new ArrayList<>();
        int[] season = {0};
        collectBars(node, season, out);
        return out;
    }

    private static void collectBars(UiNode node, int[] season, List<String> out) {
        List<String> own = new ArrayList<>();
        node.modifier.apply((ComposeLambda2) (acc, element) -> {
            if (element instanceof TextElement) {
                own.add(((TextElement) element).text.toString());
            }
            return acc;
        }, null);
        for (String text : own) {
            if (text.startsWith("Season ")) {
                season[0] = Integer.parseInt(text.substring(7));
            } else if (text.startsWith("Episode ") && node.parent != null && node.parent.children.size() > 2) {
                out.add("S" + season[0] + "E" + text.substring(8, text.indexOf(' ', 8)));
            }
        }
        for (UiNode child : node.children) {
            collectBars(child, season, out);
        }
    }

    @Test public void theHomesResumeAndRecentlyWatchedRailsKeepTheLatestFirstOnceAndUnfinishedAcrossARestart() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> main.getHome().getValue().movies.size() >= 2);
        List<?> films = main.getHome().getValue().movies;
        // Two films played in turn, each stored 5 s into 10 min (the player's progress callback), then left with Back (their
        // streams do not answer, so the player has nothing more to save): Resume lists the latest first.
        stubserver.IptvServer.streamsDown = true;
        for (Object film : films.subList(0, 2)) {
            main.playLive((unnamed.WatchEntry) film, false);
            await(() -> main.getPlayback().getValue() != null);
            new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                    .invoke(((unnamed.WatchEntry) film).media.id, 5_000L, 600_000L);
            await(() -> recentItems(activity).stream().anyMatch(r -> ((unnamed.HomeItem) r).key.equals(((unnamed.WatchEntry) film).media.id)));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
        }
        String first = ((unnamed.WatchEntry) films.get(0)).media.id;
        String second = ((unnamed.WatchEntry) films.get(1)).media.id;
        await(() -> resumeKeys(main).equals(List.of(second, first)));
        // The first one's card on the Resume rail plays it on from where it was left; saved again, it leads the rail.
        String firstTitle = ((unnamed.WatchEntry) films.get(0)).media.title;
        for (int i = 0; i < 6 && !texts(activity.host.root, new ArrayList<>()).contains(firstTitle); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // (The hero offers the latest alone: the innermost node holding "Resume" and the first one's title is the rail.)
        assertTrue(clickAround(holding(activity.host.root, "Resume", firstTitle), firstTitle));
        await(() -> main.getPlayback().getValue() != null);
        assertEquals(first, main.getPlayback().getValue().key);
        assertEquals(5_000L, main.getPlayback().getValue().startPosition);
        new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0)
                .invoke(first, 9_000L, 600_000L);
        press(activity, KeyEvent.KEYCODE_BACK);
        stubserver.IptvServer.streamsDown = false;
        await(() -> main.getPlayback().getValue() == null && resumeKeys(main).equals(List.of(first, second)));
        // The second one played on to its end (its stream, 2 s, answers again) leaves the rail.
        main.playLive((unnamed.WatchEntry) films.get(1), false);
        awaitPlaying(activity, () -> main.getPlayback().getValue() == null);
        await(() -> resumeKeys(main).equals(List.of(first)));

        // Thirteen channels watched, the first of them again last: Recently watched holds the 12 latest, that one first and once.
        List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        List<String> watched = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            String id = ((unnamed.ChannelDetail) channels.get(i == 13 ? 0 : i)).info.id;
            main.setListWindow(0, List.of(id));
            watched.remove(id);
            watched.add(0, id);
            await(() -> recentChannelIds(main).equals(watched.subList(0, Math.min(12, watched.size()))));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayerQueue().getValue() == null);
        }
        await(() -> homeChannelIds(main).equals(watched.subList(0, 12)));

        // The next start (a new process over the same files) shows both rails as they were.
        android.app.Application app = activity.getApplication();
        controller.pause().stop().destroy();
        java.lang.reflect.Field stores = unnamed.AppViewModels.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((java.util.Map<android.app.Application, androidx.lifecycle.ViewModelStore>) stores.get(null)).remove(app).clear();
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shown(next.get().host.root, "Who's watching?"));
        press(next.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        MainViewModel restarted = next.get().getMainViewModel();
        await(() -> resumeKeys(restarted).equals(List.of(first)) && homeChannelIds(restarted).equals(watched.subList(0, 12)));
        signOut(next.get());
        next.destroy();
    }

    /**
     * A day passing with the app open: a film left part-watched is the hero's Resume, and once a day has gone since it was
     * left (its stored time moved back a day), the home reloaded as the player closes offers it on the Resume rail alone.
     */
    @Test public void aFilmLeftADayAgoLeavesTheHeroButStaysOnTheResumeRail() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        await(() -> !main.getHome().getValue().movies.isEmpty());
        unnamed.WatchEntry film = (unnamed.WatchEntry) main.getHome().getValue().movies.get(0);
        stubserver.IptvServer.streamsDown = true;
        main.playLive(film, false);
        await(() -> main.getPlayback().getValue() != null);
        new FunctionRef(3, main, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0).invoke(film.media.id, 5_000L, 600_000L);
        await(() -> !recentItems(activity).isEmpty());
        press(activity, KeyEvent.KEYCODE_BACK);
        stubserver.IptvServer.streamsDown = false;
        await(() -> main.getPlayback().getValue() == null && main.getHome().getValue().rows.stream().anyMatch(r -> r instanceof unnamed.ResumeRow)
                && texts(activity.host.root, new ArrayList<>()).contains("From the beginning"));
        main.repository.dao.openWritableDatabase().execSQL("UPDATE progress SET updated_at = updated_at - ?", new Object[] {86_400_000L});
        String channel = ((unnamed.ChannelDetail) ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c))).get(0)).info.id;
        main.setListWindow(0, List.of(channel));
        await(() -> main.getPlayerQueue().getValue() != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null && main.getHome().getValue().rows.stream().noneMatch(r -> r instanceof unnamed.ResumeRow));
        assertEquals(List.of(film.media.id), resumeKeys(main));
        await(() -> !texts(activity.host.root, new ArrayList<>()).contains("From the beginning"));
        for (int i = 0; i < 6 && !texts(activity.host.root, new ArrayList<>()).contains("Resume"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(holding(activity.host.root, "Resume", film.media.title) != null);
        signOut(activity);
        controller.destroy();
    }

    /** The innermost node whose texts include both texts. */
    static UiNode holding(UiNode node, String one, String other) {
        return node.children.stream().map(c -> holding(c, one, other)).filter(java.util.Objects::nonNull).findFirst()
                .orElse(texts(node, new ArrayList<>()).containsAll(List.of(one, other)) ? node : null);
    }

    /** The keys of the home's Resume rail, in its order. */
    static List<String> resumeKeys(MainViewModel main) {
        List<String> keys = new ArrayList<>();
        for (Object item : main.getHome().getValue().inProgress) {
            keys.add(((unnamed.HomeItem) item).key);
        }
        return keys;
    }

    /** The ids of the home's Recently watched channels, in its order. */
    static List<String> homeChannelIds(MainViewModel main) {
        List<String> ids = new ArrayList<>();
        for (Object channel : main.getHome().getValue().recentlyWatched) {
            ids.add(((unnamed.PlaybackSnapshot) channel).detail().info.id);
        }
        return ids;
    }

    /** The ids of the channels the library holds as watched lately, latest first. */
    static List<String> recentChannelIds(MainViewModel main) {
        try {
            List<String> ids = new ArrayList<>();
            for (Object channel : (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> main.repository.recentChannels((kotlin.coroutines.Continuation) c))) {
                ids.add(((unnamed.PlaybackSnapshot) channel).detail().info.id);
            }
            return ids;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the player run (the clock moving on) until done. */
    static void awaitPlaying(MainActivity activity, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test public void aStalkerPortalsSeriesOpensOnItsSeasonsAndEpisodes() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Portal", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
        // The portal's series (series.tsv: Harbour Lights, seasons of 4 and 3 episodes) opens on its seasons, read from the portal.
        openHarbourLights(activity);
        // D-pad down walks the first season's four episodes into the second season.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 12 && !seen.contains("Season 2"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            seen.addAll(texts(activity.host.root, new ArrayList<>()));
        }
        // The portal names its episodes "\u00c9pisode 4": the card's label already says it, so the line is the label alone.
        assertTrue(seen.containsAll(List.of("Episode 4", "Season 2")));
        assertFalse(seen.contains("Episode 5"));
        assertFalse(seen.stream().anyMatch(t -> t.contains("\u00c9pisode")));
        signOut(activity);
        controller.destroy();
    }

    /** A portal's films (their "added" a date and time) on the home's latest films rail, the newest first, as an Xtream account's. */
    @Test public void aPortalsLatestFilmsRailShowsTheNewestFirst() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        homeWith(activity, "Portal", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
        await(() -> !activity.getMainViewModel().getHome().getValue().movies.isEmpty());
        for (int i = 0; i < 8 && !shown(activity.host.root, "Office Plants"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // movies.tsv: Office Plants added a day ago, The Long Road two, The Last Signal three, Two Left Feet five.
        List<String> rail = texts(holding(activity.host.root, "Recently added films", "Office Plants"), new ArrayList<>());
        rail.retainAll(List.of("Office Plants", "The Long Road", "The Last Signal", "Two Left Feet"));
        assertEquals(List.of("Office Plants", "The Long Road", "The Last Signal", "Two Left Feet"), rail);
        signOut(activity);
        controller.destroy();
    }

    /**
     * A portal's film and episode, whose links the portal gives only when asked (create_link): the film's card on the latest
     * films rail plays the link the portal gives for it, and an episode on its series page the link given for that episode.
     */
    @Test public void aPortalsFilmAndEpisodePlayTheLinksThePortalGivesForThem() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Portal", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
        await(() -> !main.getHome().getValue().movies.isEmpty());
        for (int i = 0; i < 8 && holding(activity.host.root, "Recently added films", "Office Plants") == null; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        stubserver.IptvServer.streamsDown = true;
        try {
            assertTrue(clickAround(holding(activity.host.root, "Recently added films", "Office Plants"), "Office Plants"));
            await(() -> main.getPlayback().getValue() != null);
            assertTrue(main.getPlayback().getValue().url.matches(urls[1] + "movie/001A79000001/\\w+/106\\.ts"));
            assertEquals("Office Plants", main.getPlayback().getValue().title);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
            // series.tsv: Harbour Lights (201), its first season's second episode.
            openHarbourLights(activity);
            assertTrue(clickAround(activity.host.root, "Episode 2"));
            await(() -> main.getPlayback().getValue() != null);
            assertTrue(main.getPlayback().getValue().url.matches(urls[1] + "series/001A79000001/\\w+/2010102\\.ts"));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> main.getPlayback().getValue() == null);
        } finally {
            stubserver.IptvServer.streamsDown = false;
        }
        signOut(activity);
        controller.destroy();
    }

    /** The link the live player plays, null before it has one. */
    static String livePlaying(MainActivity activity) {
        List<androidx.media3.common.Player> players = slotPlayers(activity.host.root, new ArrayList<>());
        return players.isEmpty() || players.get(0).getCurrentMediaItem() == null ? null : players.get(0).getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test public void aPortalsFavouritesRailPlaysAndZapsThroughTheLinksThePortalGives() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Portal", new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), "s");
        android.database.sqlite.SQLiteDatabase db = main.repository.dao.openWritableDatabase();
        for (int i = 1; i <= 3; i++) db.execSQL("INSERT INTO favorites (channel_id, added_at) VALUES (?, ?)", new Object[] {"s:st:" + i * 7, i});
        main.refresh();
        await(() -> main.getHome().getValue().favourites.size() == 3 && texts(activity.host.root, new ArrayList<>()).contains("Action Movies"));
        // The rail's card plays the favourites from it, each through the link create_link gives (the portal's stream path).
        assertTrue(clickAround(holding(activity.host.root, "Live on your channels", "Action Movies"), "Action Movies"));
        await(() -> livePlaying(activity) != null && livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/14\\.ts"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        await(() -> livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/21\\.ts"));
        // The portal forgets its tokens while a channel plays: the next channel's create_link, refused, is asked again after a
        // new handshake, and the channel plays from the link with the new token.
        String before = livePlaying(activity);
        stubserver.IptvServer.expireStalkerTokens();
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        await(() -> livePlaying(activity).matches(urls[1] + "live/001A79000001/\\w+/7\\.ts"));
        assertFalse(livePlaying(activity).contains(before.split("/")[before.split("/").length - 2]));
        awaitPlaying(activity, () -> slotPlayers(activity.host.root, new ArrayList<>()).get(0).isPlaying());
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    @Test public void aPortalTypedInTheSourceEditorWithItsMacBringsItsChannels() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The editor's portal card: its address and MAC typed in (the MAC as written on a box's label); a MAC too short says so.
        assertTrue(clickAround(activity.host.root, "Add a source"));
        assertTrue(clickAround(activity.host.root, "A portal address and a MAC address"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (String typed : List.of(urls[1] + "stalker_portal/c/", "001a.79")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(texts(activity.host.root, new ArrayList<>()).contains("A MAC address has 12 characters, for example 00:1A:79:12:34:56."));
        activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("-00 00 01", 1);
        ShadowLooper.idleMainLooper();
        assertFalse(texts(activity.host.root, new ArrayList<>()).contains("A MAC address has 12 characters, for example 00:1A:79:12:34:56."));
        assertTrue(clickAround(activity.host.root, "Check my source"));
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        unnamed.SourceEntry portal = activity.getMainViewModel().sources.all().get(0);
        assertEquals("My portal", portal.name);
        assertEquals(new unnamed.StalkerCredentials(urls[1] + "stalker_portal/c/", "00:1A:79:00:00:01"), portal.credentials);
        assertTrue(((UiStateLoaded) activity.getMainViewModel().uiStateFlow.getValue()).channelCount > 0);
        // The source-ready summary: the portal's films and series, and the account's billing date from its profile (get_profile,
        // written as the portal's date and time: accounts.tsv, a year on).
        String expiry = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, java.util.Locale.US).format(java.util.Date.from(
                java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(365).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
        await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("30 channels", "10 films \u00b7 3 series",
                "Subscription active until " + expiry)));
        signOut(activity);
        controller.destroy();
    }

    @Test public void anXtreamLoginTypedInTheSourceEditorShowsWhatItBringsAndItsExpiry() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // The editor's Xtream card (KindSelectAction kind 7): the server typed without its scheme, the username with spaces.
        assertTrue(clickAround(activity.host.root, "Add a source"));
        assertTrue(clickAround(activity.host.root, "A server, a username and a password"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (String typed : List.of(urls[1].replace("http://", ""), " demo ", "demo1234")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(clickAround(activity.host.root, "Check my source"));
        await(() -> activity.getMainViewModel().uiStateFlow.getValue() instanceof UiStateLoaded);
        assertEquals(new XtreamCredentials(urls[1].replace("http://", ""), "demo", "demo1234"), activity.getMainViewModel().sources.all().get(0).credentials);
        // The source-ready summary: its channels, then its films and series once read, and the account's expiry (accounts.tsv: a year on).
        String expiry = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() / 86_400_000L * 86_400_000L + 365 * 86_400_000L));
        await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("30 channels", "10 films \u00b7 3 series",
                "Subscription active until " + expiry, "With your provider")));
        signOut(activity);
        controller.destroy();
    }

    /**
     * An Xtream login typed as users type it: the server with spaces, its scheme in capitals, a path and a trailing slash; a user name
     * and a password with spaces, signs and accents (accounts.tsv). The provider sees them as typed in each request: the account, its
     * guide, and the streams of a channel, a film and an episode.
     */
    @Test public void anXtreamLoginWithSignsAndAccentsReachesTheProviderAsTyped() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(clickAround(activity.host.root, "Add a source"));
        assertTrue(clickAround(activity.host.root, "A server, a username and a password"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (String typed : List.of("  " + urls[1].replace("http://", "HTTP://") + "Panel/ ", " j\u00e9r\u00f4me d@box ", "p+ss &#%w\u00f6rd")) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(typed, 1);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(clickAround(activity.host.root, "Check my source"));
        await(() -> main.uiStateFlow.getValue() instanceof UiStateLoaded);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("30 channels"));
        // The account checked (player_api.php), and its guide read (xmltv.php, which the stand-in serves to the account alone).
        String login = "/j\u00e9r\u00f4me d@box/p+ss &#%w\u00f6rd/";
        await(() -> main.getGuideState().getValue() instanceof unnamed.GuideReady);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("See all"));
        // A channel from See all's list, a film from its rail and an episode from its series' page: each stream path holds the login.
        assertTrue(clickAround(activity.host.root, "See all"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("World Report"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 4 && !focusedTexts(activity).contains("World Report"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        awaitPlaying(activity, () -> stubserver.IptvServer.userAgents.keySet().stream().anyMatch(p -> p.startsWith("/live" + login)));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("Menu"));
        for (int i = 0; i < 8 && !shown(activity.host.root, "Office Plants"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(clickAround(activity.host.root, "Office Plants"));
        awaitPlaying(activity, () -> stubserver.IptvServer.userAgents.keySet().stream().anyMatch(p -> p.startsWith("/movie" + login)));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayback().getValue() == null);
        openHarbourLights(activity);
        assertTrue(clickAround(activity.host.root, "Episode 1 \u00b7 25 min"));
        awaitPlaying(activity, () -> stubserver.IptvServer.userAgents.keySet().stream().anyMatch(p -> p.startsWith("/series" + login)));
        press(activity, KeyEvent.KEYCODE_BACK);
        signOut(activity);
        controller.destroy();
    }

    @Test public void theFirstRunsCountryChoiceKeepsTheGroupsOfTheCountriesChosen() throws Exception {
        StubServers.startAll();
        // A playlist whose groups name their country ("FR | Sport"), served by a server of the test's own.
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"FR | Sport\",FR: Sport Un\nhttp://127.0.0.1:1/fr.ts\n"
                    + "#EXTINF:-1 group-title=\"UK | News\",UK: News One\nhttp://127.0.0.1:1/uk.ts\n"
                    + "#EXTINF:-1 group-title=\"Music\",Hits\nhttp://127.0.0.1:1/hits.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel model = activity.getMainViewModel();
        try {
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            model.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            await(() -> model.uiStateFlow.getValue() instanceof UiStateLoaded);
            // The source-ready screen's country choice offers the countries its groups name; FR chosen, Continue keeps its groups
            // and those naming no country, and hides the others (the first commit's regions filter, reason "region").
            assertTrue(clickAround(activity.host.root, "Choose my countries and languages"));
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("FR", "UK")));
            assertTrue(clickAround(activity.host.root, "FR"));
            assertTrue(clickAround(activity.host.root, "Continue"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("See all")
                    && ((UiStateLoaded) model.uiStateFlow.getValue()).categories.equals(List.of("FR | Sport", "Music")));
            assertEquals(java.util.Set.of("region"), ((List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> model.repository.groups("live", (kotlin.coroutines.Continuation) c))).stream()
                    .map(g -> (unnamed.GroupInfo) g).filter(g -> g.name.equals("UK | News")).findFirst().get().hiddenReasons);
            // Switched on in Visible categories, the group another country's choice hid shows again (a region exception,
            // RegionSelectionTask), and stays shown when the source is loaded again.
            assertTrue(clickAround(activity.host.root, "Account"));
            assertTrue(clickAround(activity.host.root, "Visible categories"));
            await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hidden \u00b7 News")));
            String hidden = texts(activity.host.root, new ArrayList<>()).stream().filter(t -> t.startsWith("Hidden \u00b7 News")).findFirst().get();
            assertTrue(clickAround(activity.host.root, hidden));
            await(() -> ((UiStateLoaded) model.uiStateFlow.getValue()).categories.contains("UK | News")
                    && shown(activity.host.root, hidden.replace("Hidden", "Visible")));
            press(activity, KeyEvent.KEYCODE_BACK);
            String loaded = model.repository.getMetaValue("channels_updated_at", "c");
            assertTrue(clickAround(activity.host.root, "Refresh the source and the guide"));
            await(() -> !loaded.equals(model.repository.getMetaValue("channels_updated_at", "c"))
                    && !((UiStateLoaded) model.uiStateFlow.getValue()).isSyncing);
            assertEquals(List.of("FR | Sport", "UK | News", "Music"), ((UiStateLoaded) model.uiStateFlow.getValue()).categories);
        } finally {
            server.stop(0);
        }
        signOut(activity);
        controller.destroy();
    }

    /** The first run's country choice, one country chosen, is kept when the activity is recreated (a phone turned): Continue keeps its groups. */
    @Test public void theFirstRunsCountryChoiceIsKeptWhenTheActivityIsRecreated() throws Exception {
        StubServers.startAll();
        com.sun.net.httpserver.HttpServer server = stubserver.StubHttp.serve(exchange -> {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"FR | Sport\",FR: Sport Un\nhttp://127.0.0.1:1/fr.ts\n"
                    + "#EXTINF:-1 group-title=\"UK | News\",UK: News One\nhttp://127.0.0.1:1/uk.ts\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel model = controller.get().getMainViewModel();
        try {
            new AuthRequest(controller.get().getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(controller.get().host.root, new ArrayList<>()).contains("Who's watching?"));
            press(controller.get(), KeyEvent.KEYCODE_DPAD_CENTER);
            model.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            await(() -> model.uiStateFlow.getValue() instanceof UiStateLoaded);
            assertTrue(clickAround(controller.get().host.root, "Choose my countries and languages"));
            await(() -> texts(controller.get().host.root, new ArrayList<>()).containsAll(List.of("FR", "UK")));
            assertTrue(clickAround(controller.get().host.root, "UK"));
            controller.recreate();
            await(() -> texts(controller.get().host.root, new ArrayList<>()).containsAll(List.of("Which countries and languages to keep?", "FR", "UK")));
            assertTrue(clickAround(controller.get().host.root, "Continue"));
            await(() -> texts(controller.get().host.root, new ArrayList<>()).contains("See all")
                    && ((UiStateLoaded) model.uiStateFlow.getValue()).categories.equals(List.of("UK | News")));
        } finally {
            server.stop(0);
        }
        signOut(controller.get());
        controller.destroy();
    }

    /**
     * The first run's country choice over a playlist with a guide: search finds no programme of another country's
     * channel, a refresh's new group shows when its country was chosen and hides when not, and once the source is removed,
     * the next source added from the account page offers the choice again, whose new country replaces the old one.
     */
    @Test public void theCountryChoiceHoldsForARefreshsNewGroupsAndIsOfferedAgainForTheNextSource() throws Exception {
        String[] urls = StubServers.startAll();
        String head = "#EXTM3U url-tvg=\"" + urls[1] + "epg.xml\"\n#EXTINF:-1 tvg-id=\"stubnews24.stub\" group-title=\"FR | News\",Stub News 24\n"
                + urls[1] + "live/demo/demo1234/1.ts\n#EXTINF:-1 tvg-id=\"sportone.stub\" group-title=\"UK | Sports\",Sport One\n" + urls[1] + "live/demo/demo1234/7.ts\n";
        java.util.concurrent.atomic.AtomicReference<String> body = new java.util.concurrent.atomic.AtomicReference<>(head);
        com.sun.net.httpserver.HttpServer server = SearchFavouritesTest.serve(body);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel model = activity.getMainViewModel();
        try {
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            model.addSource("Countries", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "list.m3u"), "c", null, false);
            await(() -> model.uiStateFlow.getValue() instanceof UiStateLoaded && model.getGuideState().getValue() instanceof unnamed.GuideReady);
            assertTrue(clickAround(activity.host.root, "Choose my countries and languages"));
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("FR", "UK")));
            assertTrue(clickAround(activity.host.root, "FR"));
            assertTrue(clickAround(activity.host.root, "Continue"));
            await(() -> shown(activity.host.root, "See all") && ((UiStateLoaded) model.uiStateFlow.getValue()).categories.equals(List.of("FR | News")));
            // Sport One's Live Match is not found; Stub News 24's Markets is.
            SearchFavouritesTest.search(activity, "match", "No results for \u201cmatch\u201d.");
            press(activity, KeyEvent.KEYCODE_BACK);
            SearchFavouritesTest.search(activity, "markets", "Dictate");
            await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.endsWith("Markets \u00b7 Stub News 24")));
            press(activity, KeyEvent.KEYCODE_BACK);
            // The provider adds a German and a French group: the refresh hides the first and shows the second.
            body.set(head + "#EXTINF:-1 group-title=\"DE | Sports\",Sport Two\n" + urls[1] + "live/demo/demo1234/8.ts\n"
                    + "#EXTINF:-1 group-title=\"FR | Info\",World Report\n" + urls[1] + "live/demo/demo1234/2.ts\n");
            assertTrue(clickAround(activity.host.root, "Account"));
            assertTrue(clickAround(activity.host.root, "Refresh the source and the guide"));
            await(() -> ((UiStateLoaded) model.uiStateFlow.getValue()).categories.equals(List.of("FR | News", "FR | Info")));
            // Removed, then another source added from the account page: Back shows its summary, and its choice is asked again.
            assertTrue(clickAround(activity.host.root, "Remove"));
            ShadowLooper.idleMainLooper();
            assertTrue(clickAround(AccountSettingsTest.hostIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).root, "Remove"));
            await(() -> model.sources.all().isEmpty());
            assertTrue(clickAround(activity.host.root, "Add a source"));
            assertTrue(clickAround(activity.host.root, "A link to a playlist"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(stubserver.StubHttp.baseUrl(server) + "again.m3u", 1);
            ShadowLooper.idleMainLooper();
            assertTrue(clickAround(activity.host.root, "Check my source"));
            await(() -> model.sources.all().size() == 1 && shown(activity.host.root, "Refresh the source and the guide"));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> shown(activity.host.root, "Choose my countries and languages"));
            assertTrue(clickAround(activity.host.root, "Choose my countries and languages"));
            await(() -> texts(activity.host.root, new ArrayList<>()).containsAll(List.of("DE", "FR", "UK")));
            assertTrue(clickAround(activity.host.root, "UK"));
            assertTrue(clickAround(activity.host.root, "Continue"));
            await(() -> shown(activity.host.root, "See all") && ((UiStateLoaded) model.uiStateFlow.getValue()).categories.equals(List.of("UK | Sports")));
            await(() -> model.getGuideState().getValue() instanceof unnamed.GuideReady);
            SearchFavouritesTest.search(activity, "match", "Dictate");
            await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.endsWith("Live Match \u00b7 Sport One")));
            press(activity, KeyEvent.KEYCODE_BACK);
        } finally {
            server.stop(0);
        }
        signOut(activity);
        controller.destroy();
    }

    @Test public void aTermsUpdateComesBeforeTheProfilesUntilAccepted() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The backend's terms of use get a new version (a copy of stubs/data), which GET me then lists as not accepted.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("stub-data");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(stubserver.StubHttp.dataDir())) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = data.resolve(stubserver.StubHttp.dataDir().relativize(f).toString());
                if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to); else java.nio.file.Files.copy(f, to);
            }
        }
        java.nio.file.Path terms = data.resolve("legal/cgu.txt");
        java.nio.file.Files.writeString(terms, java.nio.file.Files.readString(terms).replaceFirst("version: .*", "version: 2099-01"));
        System.setProperty("oryva.stub.data", data.toString());
        try {
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("To keep using Streamly, read and accept the new version of:"));
            // Its Sign out signs out to the welcome; signed in again, the update is back.
            assertTrue(clickAround(activity.host.root, "Sign out"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("I already have an account"));
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("To keep using Streamly, read and accept the new version of:"));
            // A document's row shows it until Back; with the box ticked (its label), Continue accepts and goes on to the profiles.
            assertTrue(clickAround(activity.host.root, "Terms of use"));
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("The rules for using the app and the account service."));
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("To keep using Streamly, read and accept the new version of:"));
            assertTrue(click(activity.host.root, "I have read and accept these documents."));
            assertTrue(clickAround(activity.host.root, "Continue"));
            await(() -> !activity.getPremiumViewModel().busy.getValue() && texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        } finally {
            System.clearProperty("oryva.stub.data");
        }
        // Back to the served version: the session's reload lists it again, and it is accepted (the other tests find none pending).
        activity.getPremiumViewModel().retrySync();
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("To keep using Streamly, read and accept the new version of:"));
        new SignOutLambda(activity.getPremiumViewModel(), (byte) 0).get();
        await(() -> !activity.getPremiumViewModel().busy.getValue() && texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
        signOut(activity);
        controller.destroy();
    }

    @Test public void aLegalLinkOfTheWelcomeScreenOpensItsDocument() throws Exception {
        StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(click(activity.host.root, "Terms of use"));
        await(() -> texts(activity.host.root, new ArrayList<>()).contains("The rules for using the app and the account service."));
        // A section's heading stands above its paragraphs.
        UiNode heading = nodeOf(activity.host.root, "1. The service");
        assertTrue(heading.windowY() + heading.getHeight() <= nodeOf(activity.host.root,
                "The app plays the channels, films and series of the sources you add. It provides no content itself.").windowY());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(texts(activity.host.root, new ArrayList<>()).containsAll(List.of("Create an account", "I already have an account", "Continue with Google")));
        controller.destroy();
    }

    /**
     * A due reminder answered with the remote: Back closes its dialog, playing nothing; the D-pad reaches Watch, whose OK plays
     * its channel in place of the film playing, from the account page and from the profile switcher Menu opened.
     */
    @Test public void aDueRemindersDialogIsAnsweredWithTheRemote() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Xtream", new XtreamCredentials(urls[1], "demo", "demo1234"), "x");
        List<?> channels = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> main.repository.channelsFor(AllChannels.INSTANCE, (kotlin.coroutines.Continuation) c));
        await(() -> !main.getHome().getValue().movies.isEmpty());
        for (int i = 0; i < 4; i++) {
            if (i == 1) {
                main.playLive((unnamed.WatchEntry) main.getHome().getValue().movies.get(0), false);
                await(() -> main.getPlayback().getValue() != null);
            } else if (i == 2) {
                assertTrue(clickAround(activity.host.root, "Account"));
                await(() -> texts(activity.host.root, new ArrayList<>()).contains("Sign out"));
            } else if (i == 3) {
                assertTrue(click(activity.host.root, "Menu"));
                assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            }
            unnamed.ChannelDetail channel = (unnamed.ChannelDetail) channels.get(i + 1);
            long start = System.currentTimeMillis() + 120_000L + i * 30_000L;
            unnamed.Programme soon = new unnamed.Programme("p" + i, start, start + 1_800_000L, "Show " + i, null, null, null, null);
            new unnamed.ReminderAction(false, main, new unnamed.ProgramItem(channel, soon), soon).get();
            await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            unnamed.BaseComposeView reminder = AccountSettingsTest.hostIn(dialog.getWindow().getDecorView());
            ShadowLooper.idleMainLooper();
            assertTrue(texts(reminder.root, new ArrayList<>()).contains("Show " + i));
            android.view.View window = dialog.getWindow().getDecorView();
            if (i == 0) {
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                for (int k = 0; k < 3 && (reminder.getFocusOwner().focused == null
                        || !texts(reminder.getFocusOwner().focused.node, new ArrayList<>()).contains("Watch")); k++) {
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
                    ShadowLooper.idleMainLooper();
                }
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            }
            ShadowLooper.idleMainLooper();
            await(() -> !dialog.isShowing());
            assertTrue(main.getDueReminder().getValue() == null);
            assertEquals(i == 0, main.getPlayerQueue().getValue() == null);
            if (i > 0) {
                String name = channel.info.name;
                await(() -> texts(activity.host.root, new ArrayList<>()).stream().anyMatch(t -> t.endsWith(" \u00b7 " + name)));
                assertTrue(main.getPlayback().getValue() == null);
                press(activity, KeyEvent.KEYCODE_BACK);
                await(() -> main.getPlayerQueue().getValue() == null);
            }
        }
        signOut(activity);
        controller.destroy();
    }

    /**
     * A provider of the test's own: home.m3u lists one channel, Info 24 at live.ts (the stand-in's sample.ts); a request to the
     * path held waits until latch opens, as a slow provider. asked counts the requests by path.
     */
    static com.sun.net.httpserver.HttpServer slowProvider(String held, java.util.concurrent.CountDownLatch latch,
            java.util.Map<String, Integer> asked) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer[] server = new com.sun.net.httpserver.HttpServer[1];
        server[0] = stubserver.StubHttp.serve(exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.merge(path, 1, Integer::sum);
            try {
                if (path.equals(held)) latch.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            byte[] body = path.endsWith(".ts") ? java.nio.file.Files.readAllBytes(stubserver.StubHttp.data("sample.ts"))
                    : ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Info 24\n" + stubserver.StubHttp.baseUrl(server[0]) + "live.ts\n")
                            .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            asked.merge(path + " answered", 1, Integer::sum);
        });
        return server[0];
    }

    /**
     * A new source whose playlist answers slowly, checked in the source editor: Back leaves its import on screen; the app closed
     * meanwhile, the source stays stored as the editor added it (MainViewModel.addSource stores it before its load), and the app
     * opened again shows its import going on, then, once the playlist answers, its first-run summary; the playlist is asked once
     * and the source stored once.
     */
    @Test public void aSlowNewSourceLeftMidImportIsImportedOnceWhenTheAppOpensAgain() throws Exception {
        StubServers.startAll();
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        java.util.Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();
        com.sun.net.httpserver.HttpServer server = slowProvider("/home.m3u", latch, asked);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(clickAround(activity.host.root, "Add a source"));
            assertTrue(clickAround(activity.host.root, "A link to a playlist"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            activity.host.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(stubserver.StubHttp.baseUrl(server) + "home.m3u", 1);
            ShadowLooper.idleMainLooper();
            assertTrue(clickAround(activity.host.root, "Check my source"));
            await(() -> asked.getOrDefault("/home.m3u", 0) == 1 && texts(activity.host.root, new ArrayList<>()).contains("Importing My playlist\u2026"));
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(texts(activity.host.root, new ArrayList<>()).contains("Importing My playlist\u2026"));
            controller.pause().stop().destroy();
            assertEquals(1, activity.getMainViewModel().sources.all().size());
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity next = controller.get();
            await(() -> shown(next.host.root, "Who's watching?"));
            press(next, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(texts(next.host.root, new ArrayList<>()).contains("Importing My playlist\u2026"));
            latch.countDown();
            await(() -> texts(next.host.root, new ArrayList<>()).contains("1 channel"));
            assertEquals(1, next.getMainViewModel().sources.all().size());
            assertEquals(Integer.valueOf(1), asked.get("/home.m3u"));
            signOut(next);
        } finally {
            latch.countDown();
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A new source's first load held by its slow playlist: the activity recreated shows its import still going on, and so does
     * the same account signed out and in again meanwhile; once the playlist answers, its first-run summary shows its channel,
     * the playlist asked once.
     */
    @Test public void aSlowFirstImportGoesOnThroughARecreateAndASignOutAndInAgain() throws Exception {
        StubServers.startAll();
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        java.util.Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();
        com.sun.net.httpserver.HttpServer server = slowProvider("/home.m3u", latch, asked);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            new AuthRequest(activity.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(activity.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            activity.getMainViewModel().addSource("Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "home", null, false);
            await(() -> asked.getOrDefault("/home.m3u", 0) == 1 && texts(activity.host.root, new ArrayList<>()).contains("Importing Home\u2026"));
            controller.recreate();
            MainActivity recreated = controller.get();
            await(() -> texts(recreated.host.root, new ArrayList<>()).contains("Importing Home\u2026"));
            signOut(recreated);
            await(() -> texts(recreated.host.root, new ArrayList<>()).contains("I already have an account"));
            new AuthRequest(recreated.getPremiumViewModel(), new MutableState("demo@example.com"), new MutableState("demo1234"), (byte) 2).get();
            await(() -> texts(recreated.host.root, new ArrayList<>()).contains("Who's watching?"));
            press(recreated, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(texts(recreated.host.root, new ArrayList<>()).contains("Importing Home\u2026"));
            latch.countDown();
            await(() -> texts(recreated.host.root, new ArrayList<>()).contains("1 channel"));
            assertEquals(1, recreated.getMainViewModel().sources.all().size());
            assertEquals(1, libraryCount(recreated.getMainViewModel(), "channels"));
            assertEquals(Integer.valueOf(1), asked.get("/home.m3u"));
            signOut(recreated);
        } finally {
            latch.countDown();
            controller.destroy();
            server.stop(0);
        }
    }

    /**
     * A channel whose stream answers slowly, opened and closed with Back before it answers: its player is released (nothing
     * plays on once the stream comes) and the channel is not kept as watched (ConfigSyncEffect keeps a channel once it plays).
     */
    @Test public void aChannelClosedBeforeItsStreamAnswersIsReleasedAndNotKeptAsWatched() throws Exception {
        StubServers.startAll();
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        java.util.Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();
        com.sun.net.httpserver.HttpServer server = slowProvider("/live.ts", latch, asked);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            MainViewModel model = activity.getMainViewModel();
            homeWith(activity, "Home", new M3uUrlSource(stubserver.StubHttp.baseUrl(server) + "home.m3u"), "h");
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            await(() -> asked.getOrDefault("/live.ts", 0) >= 1 && !slotPlayers(activity.host.root, new ArrayList<>()).isEmpty());
            androidx.media3.exoplayer.ExoPlayer live = (androidx.media3.exoplayer.ExoPlayer) slotPlayers(activity.host.root, new ArrayList<>()).get(0);
            press(activity, KeyEvent.KEYCODE_BACK);
            await(() -> live.isReleased() && texts(activity.host.root, new ArrayList<>()).contains("See all"));
            latch.countDown();
            await(() -> asked.containsKey("/live.ts answered"));
            for (int i = 0; i < 25; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
            }
            assertFalse(live.isPlaying());
            assertEquals(0, recentChannels(model));
            assertTrue(model.getHome().getValue().recentlyWatched.isEmpty());
            // Played to its start, the same channel is kept.
            new ChannelClickAction(model, AllChannels.INSTANCE, 0, (byte) 2).get();
            awaitPlaying(activity, () -> recentChannels(model) == 1);
            press(activity, KeyEvent.KEYCODE_BACK);
            signOut(activity);
        } finally {
            latch.countDown();
            controller.destroy();
            server.stop(0);
        }
    }
}
