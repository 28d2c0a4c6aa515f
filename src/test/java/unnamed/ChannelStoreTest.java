/*
 * Exercises the channel storage through ChannelDao, ProgressRepository, Repository and
 * MainViewModel on a Robolectric SQLite file at version 4. Rows go in with raw SQL and are read
 * back through listing, search, the home rows, favourites, progress, region and profile code.
 * Suspend functions are run to completion with runBlocking, passing the lambda's continuation as
 * their last argument. Where work finishes later, the tests instead poll the database or the view
 * model while idling the main looper. The guide timestamp and stored source parsers are checked as
 * static calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel store: the channel list with its current programme and filters, watch progress, guide times, sources. */
@RunWith(RobolectricTestRunner.class)
public class ChannelStoreTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own helper over store.db.
     */
    private final ChannelDatabaseHelper helper = new ChannelDatabaseHelper(RuntimeEnvironment.getApplication(), "store.db", null, 4);

    @Test
    public void channelListCarriesCurrentProgrammeAndFollowsFilters() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // c2 is a separator row; with three channels inserted, the listing below expects two.
        db.execSQL("INSERT INTO channels (id, source_id, position, name, group_title, epg_id, stream_url, separator) VALUES "
                + "('c1', 's', 0, 'FR: TF1 FHD', 'FRANCE', 'tf1.fr', 'http://stub/1', 0), "
                + "('c2', 's', 1, '##### SPORT #####', 'SPORT', NULL, 'http://127.0.0.1/2', 1), "
                + "('c3', 's', 2, 'Eurosport', 'SPORT', NULL, 'http://127.0.0.1/3', 0)");
        // The time passed to listChannels below is 1500, inside the 1000 to 2000 slot, so c1
        // carries Journal rather than Film.
        db.execSQL("INSERT INTO programmes (epg_id, start, stop, title) VALUES ('tf1.fr', 1000, 2000, 'Journal'), ('tf1.fr', 2000, 3000, 'Film')");
        ChannelDao dao = new ChannelDao(helper);
        // Marks c3 as a favourite, so it is flagged in the full list and is the only row of the
        // favourites list.
        dao.setFavorite(5, "c3", true);

        List all = dao.listChannels(AllChannelsFilter.INSTANCE, 0, 10, 1500);
        assertEquals(2, all.size());
        ChannelDetail first = (ChannelDetail) all.get(0);
        assertEquals("c1", first.info.id);
        assertEquals("Journal", first.programme.title);
        assertTrue(((ChannelDetail) all.get(1)).isFavorite);

        List favorites = dao.listChannels(FavoritesFilter.INSTANCE, 0, 10, 1500);
        assertEquals("c3", ((ChannelDetail) favorites.get(0)).info.id);
        assertEquals(1, favorites.size());

        // Hiding SPORT removes c3 as well; c2 was already left out as a separator, so only c1
        // remains.
        dao.replaceHiddenGroups("live", "user", Arrays.asList("SPORT"));
        assertEquals(1, dao.listChannels(AllChannelsFilter.INSTANCE, 0, 10, 1500).size());
        // A query of a single space matches nothing rather than everything.
        assertEquals(0, dao.listChannels(new SearchFilter(" "), 0, 10, 1500).size());
        helper.close();
    }

    @Test
    public void channelHeadersReadBackAsStored() {
        SQLiteDatabase db = helper.getWritableDatabase();
        java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
        headers.put("User-Agent", "Box/1.0");
        headers.put("Referer", "http://portal.example/");
        // The header map fills the constructor's last slot; the test expects the same map back
        // after storage.
        Channel channel = new Channel("h1", "s", "Info", "http://127.0.0.1/h1", null, null, null, null, null, null, null, null, headers);
        // The statement lists 15 columns for 15 placeholders; EntryInserter binds the channel to
        // them under source "s" and is also handed the channels_fts insert.
        new EntryInserter(db.compileStatement("INSERT OR IGNORE INTO channels(id, source_id, position, name, group_title, tvg_id, tvg_name, logo, number, stream_url, headers, catchup_days, separator, catchup_mode, catchup_source) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"),
                "s", new LookaheadHolder(), db.compileStatement("INSERT INTO channels_fts(rowid, name) VALUES(?, ?)")).invoke(channel);
        // The headers read back through loadChannelWithProgramme must equal the map written, key
        // for key.
        assertEquals(headers, new ChannelDao(helper).loadChannelWithProgramme(0, "h1").info.headers);
        helper.close();
    }

    @Test
    public void searchFindsNamesByTheBeginningOfTheirWords() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Both rows get rowid 7, tying the full-text entry to this channel.
        db.execSQL("INSERT INTO channels (rowid, id, source_id, position, name, stream_url) VALUES (7, 'c1', 's', 0, 'Eurosport 1', 'http://stub/1')");
        db.execSQL("INSERT INTO channels_fts (rowid, name) VALUES (7, 'Eurosport 1')");
        ChannelDao dao = new ChannelDao(helper);
        // "Euro" matches as the start of a word; the lowercase full name matches too, so case does
        // not matter.
        assertEquals(1, dao.listChannels(new SearchFilter("Euro"), 0, 10, 0).size());
        assertEquals(1, dao.listChannels(new SearchFilter("eurosport 1"), 0, 10, 0).size());
        helper.close();
    }

    @Test
    public void searchFindsProgrammesOfListedChannelsByTheWordsOfTheirTitle() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = viewModel.repository.dao.openWritableDatabase();
        // Every programme below runs from now to one minute later.
        long now = System.currentTimeMillis();
        db.execSQL("INSERT INTO channels (id, source_id, position, name, group_title, epg_id, stream_url, separator) VALUES "
                + "('c1', 's', 0, 'News 24', 'News', 'news', 'http://stub/1', 0), ('c2', 's', 1, 'Late', 'Adult', 'late', 'http://stub/2', 0)");
        // With Adult hidden, the programme on c2 must stay out of the results even though its
        // title holds "news".
        db.execSQL("INSERT INTO hidden_groups (kind, name, reason) VALUES ('live', 'Adult', 'adult')");
        db.execSQL("INSERT INTO programmes (epg_id, start, stop, title) VALUES ('news', ?, ?, 'Evening news'), ('news', ?, ?, 'Sport'), "
                + "('late', ?, ?, 'Late news')", new Object[] {now, now + 60_000, now, now + 60_000, now, now + 60_000});
        // runBlocking runs the suspend search to its end and returns its result, cast here to
        // SearchResults.
        SearchResults found = (SearchResults) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.search("evening news", (kotlin.coroutines.Continuation) cont));
        // The programme of the listed channel, not the one of a hidden group's channel.
        assertEquals(1, found.programmes.size());
        // The one match is Evening news on c1; Sport lacks the query's words.
        assertEquals("c1", ((ProgrammeMatch) (Object) found.programmes.get(0)).channel.info.id);
    }

    @Test
    public void theHomesFavouritesRowPutsTheFavouritesWatchedLatelyFirst() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = viewModel.repository.dao.openWritableDatabase();
        db.execSQL("INSERT INTO channels (id, source_id, position, name, stream_url, separator) VALUES "
                + "('c1', 's', 0, 'One', 'http://stub/1', 0), ('c2', 's', 1, 'Two', 'http://stub/2', 0), ('c3', 's', 2, 'Three', 'http://stub/3', 0)");
        db.execSQL("INSERT INTO favorites (channel_id, added_at) VALUES ('c1', 1), ('c2', 2), ('c3', 3)");
        // c2 was watched last (9), then c3 (5); c1 has no history, so it comes after them, giving
        // c2 c3 c1.
        db.execSQL("INSERT INTO history (channel_id, watched_at) VALUES ('c3', 5), ('c2', 9)");
        ChannelsByCategory home = (ChannelsByCategory) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.loadHome((kotlin.coroutines.Continuation) cont));
        StringBuilder order = new StringBuilder();
        for (Object favourite : home.favourites) {
            order.append(((PlaybackSnapshot) favourite).state.id).append(' ');
        }
        assertEquals("c2 c3 c1 ", order.toString());
    }

    @Test
    public void theHomesRecentlyWatchedRowHoldsTheTwelveChannelsWatchedLast() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = viewModel.repository.dao.openWritableDatabase();
        // Fifteen channels watched at 100 to 114, so c14 is newest; the twelve newest run from 114
        // down to 103, which is c3.
        for (int i = 0; i < 15; i++) {
            db.execSQL("INSERT INTO channels (id, source_id, position, name, stream_url, separator) VALUES (?, 's', ?, ?, 'http://stub/c', 0)",
                    new Object[] {"c" + i, i, "Channel " + i});
            db.execSQL("INSERT INTO history (channel_id, watched_at) VALUES (?, ?)", new Object[] {"c" + i, 100 + i});
        }
        ChannelsByCategory home = (ChannelsByCategory) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.loadHome((kotlin.coroutines.Continuation) cont));
        // The first commit's home query of the channels watched lately (EpgQuery 14) takes the 12 latest, newest first.
        assertEquals(12, home.recentChannels.size());
        assertEquals("c14", ((PlaybackSnapshot) home.recentChannels.get(0)).state.id);
        assertEquals("c3", ((PlaybackSnapshot) home.recentChannels.get(11)).state.id);
    }

    @Test
    public void theFreePlanRefusesAFiftyFirstFavourite() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // The free plan as the root hands it on: 50 favourites at most.
        viewModel.applyPlan(new PlanInfo("free", "store", "free", null, java.util.Collections.emptySet(), new PlanLimits(2, 1, 50), false));
        SQLiteDatabase db = viewModel.repository.dao.openWritableDatabase();
        // Fills favourites straight to the limit of 50, so the next favourite through the view
        // model is the fifty-first.
        for (int i = 0; i < 50; i++) {
            db.execSQL("INSERT INTO favorites (channel_id, added_at) VALUES (?, ?)", new Object[] {"c" + i, i});
        }
        // For the refused favourite the call returns the refusal text, which is compared with the
        // view model's limit message.
        String refused = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.markWatched("c50", true, (kotlin.coroutines.Continuation) cont));
        assertEquals(viewModel.favouriteLimitMessage(), refused);
        assertTrue(refused.startsWith("The Free plan is limited to 50 favourites"));
        // The table still holds 50 rows and none for c50, so the refusal wrote nothing.
        assertEquals(50, android.database.DatabaseUtils.queryNumEntries(db, "favorites"));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "favorites", "channel_id = 'c50'"));
    }

    @Test
    public void theCleanNamesSwitchShowsTaggedNamesBareOrAsTheyCameAndIsKept() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // The stored name has a country prefix and a quality tag; with clean names on, the first
        // read expects just the bare name.
        viewModel.repository.dao.openWritableDatabase().execSQL("INSERT INTO channels (id, source_id, position, name, group_title, stream_url, separator) "
                + "VALUES ('c1', 's', 0, 'FR: TF1 FHD', 'FRANCE', 'http://stub/1', 0)");
        assertEquals("TF1", firstChannelName(viewModel));
        // The switch goes through the view model, so it is stored as well as applied to the
        // listing.
        viewModel.setCleanNames(false);
        assertEquals("FR: TF1 FHD", firstChannelName(viewModel));
        // The next start reads the choice back.
        assertEquals("FR: TF1 FHD", firstChannelName(new MainViewModel(RuntimeEnvironment.getApplication())));
    }

    /**
     * channelsFor is a suspend call; runBlocking returns its list, and the first channel's name is
     * the one shown.
     */
    private static String firstChannelName(MainViewModel viewModel) throws Exception {
        List channels = (List) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.repository.channelsFor(AllChannelsFilter.INSTANCE, (kotlin.coroutines.Continuation) cont));
        return ((ChannelDetail) channels.get(0)).info.name;
    }

    @Test
    public void theHomeShowsTheChannelJustWatchedOnceThePlayerCloses() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = viewModel.repository.dao.openWritableDatabase();
        db.execSQL("INSERT INTO channels (id, source_id, position, name, stream_url, separator) VALUES ('c1', 's', 0, 'One', 'http://stub/1', 0)");
        // Waits until the home state reports loaded before the channel is played, so the home
        // checked later is a reload.
        waitFor(() -> viewModel.getHome().getValue().loaded);
        viewModel.setListWindow(0, List.of("c1"));
        // The player's event as the channel starts playing notes it as watched.
        new StopLambda(viewModel, (byte) 3).invoke(viewModel.repository.dao.loadChannelWithProgramme(0, "c1"));
        // The history row is written in the background, so the test polls until it exists.
        waitFor(() -> android.database.DatabaseUtils.queryNumEntries(db, "history") > 0);
        viewModel.closePlayer();
        // The recent row fills only after the player closes, so the test waits for it before
        // checking its size.
        waitFor(() -> !viewModel.getHome().getValue().recentChannels.isEmpty());
        assertEquals(1, viewModel.getHome().getValue().recentChannels.size());
    }

    /**
     * Polls up to 400 times with 50 ms between tries, about 20 seconds, idling the main looper
     * each round so posted work can run; on timeout it returns quietly and the assertion that
     * follows fails.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theHomesResumeRowLeavesOutWhatWasWatchedToTheEnd() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // Two films of the library (Resume leaves out what the library no longer holds).
        viewModel.repository.progress.dbHelper.getWritableDatabase().execSQL("INSERT INTO movies(id, source_id, position, name, stream_url) "
                + "VALUES('m1', 's', 0, 'Half seen', 'http://stub/m1'), ('m2', 's', 1, 'Seen to the end', 'http://stub/m2')");
        // m1 stopped at 600,000 of 6,000,000 ms, a tenth of the way; m2 at 5,990,000 is ten
        // seconds from the end and is expected to be left out.
        viewModel.repository.progress.upsertProgress("m1", 600_000, 6_000_000, now - 2, "Half seen", null, "http://stub/m1", null);
        viewModel.repository.progress.upsertProgress("m2", 5_990_000, 6_000_000, now - 1, "Seen to the end", null, "http://stub/m2", null);
        ChannelsByCategory home = (ChannelsByCategory) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.loadHome((kotlin.coroutines.Continuation) cont));
        assertEquals(1, home.recent.size());
        assertEquals("Half seen", ((HomeItem) home.recent.get(0)).title);
        // The first home row is a resume row holding the same half-seen film.
        assertEquals("Half seen", ((ResumeRow) home.rows.get(0)).item.title);
    }

    @Test
    public void progressUpdateKeepsStoredTitleWhenNoneGiven() throws Exception {
        ProgressRepository progress = new ProgressRepository(helper);
        // The second update passes a null title: position and updatedAt change to 40 and 2, while
        // the stored title Film is kept.
        progress.upsertProgress("m1", 10, 100, 1, "Film", null, "http://127.0.0.1/m1", null);
        progress.upsertProgress("m1", 40, 100, 2, null, null, null, null);
        ProgressValue value = (ProgressValue) progress.loadProgressMap().get("m1");
        assertEquals(40, value.position);
        assertEquals(2, value.updatedAt);
        assertEquals(1, count("SELECT media_id FROM progress WHERE title = 'Film'"));
        helper.close();
    }

    @Test
    public void guideTimestampsReadOffsetsAndRefuseBadDates() {
        // Leading space is accepted; with the +0100 offset the same digits mean one hour earlier
        // than read as UTC, 1704110400000 - 3600000 = 1704106800000.
        assertEquals(Long.valueOf(1704106800000L), TimestampParser.parseIsoTimestamp(" 20240101120000 +0100"));
        // Twelve digits without seconds and a Z suffix read as UTC.
        assertEquals(Long.valueOf(1704110400000L), TimestampParser.parseIsoTimestamp("202401011200 Z"));
        // Month 13 gives null rather than rolling over, and text that is not digits gives null
        // too.
        assertNull(TimestampParser.parseIsoTimestamp("20241301000000"));
        assertNull(TimestampParser.parseIsoTimestamp("noon"));
    }

    @Test
    public void storedSourceReadsBackByTypeAndRefusesUnknownOnes() {
        // The "type" field picks the credentials class; xtream yields XtreamCredentials holding
        // the server as written.
        XtreamCredentials xtream = (XtreamCredentials) SourceParser.parseSource(
                "{\"type\":\"xtream\",\"server\":\"http://127.0.0.1:8080\",\"username\":\"u\",\"password\":\"p\"}");
        assertEquals("http://127.0.0.1:8080", xtream.server);
        // Dashes become colons and letters are uppercased; an address of only two octets gives
        // null.
        assertEquals("AA:BB:CC:DD:EE:FF", SourceParser.normalizeMac("aa-bb-cc-dd-ee-ff"));
        assertNull(SourceParser.normalizeMac("aa-bb"));
        // An unknown type throws IllegalArgumentException with the message checked below.
        try {
            SourceParser.parseSource("{\"type\":\"ftp\"}");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("unknown source type", expected.getMessage());
        }
    }

    @Test
    public void countryChoiceHidesOtherCountriesButTheGroupsShownAgain() {
        // Groups carry two-letter country prefixes; with only FR chosen, the other three are
        // hidden by region.
        helper.getWritableDatabase().execSQL("INSERT INTO channels (id, source_id, position, name, group_title, epg_id, stream_url, separator) VALUES "
                + "('c1', 's', 0, 'A', 'FR: Info', NULL, 'http://stub/1', 0), ('c2', 's', 1, 'B', 'DE: News', NULL, 'http://127.0.0.1/2', 0), "
                + "('c3', 's', 2, 'C', 'IT: Sport', NULL, 'http://127.0.0.1/3', 0), ('c4', 's', 3, 'D', 'ES: Cine', NULL, 'http://127.0.0.1/4', 0)");
        ChannelDao dao = new ChannelDao(helper);
        Repository repository = new Repository(dao, new ProgressRepository(helper));
        // The country choice is stored as meta before the migrations, which read it when applying
        // the settings again.
        dao.putMeta("regions", "FR");
        // Two groups shown again, each recorded as a region exception (SourceMigration mode 0 applies the settings again).
        new SourceMigration(repository, "live", "DE: News", null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
        new SourceMigration(repository, "live", "IT: Sport", null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
        // After the two exceptions, only ES: Cine stays hidden.
        assertEquals(java.util.Set.of("ES: Cine"), dao.getHiddenGroups("live").keySet());
        // The settings handed to another device list both exceptions.
        assertTrue(repository.serialize(), repository.serialize().contains("\"exceptions\":[\"live|DE: News\",\"live|IT: Sport\"]"));
        helper.close();
    }

    @Test
    public void aGroupShownAgainInVisibleCategoriesIsKeptAsARegionException() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        ChannelDao dao = viewModel.repository.dao;
        dao.openWritableDatabase().execSQL("INSERT INTO channels (id, source_id, position, name, group_title, stream_url, separator) VALUES "
                + "('c1', 's', 0, 'A', 'FR: Info', 'http://127.0.0.1/1', 0), ('c2', 's', 1, 'B', 'DE: News', 'http://127.0.0.1/2', 0)");
        // The region choice is stored, and the refresh that follows hides DE: News before the task
        // runs.
        dao.putMeta("regions", "FR");
        viewModel.repository.refresh();
        // The follow-up GroupToggleAction launches when a group the country choice hid is switched on again.
        RegionExceptionTask task = new RegionExceptionTask(viewModel, "live", "DE: News", null, (byte) 19);
        // Runs the task's suspend body to completion on the test thread.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.invoke(scope, cont));
        // The exception is stored as kind and group joined by a bar, and no live group remains
        // hidden.
        assertEquals("live|DE: News", dao.getMeta("region_exceptions"));
        assertTrue(dao.getHiddenGroups("live").isEmpty());
    }

    @Test
    public void aGroupSwitchedOnVisibleCategoriesShowsItsNewStateAtOnce() {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        GroupInfo hidden = new GroupInfo("DE: News", "News", 1, "DE", false, java.util.Set.of("region"));
        GroupInfo shown = new GroupInfo("FR: Info", "Info", 1, "FR", false, java.util.Set.of());
        // The group list and the kind are mutable states the task reads and rewrites in place.
        MutableState groups = StateFactory.mutableStateOf(List.of(hidden, shown));
        MutableState kind = StateFactory.mutableStateOf("live");
        // The first commit's switch row (RegionSelectionTask) turns the one over and the other off.
        new RegionSelectionTask(false, hidden, viewModel, groups, kind).get();
        new RegionSelectionTask(false, shown, viewModel, groups, kind).get();
        // The group hidden for region now has no reasons, and the group that was shown is now
        // hidden for user.
        List now = (List) groups.getValue();
        assertEquals(java.util.Set.of(), ((GroupInfo) now.get(0)).hiddenReasons);
        assertEquals(java.util.Set.of("user"), ((GroupInfo) now.get(1)).hiddenReasons);
    }

    @Test
    public void continueOnTheCountryChoiceKeepsTheChosenCountriesGroups() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        ChannelDao dao = viewModel.repository.dao;
        dao.openWritableDatabase().execSQL("INSERT INTO channels (id, source_id, position, name, group_title, stream_url, separator) VALUES "
                + "('c1', 's', 0, 'A', 'FR: Info', 'http://127.0.0.1/1', 0), ('c2', 's', 1, 'B', 'DE: News', 'http://127.0.0.1/2', 0)");
        // France is chosen out of the two countries offered; the work finishes in the background.
        new KeepCategoriesAction(viewModel, java.util.Set.of("FR"), List.of("DE", "FR"), (byte) 14).invoke();
        // Polls up to 100 times at 20 ms until the live hidden groups fill in.
        for (int i = 0; i < 100 && dao.getHiddenGroups("live").isEmpty(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("FR", dao.getMeta("regions"));
        // Only the group of the country not chosen is hidden.
        assertEquals(java.util.Set.of("DE: News"), dao.getHiddenGroups("live").keySet());
    }

    @Test
    public void adultCategoriesShownWithThePinStayShownAndSaidSoAfterARestart() throws Exception {
        MainViewModel first = new MainViewModel(RuntimeEnvironment.getApplication());
        // The PIN check succeeds, after which the parental lock reads false.
        assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> first.verifyPin("1234", cont)));
        assertEquals(Boolean.FALSE, first.getParentalLocked().getValue());
        // The next start reads the stored lock: the adult groups are still shown, and the switch says so.
        MainViewModel next = new MainViewModel(RuntimeEnvironment.getApplication());
        // The unlock is stored as the meta value "0" under adult_locked, which a new view model
        // reads when it starts.
        assertEquals("0", next.repository.dao.getMeta("adult_locked"));
        assertEquals(Boolean.FALSE, next.getParentalLocked().getValue());
    }

    @Test
    public void aProfileSwitchedBackToKeepsNoStaleCopyOfItsFavourites() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        // Premium is turned on before a second profile is added.
        viewModel.setPremium(true);
        viewModel.addProfile("Kid", false);
        // The added profile is at index 1, after the main profile, whose id "main" is used below.
        String kid = viewModel.profiles.getValue().get(1).id;
        viewModel.repository.dao.setFavorite(1, "c1", true);
        // Switches to the new profile and back to main, each switch returning true.
        for (String id : new String[] {kid, "main"}) {
            assertTrue((Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> viewModel.switchProfile(id, null, (kotlin.coroutines.Continuation) cont)));
        }
        // Back on the main profile its favourites live in the favourites table alone (the sync reads other
        // profiles' from profile_favorites, so a copy left there would send c1 again once unfavoured).
        android.database.Cursor stale = viewModel.repository.dao.openWritableDatabase()
                .rawQuery("SELECT channel_id FROM profile_favorites WHERE profile_id = 'main'", null);
        assertEquals(0, stale.getCount());
        stale.close();
    }

    /**
     * Counts result rows on the helper's readable database; the cursor is closed before returning.
     */
    private int count(String sql) {
        android.database.Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null);
        int n = cursor.getCount();
        cursor.close();
        return n;
    }
}
