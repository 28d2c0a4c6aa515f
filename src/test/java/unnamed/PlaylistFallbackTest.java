package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HLS pathway fallback through PlaylistTrackerBundle: a blacklisted URI moves playback to another
 * pathway of the same playlist, then to the next playlist in fallback order, and fails only when
 * every fallback is blacklisted.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFallbackTest {

    @Test
    public void blacklistingMovesToOtherPathwayThenToNextFallback() {
        Uri a1 = Uri.parse("http://cdn1.example/a.m3u8");
        Uri a2 = Uri.parse("http://cdn2.example/a.m3u8");
        Uri b1 = Uri.parse("http://cdn1.example/b.m3u8");
        HashMap aUrls = new HashMap();
        aUrls.put("p1", a1);
        aUrls.put("p2", a2);
        Playlist a = new Playlist(aUrls, "p1");
        HashMap bUrls = new HashMap();
        bUrls.put("p1", b1);
        Playlist b = new Playlist(bUrls, "p1");
        PlaylistPlayer player = new PlaylistPlayer();
        player.fallbacks.add(a);
        player.fallbacks.add(b);
        PlaylistTrackerBundle trackerA = new PlaylistTrackerBundle(player, a, true);
        PlaylistTrackerBundle trackerB = new PlaylistTrackerBundle(player, b, true);
        player.bundlesByUri.put(a1, trackerA);
        player.bundlesByUri.put(a2, trackerA);
        player.bundlesByUri.put(b1, trackerB);
        player.currentUri = a1;

        // The first failure picks the other pathway of the same playlist.
        assertTrue(trackerA.switchToFallback(a1, 60000, null));
        assertEquals("p2", a.currentId);
        assertEquals(a2, player.currentUri);
        assertTrue(trackerA.isBlacklisted(a1, SystemClock.elapsedRealtime()));

        // With both pathways of A out, the next playlist in fallback order plays.
        assertTrue(trackerA.switchToFallback(a2, 60000, null));
        assertEquals(b1, player.currentUri);

        // Nothing left that is not blacklisted.
        assertFalse(trackerB.switchToFallback(b1, 60000, null));
    }

    @Test
    public void blacklistEndsInclusivelyAndNamedPathwayLiftsIt() {
        Uri a1 = Uri.parse("http://cdn1.example/a.m3u8");
        Uri a2 = Uri.parse("http://cdn2.example/a.m3u8");
        HashMap urls = new HashMap();
        urls.put("p1", a1);
        urls.put("p2", a2);
        Playlist a = new Playlist(urls, "p1");
        PlaylistPlayer player = new PlaylistPlayer();
        PlaylistTrackerBundle tracker = new PlaylistTrackerBundle(player, a, true);
        player.currentUri = a2;

        long now = SystemClock.elapsedRealtime();
        tracker.switchToFallback(a2, 5000, "p1");
        assertTrue(tracker.isBlacklisted(a2, now + 5000));
        assertFalse(tracker.isBlacklisted(a2, now + 5001));

        // Asking for p2 by name clears its blacklist and selects it.
        assertTrue(tracker.selectPlaylist("p2", false));
        assertEquals("p2", a.currentId);
        assertFalse(tracker.isBlacklisted(a2, now));
    }
}
