package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A first-commit composable (ProgramInfoContent) composed in a host view by the composer: a state
 * change recomposes the group that reads it, the layout nodes it made are kept, and a launched
 * effect beside it runs and is cancelled when its group leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRowCompositionTest {
    static final ArrayList<String> effects = new ArrayList<>();

    /** The effect: logs its start and its cancellation, and waits until cancelled. */
    static final ComposeLambda2 EFFECT = (scope, continuation) -> {
        effects.add("started");
        Job job = ((CoroutineScope) scope).getCoroutineContext().get(Job.Key);
        job.invokeOnCompletion(cause -> {
            effects.add(cause instanceof ScopeLeftCompositionException ? "cancelled" : "ended");
            return Unit.INSTANCE;
        });
        return DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    };

    /** A screen's row, as compiled code writes it: reads the states, shows the programme while show is set. */
    static void programRow(MutableState program, MutableState show, Composer composer, int changed) {
        composer.startRestartGroup(-512300817);
        if (composer.shouldExecute(changed & 1, true)) {
            if ((Boolean) show.getValue()) {
                composer.startReplaceGroup(1);
                CollectionFactory.launchedEffect(EFFECT, composer, Unit.INSTANCE);
                new ProgramInfoContent((Program) program.getValue(), false).invoke(null, composer, 0);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup().block = (c, f) -> {
            programRow(program, show, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String title(UiNode row) {
        return ((TextElement) row.children.get(1).children.get(0).modifier).text.toString();
    }

    @Test public void stateChangeRecomposesTheRowKeepsItsNodesAndTheEffectLeavesWithItsGroup() {
        effects.clear();
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        MutableState program = StateFactory.mutableStateOf(new Program(0, "News", "Headlines"));
        MutableState show = StateFactory.mutableStateOf(Boolean.TRUE);
        host.content.setValue((ComposeLambda2) (c, changed) -> {
            programRow(program, show, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        host.createComposition();
        frame();
        UiNode row = host.root.children.get(0);
        assertEquals("News", title(row));
        assertEquals(2, row.children.get(1).children.size());
        assertEquals(java.util.List.of("started"), effects);

        program.setValue(new Program(3_600_000, "Film", null));
        assertEquals("News", title(row));
        frame();
        assertSame(row, host.root.children.get(0));
        assertEquals("Film", title(row));
        // the description's group went with the description
        assertEquals(1, row.children.get(1).children.size());
        // the effect's key did not change: it is still the one started first
        assertEquals(java.util.List.of("started"), effects);

        show.setValue(Boolean.FALSE);
        frame();
        assertEquals(0, host.root.children.size());
        assertEquals(java.util.List.of("started", "cancelled"), effects);
    }
}
