package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** The XMLTV guide parser as the guide import runs it (SwitchLambda case 0): channels and programmes streamed to listeners. */
@RunWith(RobolectricTestRunner.class)
public class EpgXmlParserTest {
    private final List<Object> channels = new ArrayList<>();
    private final List<Object> programmes = new ArrayList<>();

    private ParseResult parse(String xml) throws Exception {
        // The guide import's listeners: channels into a list, programmes on through ProgrammeListener case 2.
        ProgrammeListener listener = new ProgrammeListener(EmptyCoroutineContext.INSTANCE, new HashSet(),
                new ComposeFunction() {
                    @Override public Object invoke(Object programme) {
                        programmes.add(programme);
                        return kotlin.Unit.INSTANCE;
                    }
                }, new HashSet(), new MutableInt(), count -> { });
        return new EpgXmlParser(XmlPullParserFactory.newInstance()).parseGuide(
                new InputStreamReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8),
                new TimeBounds(0L, Long.MAX_VALUE), new ChannelListener(channels, (byte) 2), listener);
    }

    @Test
    public void subtitlesAndChannelIconsAreReadBadDatesSkippedAndABrokenTailKeepsWhatCameBefore() throws Exception {
        ParseResult result = parse("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                + " <channel id=\" news.example \"><display-name>News 24</display-name><display-name> </display-name>"
                + "<icon src=\"http://logos.example/news.png\"/></channel>\n"
                + " <programme start=\"20260101080000 +0000\" stop=\"20260101090000 +0000\" channel=\"news.example\">"
                + "<title>Morning</title><sub-title>Part two</sub-title><desc>The day's news.</desc></programme>\n"
                + " <programme start=\"yesterday\" stop=\"20260101100000 +0000\" channel=\"news.example\"><title>No date</title></programme>\n"
                + " <programme start=\"20261340080000 +0000\" stop=\"20260101100000 +0000\" channel=\"news.example\"><title>Month 13</title></programme>\n"
                + " <programme start=\"20260101090000 +0000\" stop=\"20260101100000 +0000\" channel=\"news.example\"><title>Noon</title><sub-title></sub-title></programme>\n"
                + " <programme start=\"20260101100000 +0000\" channel=\"news.example\"><title>Cut</titel></programme>\n</tv>\n");

        // The channel: its trimmed id, its non-blank names and its icon URL.
        GuideChannel channel = (GuideChannel) channels.get(0);
        assertEquals("news.example", channel.id);
        assertEquals(List.of("News 24"), channel.names);
        assertEquals("http://logos.example/news.png", channel.icon);
        // The subtitle is kept with the programme (stored in the programmes table's subtitle column); an empty one is none.
        Programme morning = (Programme) programmes.get(0);
        assertEquals("Part two", morning.subTitle);
        assertEquals("Part two", morning.subtitle);
        assertEquals("The day's news.", morning.description);
        assertEquals(1767254400000L, morning.start);
        assertNull(((Programme) programmes.get(1)).subTitle);
        // The two programmes with unreadable start dates are counted invalid; the rest is kept, and the malformed tail (a mismatched end tag) is dropped.
        assertEquals(2, programmes.size());
        assertEquals("Noon", ((Programme) programmes.get(1)).title);
        assertEquals(1, result.code);
        assertEquals(2, result.accepted);
        assertEquals(2, result.invalid);

        // A document broken before anything was read is the parser's error.
        channels.clear();
        programmes.clear();
        try {
            parse("<tv><channel id=\"a\"><display-name>A</display-name></chanel></tv>");
            fail();
        } catch (XmlPullParserException expected) {
            assertTrue(channels.isEmpty());
        }
    }
}
