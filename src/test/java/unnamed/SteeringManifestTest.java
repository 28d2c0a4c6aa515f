/*
 * Feeds JSON text to MultiRoleFactory.parse as a byte stream and checks the SteeringManifest it
 * returns or the ParserException it throws. A good manifest is read for version, TTL, reload URI,
 * priority and clones. A clone's URI replacement is then applied through PlaylistPlayer.resolveUrl
 * to show how its playlist URLs are built. Every malformed input must raise ParserException with
 * contentIsMalformed set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import androidx.media3.common.ParserException;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The HLS content-steering manifest as MultiRoleFactory.parse reads it: TTL in seconds becomes ms,
 * pathway priority in order, pathway clones whose URI replacement gives the clone's playlist URLs;
 * a missing or repeated pathway priority is a malformed manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class SteeringManifestTest {

    /**
     * The manifest body is read from the stream, encoded as UTF-8; the URI is the manifest's own
     * address.
     */
    static Object parse(String json) throws Exception {
        return new MultiRoleFactory((byte) 0).parse(Uri.parse("http://127.0.0.1/steer.json"),
                new DataSourceStream(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void readsPriorityTtlAndClones() throws Exception {
        SteeringManifest manifest = (SteeringManifest) parse("{\"VERSION\": 1, \"TTL\": 300,"
                + " \"RELOAD-URI\": \"http://127.0.0.1/steer2.json\","
                + " \"PATHWAY-PRIORITY\": [\"CDN-B\", 7, \"CDN-A\"],"
                + " \"PATHWAY-CLONES\": [{\"BASE-ID\": \"CDN-A\", \"ID\": \"CDN-C\","
                + " \"URI-REPLACEMENT\": {\"HOST\": \"cdn-c.example\", \"PARAMS\": {\"token\": \"abc\"}}}]}");
        assertEquals(1, manifest.version);
        // A TTL of 300 seconds times 1000 gives 300000 ms.
        assertEquals(300000L, manifest.ttlMs);
        assertEquals(Uri.parse("http://127.0.0.1/steer2.json"), manifest.reloadUri);
        // The number 7 in the priority array is not a string and is dropped, so two entries
        // remain, in the order they were written.
        assertEquals(2, manifest.pathwayPriority.size());
        assertEquals("CDN-B", manifest.pathwayPriority.get(0));
        assertEquals("CDN-A", manifest.pathwayPriority.get(1));
        PathwayClone clone = (PathwayClone) manifest.pathwayClones.get(0);
        assertEquals("CDN-A", clone.baseId);
        assertEquals("CDN-C", clone.id);

        // The clone's playlists are the base pathway's with the new host and the token set.
        PlaylistPlayer player = new PlaylistPlayer();
        player.replacement = clone.uriReplacement;
        // The host cdn-a.example becomes cdn-c.example and the path stays. token=old becomes abc
        // from PARAMS, and x=1 is kept.
        Uri resolved = player.resolveUrl(Uri.parse("http://cdn-a.example/live/1.m3u8?token=old&x=1"));
        assertEquals("cdn-c.example", resolved.getHost());
        assertEquals("/live/1.m3u8", resolved.getPath());
        assertEquals("abc", resolved.getQueryParameter("token"));
        assertEquals("1", resolved.getQueryParameter("x"));
    }

    @Test
    public void missingOrRepeatedPriorityIsMalformed() throws Exception {
        // The four cases are: no PATHWAY-PRIORITY, CDN-A listed twice, a clone with no ID, and a
        // top-level array instead of an object.
        String[] bad = {
            "{\"VERSION\": 1, \"TTL\": 300}",
            "{\"PATHWAY-PRIORITY\": [\"CDN-A\", \"CDN-A\"]}",
            "{\"PATHWAY-PRIORITY\": [\"CDN-A\"], \"PATHWAY-CLONES\": [{\"BASE-ID\": \"CDN-A\", \"URI-REPLACEMENT\": {}}]}",
            "[\"CDN-A\"]",
        };
        for (String json : bad) {
            try {
                parse(json);
                fail("accepted " + json);
            } catch (ParserException e) {
                // Each must be flagged as malformed content; any other exception type fails the
                // test.
                assertTrue(e.contentIsMalformed);
            }
        }
    }
}
