/*
 * Keeps per-URL state for one Playlist and steers which URL its PlaylistPlayer uses. The
 * constructor builds a PlaylistBundle for each playlist key, indexed by that key's Uri, and each
 * lookup passes containsKey to JsonExtensions.check before reading. Blacklisting is a window on
 * SystemClock.elapsedRealtime(): switchToFallback extends blacklistUntil, and isBlacklisted and
 * selectPlaylist compare against it. selectPlaylist moves the playlist's currentId and the switch
 * flag; switchToFallback tries it before the player's fallback playlists.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistTrackerBundle {
    public final boolean allowSwitch;
    public final HashMap bundles;
    public final Playlist playlist;
    public final PlaylistPlayer playerHolder;

    public PlaylistTrackerBundle(final PlaylistPlayer controller, final Playlist playlist, final boolean allowSwitch) {
        this.playerHolder = controller;
        this.playlist = playlist;
        this.bundles = new HashMap();
        // If two keys share a Uri, the bundle put later replaces the earlier one, so the map can
        // hold fewer bundles than the playlist has keys.
        final Iterator iterator = playlist.keys().iterator();
        while (iterator.hasNext()) {
            final String key = (String)iterator.next();
            final Uri uri = (Uri)playlist.urls.get(key);
            uri.getClass();
            this.bundles.put(uri, new PlaylistBundle(playerHolder, uri, key));
        }
        this.allowSwitch = allowSwitch;
    }

    public final boolean switchToFallback(final Uri uri, final long n, final String s) {
        JsonExtensions.check(this.bundles.containsKey(uri));
        final PlaylistBundle playlistBundle = (PlaylistBundle)this.bundles.get(uri);
        playlistBundle.getClass();
        // The duration n is relative to now: with the clock at 10000 and n of 30000, the bundle
        // stays blacklisted up to and including 40000.
        playlistBundle.blacklistUntil = SystemClock.elapsedRealtime() + n;
        final PlaylistPlayer playlistPlayer = this.playerHolder;
        final SessionSlot playbackSlot = playlistPlayer.playbackSlot;
        // Because && binds tighter than ||, a ready playback slot with no id skips selectPlaylist
        // and goes straight to the fallback search. Otherwise selectPlaylist(s, false) runs, and
        // if it succeeds the method returns true.
        if (playbackSlot != null && playbackSlot.ready && s == null || !this.selectPlaylist(s, false)) {
            final Uri currentUri = playlistPlayer.currentUri;
            // A failed Uri the player is not using needs no switch, so the result is true. For the
            // current Uri, or when none is set, the first fallback playlist whose selected Uri is
            // not blacklisted becomes current. False means no fallback qualified.
            if (currentUri == null || uri.equals(currentUri)) {
                final FallbackList fallbacks = playlistPlayer.fallbacks;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                for (int i = 0; i < fallbacks.size(); ++i) {
                    final Uri uri2 = ((Playlist)fallbacks.get(i)).selectedUri();
                    final PlaylistTrackerBundle playlistTrackerBundle = (PlaylistTrackerBundle)playlistPlayer.bundlesByUri.get(uri2);
                    playlistTrackerBundle.getClass();
                    if (!playlistTrackerBundle.isBlacklisted(uri2, elapsedRealtime)) {
                        playlistPlayer.currentUri = uri2;
                        playlistTrackerBundle.replaceUrl(uri2, playlistPlayer.resolveUrl(uri2));
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final PlaylistSnapshot getPlaylistSnapshot(final Uri uri) {
        JsonExtensions.check(this.bundles.containsKey(uri));
        final PlaylistBundle playlistBundle = (PlaylistBundle)this.bundles.get(uri);
        playlistBundle.getClass();
        return playlistBundle.snapshot;
    }

    public final boolean isBlacklisted(final Uri uri, final long n) {
        JsonExtensions.check(this.bundles.containsKey(uri));
        final PlaylistBundle playlistBundle = (PlaylistBundle)this.bundles.get(uri);
        playlistBundle.getClass();
        // The bound is inclusive, matching selectPlaylist, which treats a bundle as usable only
        // once the clock is strictly past blacklistUntil.
        return n <= playlistBundle.blacklistUntil;
    }

    public final void replaceUrl(final Uri uri, final Uri uri2) {
        JsonExtensions.check(this.bundles.containsKey(uri));
        final PlaylistBundle playlistBundle = (PlaylistBundle)this.bundles.get(uri);
        playlistBundle.getClass();
        playlistBundle.setUrl(uri2);
    }

    public final void resetPlaylistUrl(final boolean b, final Uri uri) {
        JsonExtensions.check(this.bundles.containsKey(uri));
        final PlaylistBundle playlistBundle = (PlaylistBundle)this.bundles.get(uri);
        playlistBundle.getClass();
        Uri uri2;
        if (b) {
            uri2 = playlistBundle.fallbackUri();
        }
        else {
            uri2 = playlistBundle.defaultUri;
        }
        playlistBundle.setUrl(uri2);
    }

    public final boolean selectPlaylist(String currentId, final boolean b) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final Playlist playlist = this.playlist;
        final HashMap bundles = this.bundles;
        search: {
            // With no id, takes the first url of the first bundle, in HashMap order, that lacks
            // the current id and is not blacklisted. If none qualifies, the method returns false
            // and changes nothing.
            if (currentId == null) {
                for (final PlaylistBundle playlistBundle : (Collection<PlaylistBundle>)bundles.values()) {
                    if (!playlistBundle.urls.contains(playlist.currentId) && elapsedRealtime > playlistBundle.blacklistUntil) {
                        currentId = (String)playlistBundle.urls.iterator().next();
                        break search;
                    }
                }
                currentId = null;
            }
            else {
                for (final PlaylistBundle playlistBundle2 : (Collection<PlaylistBundle>)bundles.values()) {
                    if (playlistBundle2.urls.contains(currentId)) {
                        // An explicit id lifts the blacklist on every bundle listing it by
                        // resetting blacklistUntil to 0.
                        playlistBundle2.blacklistUntil = 0L;
                    }
                }
            }
        }
        if (currentId != null) {
            final Uri selectedUri = playlist.selectedUri();
            JsonExtensions.check(playlist.urls.containsKey(currentId));
            playlist.currentId = currentId;
            final Uri selectedUri2 = playlist.selectedUri();
            final PlaylistPlayer playlistPlayer = this.playerHolder;
            // The player is redirected only if it was on the previously selected Uri.
            if (selectedUri.equals(playlistPlayer.currentUri)) {
                playlistPlayer.updateUrl(b, selectedUri2);
            }
            final PlaylistBundle playlistBundle3 = (PlaylistBundle)bundles.get(selectedUri);
            playlistBundle3.getClass();
            final PlaylistBundle playlistBundle4 = (PlaylistBundle)bundles.get(selectedUri2);
            playlistBundle4.getClass();
            // The switch flag moves from the old bundle to the new one. When the id resolves to
            // the same Uri, both are one bundle, so the flag ends up false.
            playlistBundle4.switchFlag = playlistBundle3.switchFlag;
            playlistBundle3.switchFlag = false;
            return true;
        }
        return false;
    }
}
