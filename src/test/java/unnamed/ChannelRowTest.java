/*
 * Composes a ComposableAction channel row into a ComposeHostView, lets the main looper run for 50
 * ms, then walks the UiNode tree, collecting the text of every TextElement in tree order. With a
 * programme, the row must show the channel name, the quality tag, the programme title and, as the
 * last text, the time left. Without one, it must show the channel's group. show() does the
 * composition for both cases, and detail() builds one fixed channel whose quality tag varies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-commit channel row (ComposableAction) composed in a host view: the channel name, its
 * quality tag, the programme on air and the time left; without a programme, the channel's group.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelRowTest {
    /**
     * An empty context passed to the row as its receiver; nothing in it is read by the test.
     */
    private static final ComposerContext ROW = new ComposerContext() {
    };

    /**
     * Depth first: a node's own texts come before its children's, which is why the last text in
     * the list can be checked as the time left.
     */
    private static void collectTexts(UiNode node, List<String> out) {
        List<ModelSource> elements = new ArrayList<>();
        // collect fills the list with the node's modifier elements; only TextElement ones carry
        // text and are kept.
        node.modifier.collect(elements);
        for (ModelSource element : elements) {
            if (element instanceof TextElement) {
                out.add(((TextElement) element).text.toString());
            }
        }
        for (UiNode child : node.children) {
            collectTexts(child, out);
        }
    }

    private static List<String> show(ChannelDetail detail, Programme programme, long position) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        // The row gets the channel, the programme, the playback position and a Boolean state set
        // to false.
        ComposableAction row = new ComposableAction(detail, programme, position, StateFactory.mutableStateOf(Boolean.FALSE));
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            row.invoke(ROW, c, 0);
            return Unit.INSTANCE;
        });
        // The composition is started directly; idling the main looper for 50 ms then lets pending
        // work run before the tree is read.
        host.createComposition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> texts = new ArrayList<>();
        collectTexts(host.root, texts);
        return texts;
    }

    private static ChannelDetail detail(String quality) {
        // The fifth argument, "Culture", is the group the no-programme case expects to see.
        Channel channel = new Channel("c1", "s1", "Arte HD", "http://127.0.0.1/1.ts", "Culture", null, null, null, null, null, null,
                0);
        return new ChannelDetail(channel, null, null, false, "Arte HD", quality, null);
    }

    @Test public void showsNameQualityProgrammeAndTimeLeft() {
        // The programme runs from 0 to 3,600,000 ms; at position 1,200,000 the time left is
        // 3,600,000 - 1,200,000 = 2,400,000 ms.
        Programme programme = new Programme("c1", 0L, 3_600_000L, "Le journal", null, null, null, null);
        List<String> texts = show(detail("HD"), programme, 1_200_000L);
        assertTrue(texts.toString(), texts.contains("Arte HD"));
        assertTrue(texts.toString(), texts.contains("HD"));
        assertTrue(texts.toString(), texts.contains("Le journal"));
        assertEquals(texts.toString(), DurationText.format(2_400_000L), texts.get(texts.size() - 1));
    }

    @Test public void withoutProgrammeShowsTheGroup() {
        // No quality tag and no programme, so the group text takes the programme's place.
        List<String> texts = show(detail(null), null, 0L);
        assertTrue(texts.toString(), texts.contains("Arte HD"));
        assertTrue(texts.toString(), texts.contains("Culture"));
    }
}
