package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M3uPlaylistParser on playlists shaped like real ones: Windows line endings (also split across
 * reads) and a last line with no line break, #EXTGRP groups and the stream headers of #EXTVLCOPT
 * and "url|User-Agent=…", entries missing their link or their #EXTINF, and a missing header.
 */
@RunWith(RobolectricTestRunner.class)
public class M3uPlaylistParserTest {

    /** The parser's result, with the channels it emitted added to channels. */
    static PlaylistResult parse(String text, int chunk, List<Channel> channels) throws IOException {
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8) {
            @Override
            public int read(char[] buffer) throws IOException {
                return super.read(buffer, 0, Math.min(chunk, buffer.length));
            }
        };
        ComposeFunction collect = new ComposeFunction() {
            @Override
            public Object invoke(Object channel) {
                channels.add((Channel) channel);
                return kotlin.Unit.INSTANCE;
            }
        };
        StepTaskDispatcher sink = new StepTaskDispatcher(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, collect, new MutableInt(), null, (byte) 7);
        return new M3uPlaylistParser().parse(reader, "src", sink);
    }

    @Test
    public void windowsLineEndingsAndALastLineWithoutBreakReadAsLines() throws Exception {
        String playlist = "#EXTM3U url-tvg=\"http://a.example/epg.xml, http://b.example/epg.xml\"\r\n"
                + "#EXTINF:-1 tvg-id=\"one\",One\r\n"
                + "http://a.example/live/1.ts\r\n"
                + "\r\n"
                + "#EXTINF:-1 tvg-id=\"two\",Two\r\n"
                + "http://a.example/live/2.ts";
        // Whole, then in reads of 3 characters, so that a CR LF falls across two reads.
        for (int chunk : new int[]{8192, 3}) {
            List<Channel> channels = new ArrayList<>();
            PlaylistResult result = parse(playlist, chunk, channels);
            assertEquals(2, result.code);
            assertEquals(0, result.issues.size());
            assertEquals(List.of("http://a.example/epg.xml", "http://b.example/epg.xml"), result.groups);
            assertEquals("One", channels.get(0).name);
            assertEquals("http://a.example/live/1.ts", channels.get(0).url);
            assertEquals("two", channels.get(1).tvgId);
            assertEquals("http://a.example/live/2.ts", channels.get(1).url);
        }
    }

    @Test
    public void groupsAndStreamHeadersApplyToTheNextLinkOnly() throws Exception {
        String playlist = "#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"News\",Stub News\n"
                + "#EXTGRP:Ignored\n"
                + "#EXTVLCOPT:http-user-agent=Box/2.0\n"
                + "#EXTVLCOPT:http-referrer=http://portal.example/\n"
                + "http://a.example/news.ts\n"
                + "#EXTINF:-1 group-title=\"\" tvg-name=\"Sports HD\",\n"
                + "#EXTGRP: Sports \n"
                + "#EXTVLCOPT:http-user-agent=Box/2.0\n"
                + "http://a.example/sports.ts|User-Agent=Other/1.0&Referer=http://b.example/&x=y\n"
                + "#EXTINF:-1,Plain\n"
                + "http://a.example/plain.ts\n";
        List<Channel> channels = new ArrayList<>();
        PlaylistResult result = parse(playlist, 8192, channels);
        assertEquals(3, result.code);
        // group-title wins over #EXTGRP; the #EXTVLCOPT options become the link's headers.
        Channel news = channels.get(0);
        assertEquals("News", news.group);
        assertEquals(Map.of("User-Agent", "Box/2.0", "Referer", "http://portal.example/"), news.headers);
        // An empty group-title takes the #EXTGRP group; with no name after the comma the tvg-name names it;
        // the options after "|" override #EXTVLCOPT and are cut from the link.
        Channel sports = channels.get(1);
        assertEquals("Sports HD", sports.name);
        assertEquals("Sports", sports.group);
        assertEquals("http://a.example/sports.ts", sports.url);
        assertEquals(Map.of("User-Agent", "Other/1.0", "Referer", "http://b.example/"), sports.headers);
        // Neither the group nor the headers carry over to the next link.
        assertNull(channels.get(2).group);
        assertEquals(Map.of(), channels.get(2).headers);
    }

    @Test
    public void entriesMissingTheirLinkOrTheirInfoAndPlaylistsMissingTheHeader() throws Exception {
        String playlist = "#EXTM3U\n"
                + "#EXTINF:-1,Kept\n"
                + "http://a.example/live/kept.ts\n"
                + "#EXTINF:-1,Before\n"
                + "#EXTINF:-1,Good\n"
                + "ftp://a.example/x.ts\n"
                + "#EXTINF:-1,Last\n";
        List<Channel> channels = new ArrayList<>();
        PlaylistResult result = parse(playlist, 8192, channels);
        // An #EXTINF followed by another or by the end is reported at its line; an unsupported link at its own.
        assertEquals(1, result.code);
        assertEquals("Kept", channels.get(0).name);
        assertEquals(List.of(
                new ParseIssue("Entry \u201cBefore\u201d has no URL, skipped", 4),
                new ParseIssue("URL non prise en charge : ftp://a.example/x.ts", 6),
                new ParseIssue("Entry \u201cLast\u201d has no URL, skipped", 7)), result.issues);
        // A link without #EXTINF is named by its last path segment; the missing header is reported first.
        channels.clear();
        result = parse("http://a.example/live/bare.ts\n", 8192, channels);
        assertEquals("bare.ts", channels.get(0).name);
        assertEquals(List.of(new ParseIssue("#EXTM3U header missing", 1)), result.issues);
        // A web page answered in place of the playlist says so.
        channels.clear();
        result = parse("<!DOCTYPE html>\n<html><body>Login</body></html>\n", 8192, channels);
        assertEquals(0, result.code);
        assertEquals(new ParseIssue("The content looks like a web page, not a playlist", 1), result.issues.get(0));
    }
}
