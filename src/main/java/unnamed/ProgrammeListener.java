/*
 * Packs six captured values and a kind byte into one function object, whose process method reads
 * the slots in reverse (first is obj7, sixth is obj2) and treats them according to the kind. Kind
 * 0 places measured children in a box. Kind 1 builds a channel ID set once and forwards matching
 * programmes. Kind 2 skips known programmes, counts the new ones and reports progress. Kinds 3 and
 * 4 launch coroutines, and the default adds lazy list items. Each branch returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ProgrammeListener implements ComposeFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ProgrammeListener(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Fixes kind 2. The fourth argument goes in the fifth slot and the fifth argument in the
     * fourth slot, which matches how the kind 2 branch reads them.
     */
    public ProgrammeListener(CoroutineContext cleanupCallback, HashSet hashSet, ComposeFunction composeFunction, HashSet hashSet2, MutableInt mutableInt, SyncProgress stopLambda) {
        this.kind = (byte) 2;
        this.first = cleanupCallback;
        this.second = hashSet;
        this.third = composeFunction;
        this.fifth = hashSet2;
        this.fourth = mutableInt;
        this.sixth = stopLambda;
    }

    /** The guide parser's name for handing this listener one programme: it runs {@link #process}. */
    public final void onProgramme(Programme programme) {
        process(programme);
    }

    @Override
    public final Object process(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (this.kind) {
            case 0:
                LayoutNode[] placeables = (LayoutNode[]) obj7;
                List list = (List) obj6;
                MeasureScope measureScope = (MeasureScope) obj5;
                MutableInt mutableInt = (MutableInt) obj4;
                MutableInt mutableInt2 = (MutableInt) obj3;
                BoxMeasurePolicy emptyHolder = (BoxMeasurePolicy) obj2;
                PlacementScope stateTag = (PlacementScope) obj;
                int i = 0;
                // Each placeable is paired with the measurable at the same index in the list, so
                // the list must be at least as long as the array.
                for (LayoutNode placeable : placeables) {
                    placeable.getClass();
                    // Both MutableInt values and the policy's alignment are read anew for every
                    // child.
                    BoxLayout.placeInBox(stateTag, placeable, (Measurable) list.get(i), measureScope.getLayoutDirection(), mutableInt.value, mutableInt2.value, emptyHolder.alignment);
                    i++;
                }
                return unit;
            case 1:
                JobRefs jobRefs = (JobRefs) obj7;
                ProgrammeListener programmeListener = (ProgrammeListener) obj6;
                ArrayList arrayList = (ArrayList) obj5;
                Repository repository = (Repository) obj4;
                String str = (String) obj3;
                HashMap hashMap = (HashMap) obj2;
                Programme programme = (Programme) obj;
                programme.getClass();
                // The set is cached in jobRefs after the first call, so the channel walk through
                // forEachChannelInSource runs once and later calls reuse its result.
                Set set = (Set) jobRefs.value;
                if (set == null) {
                    ListIndex listIndex = new ListIndex(arrayList);
                    set = new HashSet();
                    repository.settings.forEachChannelInSource(str, new ComposableLambda(listIndex, hashMap, set, arrayList, (byte) 0));
                    jobRefs.value = set;
                }
                // Only programmes whose ID is in the set reach the listener in the second slot.
                if (set.contains(programme.id)) {
                    programmeListener.process(programme);
                }
                return unit;
            case 2:
                CoroutineContext cleanupCallback = (CoroutineContext) obj7;
                HashSet hashSet = (HashSet) obj6;
                ComposeFunction composeFunction = (ComposeFunction) obj5;
                HashSet hashSet2 = (HashSet) obj3;
                MutableInt mutableInt3 = (MutableInt) obj4;
                SyncProgress stopLambda = (SyncProgress) obj2;
                Programme programme2 = (Programme) obj;
                // The context check runs before any set is read or changed.
                JobChecks.ensureActive(cleanupCallback);
                // IDs in the first set are skipped. The rest are processed, recorded in the second
                // set and counted. Progress is reported when the count reaches a multiple of 5000;
                // for example, 4,999 to 5,000 reports and 5,001 does not.
                if (!hashSet.contains(programme2.id)) {
                    composeFunction.process(programme2);
                    hashSet2.add(programme2.id);
                    int i2 = mutableInt3.value + 1;
                    mutableInt3.value = i2;
                    if (i2 % 5000 == 0) {
                        stopLambda.onProgress(i2);
                    }
                }
                return unit;
            case 3:
                CoroutineScope sessionProvider = (CoroutineScope) obj7;
                MainViewModel mainViewModel = (MainViewModel) obj6;
                ValueSupplier valueSupplier = (ValueSupplier) obj5;
                MutableState mutableState = (MutableState) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                Profile mediaRequest = (Profile) obj;
                mediaRequest.getClass();
                // Only starts the load coroutine in the given scope and returns Unit without
                // waiting for it.
                LocalLookup.launch(sessionProvider, null, null, new SourceLoadCoroutine(null, valueSupplier, mainViewModel, mutableState, mutableState2, mutableState3, mediaRequest), 3);
                return unit;
            case 4:
                CoroutineScope sessionProvider2 = (CoroutineScope) obj7;
                MutableState mutableState4 = (MutableState) obj6;
                PlayerController playerController = (PlayerController) obj5;
                Integer num = (Integer) obj4;
                MainViewModel mainViewModel2 = (MainViewModel) obj3;
                MutableState mutableState5 = (MutableState) obj2;
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                playbackSnapshot.getClass();
                // The state is cleared to null before the play request is launched.
                mutableState4.setValue(null);
                LocalLookup.launch(sessionProvider2, null, null, new PlayRequestCoroutine(playerController, num, mainViewModel2, playbackSnapshot, mutableState5, null), 3);
                return unit;
            default:
                FocusRequesterTarget focusRequesterTarget = (FocusRequesterTarget) obj7;
                ValueSupplier valueSupplier2 = (ValueSupplier) obj6;
                ObservableState observableState = (ObservableState) obj5;
                ObservableState observableState2 = (ObservableState) obj4;
                MainViewModel mainViewModel3 = (MainViewModel) obj3;
                MutableState mutableState6 = (MutableState) obj2;
                ObservedState observedState = (ObservedState) obj;
                observedState.getClass();
                // Adds two header items first, then one item per element of the list read from the
                // observable state at this moment.
                ObservedState.addItem(observedState, null, ComposeHelpers2.tertiaryPainter, 3);
                ObservedState.addItem(observedState, null, new ComposeConfig(593277560, true, new HeaderContent(focusRequesterTarget, valueSupplier2, (byte) 2)), 3);
                List list2 = (List) observableState.getValue();
                observedState.addItems(list2.size(), new ItemKeyLambda(new KeyFactory((byte) 28), list2, (byte) 8), new ContentTypeLambda(list2, (byte) 1), new ComposeConfig(802480018, true, new ProfileRowLambda(list2, observableState2, mainViewModel3, mutableState6, (byte) 2)));
                return unit;
        }
    }
}
