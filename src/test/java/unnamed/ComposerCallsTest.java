/*
 * Calls the composer's static entry points the way compiled screens do and checks the outcome
 * through a recording applier or ComposerTest's node tree. The tests cover node properties,
 * saveable state, provided locals, empty-slot markers, composable lambdas, content removed and
 * restored by a flag, frame-end callbacks and changed-flag bits. A test starts composition with
 * setContent, changes a MutableState, then calls frame so the main looper runs the resulting
 * recomposition before it asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The static calls through which compiled screens reach the composer, used as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class ComposerCallsTest {
    /** A node that records every property set on it. */
    static final class Node {
        final ArrayList<String> sets = new ArrayList<>();
    }

    /**
     * Creates a fresh Node for each createNode and keeps the last one in created; tree edits are
     * ignored, and update appends "setter=value" so tests can read the order in which properties
     * arrive.
     */
    static final class Applier implements NodeApplier {
        Node created;

        @Override public Object createNode(Object factory) { return created = new Node(); }
        @Override public void insert(Object parent, int index, Object child) { }
        @Override public void remove(Object parent, int index, int count) { }
        @Override public void move(Object parent, int from, int to, int count) { }
        @Override public void update(Object node, Object setter, Object value) { ((Node) node).sets.add(setter + "=" + value); }
        @Override public void onEndChanges() { }
    }

    /**
     * Idling the main looper for 50 ms lets scheduled recomposition and frame-end callbacks run
     * before the next assertion.
     */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A layout node written as compiled layouts write it: properties, key hash, node check. */
    static void layout(Composer composer, Object policy, int keyHash, Object modifier) {
        // A node is created while inserting and reused otherwise; the properties below are then
        // set on whichever node is current.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode("layout");
        } else {
            composer.useNode();
        }
        NodeUpdater.set("policy", composer, policy);
        // The key hash as BottomSheetContent sets it: checked by the caller, stored by HashUtil.
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), keyHash)) {
            // On the first pass the hash is set because the composer is inserting; on later passes
            // it is skipped when rememberedValue already equals 42, which is why the second log in
            // the test has no new hash entry.
            HashUtil.applyKeyHash(keyHash, composer, keyHash, "hash");
        }
        NodeUpdater.commit(composer);
        RectUtils.set("modifier", composer, modifier);
        composer.endNode(true);
    }

    /**
     * The first composition applies policy, hash and modifier in call order. After the modifier
     * changes to blue, only the modifier is applied again.
     */
    @Test public void nodePropertiesAreAppliedOnInsertAndThenOnlyWhenTheyChange() {
        Applier applier = new Applier();
        GroupComposer composer = new GroupComposer(applier, null);
        MutableState modifier = CollectionUtils.mutableStateOf("red");
        composer.setContent(new ComposeLambda2() {
            @Override public Object invoke(Object c, Object f) {
                Composer composer = (Composer) c;
                composer.startRestartGroup(3);
                layout(composer, "column", 42, modifier.getValue());
                // Storing this lambda as the scope's block lets the composer rerun it when a state
                // read inside changes.
                composer.endRestartGroup().block = this;
                return Unit.INSTANCE;
            }
        });
        assertEquals(java.util.Arrays.asList("policy=column", "hash=42", "modifier=red"), applier.created.sets);
        modifier.setValue("blue");
        frame();
        assertEquals(java.util.Arrays.asList("policy=column", "hash=42", "modifier=red", "modifier=blue"), applier.created.sets);
    }

    /** A screen's rememberSaveable: a new composition given the saved state starts from the saved value. */
    static MutableState[] saveableContent(GroupComposer composer) {
        MutableState[] out = new MutableState[1];
        composer.setContent((c, f) -> {
            Composer cc = (Composer) c;
            // The remembered slot holds the initializer; it is built and stored only when the slot
            // is still empty, so later passes reuse the same Function0.
            Object init = cc.rememberedValue();
            if (init == ComposerCompanion.EMPTY) {
                init = (kotlin.jvm.functions.Function0<Object>) () -> StateFactory.mutableStateOf("first");
                cc.updateRememberedValue(init);
            }
            out[0] = (MutableState) ComposeCalls.rememberSaveable(new Object[0], init, cc, 48);
            return Unit.INSTANCE;
        });
        return out;
    }

    /**
     * The state is edited to "edited" and then saved. After dispose the composer saves nothing,
     * because its saved entries are gone.
     */
    @Test public void rememberSaveableRestoresTheSavedValueInANewComposition() {
        GroupComposer first = new GroupComposer(new Applier(), null);
        MutableState state = saveableContent(first)[0];
        assertEquals("first", state.getValue());
        state.setValue("edited");
        HashMap<String, ArrayList<Object>> saved = first.performSave();
        first.dispose();
        assertEquals(0, first.performSave().size());

        GroupComposer second = new GroupComposer(new Applier(), null);
        second.restoreState(saved);
        // The restored composition hands back the very same MutableState object, still holding
        // "edited", not merely an equal value.
        assertSame(state, saveableContent(second)[0]);
        // A composer given no saved state runs the initializer again and starts from "first".
        assertEquals("first", saveableContent(new GroupComposer(new Applier(), null))[0].getValue());
    }

    @Test public void aProvidedLocalIsSeenInsideItsProviderOnly() {
        ChildNodeFactory local = new ChildNodeFactory(() -> "default", (byte) 0);
        GroupComposer composer = new GroupComposer(new Applier(), null);
        Object[] seen = new Object[2];
        composer.setContent((c, f) -> {
            Composer cc = (Composer) c;
            // Inside the provider the local reads "dark"; the read after provide returns sees the
            // default again.
            LocalProviders.provide(local.provides("dark"), (ComposeLambda2) (c2, f2) -> {
                seen[0] = ((Composer) c2).currentValue(local);
                return Unit.INSTANCE;
            }, cc, 0);
            seen[1] = cc.consume(local);
            return Unit.INSTANCE;
        });
        assertEquals("dark", seen[0]);
        assertEquals("default", seen[1]);
        // Creating a node for a null value marks it as explicitly null rather than leaving it
        // unset, with STRUCTURAL as its policy.
        unnamed.Node nullValue = local.createNode(null);
        assertNull(nullValue.value);
        assertEquals(true, nullValue.explicitNull);
        assertSame(NodeFlags.STRUCTURAL, nullValue.policy);
    }

    @Test public void theEmptySlotValueIsTheSameUnderEveryName() {
        // EmptyState.EMPTY read first must not see CompositionEmpty half made.
        assertSame(CompositionEmpty.EMPTY, EmptyState.EMPTY);
        // Each pair names one object under two types, so identity checks against either name
        // agree.
        assertSame(Composer.EMPTY, ComposerDefaults.EMPTY);
        EmptySlot slot = ComposerConstants.EMPTY;
        assertSame(slot, SlotMarkers.EMPTY);
    }

    @Test public void aComposableLambdaRecomposesAloneAndItsCallersSeeANewBlock() {
        GroupComposer composer = new GroupComposer(new Applier(), null);
        MutableState count = StateFactory.mutableStateOf(1);
        MutableState label = StateFactory.mutableStateOf("a");
        ArrayList<String> runs = new ArrayList<>();
        composer.setContent(new ComposeLambda2() {
            @Override public Object invoke(Object c, Object f) {
                Composer cc = (Composer) c;
                cc.startRestartGroup(5);
                String prefix = (String) label.getValue();
                runs.add("outer");
                // The lambda is wrapped under key 77 and captures prefix from the outer pass,
                // while it reads count itself.
                ComposableContent content = ComposeUtils.composableLambda(77, (ComposeLambda2) (c2, f2) -> {
                    runs.add(prefix + count.getValue());
                    return Unit.INSTANCE;
                }, cc);
                content.render(cc, 0);
                cc.endRestartGroup().block = this;
                return Unit.INSTANCE;
            }
        });
        assertEquals(java.util.List.of("outer", "a1"), runs);
        count.setValue(2);
        frame();
        // only the lambda's own group ran again
        assertEquals(java.util.List.of("outer", "a1", "a2"), runs);
        // label is read by the outer block, so the outer block reruns and the lambda runs with the
        // new prefix and the current count, giving "b2".
        label.setValue("b");
        frame();
        assertEquals(java.util.List.of("outer", "a1", "a2", "outer", "b2"), runs);
    }

    /** Content kept while a flag holds, written as LambdaDispatcher's case 11 writes it. */
    static void shownWhile(MutableState visible, ArrayList<String> events, Composer composer, int changed) {
        composer.startRestartGroup(11);
        boolean show = (Boolean) visible.getValue();
        // The group's key is the flag itself, so shown and hidden passes open groups under
        // different keys.
        composer.startGroupWithKey(show);
        boolean invalid = composer.changedValue(show);
        if (show) {
            // The callback object is remembered once per shown group; the test expects onComplete
            // when it enters and onFailure when its group is removed.
            if (composer.rememberedValue() == CompositionEmpty.EMPTY) {
                composer.updateRememberedValue(new RememberCallbacks() {
                    @Override public void onComplete() { events.add("remembered"); }
                    @Override public void onFailure() { events.add("forgotten"); }
                    @Override public void onCancellation() { }
                });
            }
            ComposerTest.label(CollectionUtils.mutableStateOf("shown"), composer, 0);
        } else {
            // On the hidden path nothing may have been emitted yet, otherwise the group cannot be
            // deactivated.
            if (composer.nodeCount != 0) {
                throw new IllegalStateException("No nodes can be emitted before calling deactivateToEndGroup");
            }
            if (!composer.inserting) {
                // An unchanged flag skips the stored group as is. A changed flag flushes pending
                // changes, pushes REMOVE_CURRENT_GROUP, drops invalidations between the group's
                // start and end so nothing inside it recomposes later, and moves the reader past
                // the group.
                if (!invalid) {
                    composer.skipCurrentGroup();
                } else {
                    SlotReader slots = composer.reader;
                    int start = slots.currentGroup;
                    int end = slots.currentEnd;
                    ComposerState composerState = composer.changes;
                    composerState.flush(false);
                    composerState.changeList.operations.push(ChildKind.REMOVE_CURRENT_GROUP);
                    CollectionFactory.removeRange(start, end, composer.invalidations);
                    composer.reader.skipGroup();
                }
            }
        }
        // Reuse mode ends once the reader's parent is back at the group where reuse began.
        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
            composer.reusingGroup = -1;
            composer.reusing = false;
        }
        composer.end(false);
        // The restart block calls shownWhile again with bit 0 set, the force bit named in the
        // flags test below.
        composer.endRestartGroup().block = (c, f) -> {
            shownWhile(visible, events, (Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }

    /**
     * While the flag holds, the root has one child. Turning it off removes the child and reports
     * "forgotten". Turning it back on adds a new "shown" label and remembers a new callback
     * object.
     */
    @Test public void contentShownWhileAFlagHoldsLeavesWhenItTurnsOff() {
        ComposerTest.Node root = new ComposerTest.Node("root");
        GroupComposer composer = new GroupComposer(new ComposerTest.TestApplier(), root);
        MutableState visible = CollectionUtils.mutableStateOf(Boolean.TRUE);
        ArrayList<String> events = new ArrayList<>();
        composer.setContent((c, f) -> {
            shownWhile(visible, events, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(1, root.children.size());
        visible.setValue(Boolean.FALSE);
        frame();
        assertEquals(0, root.children.size());
        assertEquals(java.util.List.of("remembered", "forgotten"), events);
        visible.setValue(Boolean.TRUE);
        frame();
        assertEquals("shown", root.children.get(0).text);
        assertEquals(java.util.List.of("remembered", "forgotten", "remembered"), events);
    }

    @Test public void frameEndCallbacksRunAfterTheNextFrameUnlessCancelled() {
        GroupComposer composer = new GroupComposer(new Applier(), null);
        composer.setContent((c, f) -> Unit.INSTANCE);
        ArrayList<String> ran = new ArrayList<>();
        composer.scheduleFrameEndCallback(() -> ran.add("kept"));
        // Invoking the handle returned by scheduleFrameEndCallback cancels that callback before
        // any frame runs.
        composer.scheduleFrameEndCallback(() -> ran.add("cancelled")).invoke();
        assertEquals(0, ran.size());
        frame();
        assertEquals(java.util.List.of("kept"), ran);
        // references to the same composer's scheduleFrameEndCallback are equal, as function references are
        assertEquals(new FrameCallbackReference(composer), new FrameCallbackReference(composer));
        // Equal hash codes are checked alongside equals so the references behave as map keys.
        assertEquals(new FrameCallbackReference(composer).hashCode(), new FrameCallbackReference(composer).hashCode());
    }

    @Test public void aRestartPassesDifferentParametersOnAsSame() {
        // parameter 0 different (0b10 at bits 1..2) and parameter 1 static (0b11 at bits 4..5), force bit set
        int flags = (2 << 1) | (3 << 4) | 1;
        // Here flags is 4 + 48 + 1 = 53 and the expected result is 2 + 48 + 1 = 51: parameter 0's
        // field turns from 0b10 into 0b01, while the static field and the force bit pass through
        // unchanged.
        assertEquals((1 << 1) | (3 << 4) | 1, BitUtil.updateChangedFlags(flags));
        // uncertain stays uncertain, same stays same
        assertEquals(1 << 4, StateUtil.updateChangedFlags(1 << 4));
    }
}
