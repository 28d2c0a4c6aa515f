/*
 * Runs one of three actions against a MainViewModel, chosen by the kind byte fixed at
 * construction. Kind 0 launches a ScopeBlock job for a source entry and a string. Kind 1 moves a
 * stored source to a new id. Any other kind renders CategoryFilterRow.CategoryFilters for a
 * composition scope. handle and replace only forward to invoke, so the kind set at construction
 * decides the branch, whichever entry point is called.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionHandler implements ComposeLambda2 {
    /**
     * Selects the branch of invoke: 0 and 1 pick the two source actions, and any other value picks
     * the composable branch.
     */
    public final byte kind;
    public final MainViewModel store;

    /**
     * The int argument is not read; this constructor always sets kind 2, the composable branch.
     */
    public ActionHandler(MainViewModel store, int i) {
        this.kind = (byte) 2;
        this.store = store;
    }

    /** {@link #invoke}, as the cloud sync hands on a source with its settings (kind 0). */
    public final Object handle(Object source, Object settings) {
        return invoke(source, settings);
    }

    /** {@link #invoke}, as the cloud sync replaces a source by its id (kind 1). */
    public final Object replace(Object id, Object source) {
        return invoke(id, source);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final MainViewModel store = this.store;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final SourceEntry searchRequest = (SourceEntry) o;
                final String s = (String) o2;
                // getClass() works as a null check: a null source entry throws
                // NullPointerException before any job is launched.
                searchRequest.getClass();
                final MainViewModel store2 = this.store;
                // The job is launched and Unit is returned at once, without waiting for the job;
                // the trailing 3 is passed to LocalLookup.launch as given.
                LocalLookup.launch(UiHelpers.getViewModelScope(store2), null, null, new ScopeBlock(store2, searchRequest, s, null, (byte) 2), 3);
                return unit;
            }
            case 1: {
                final String s2 = (String) o;
                final SourceEntry lhs = (SourceEntry) o2;
                // Both arguments are null-checked before the store is touched, so a null id or
                // source fails without changing anything.
                s2.getClass();
                lhs.getClass();
                final SourceStore sourceStore = store.sourceStore;
                // Replacing an unknown source does nothing.
                final SourceEntry existing = sourceStore.find(s2);
                if (existing != null) {
                    // RenameJob receives the old id and the new source before the old entry is
                    // deleted and re-saved, so it still sees the store as it was.
                    ComposeHelpers.runBlockingWait(EmptyContext.INSTANCE, new RenameJob(store, s2, lhs, null));
                    sourceStore.delete(s2);
                    // The saved entry is a copy of the stored one built with the new source's id,
                    // written only after the old id's entry is gone.
                    sourceStore.save(SourceEntry.copy(existing, lhs.id, null, null, false, 0, false, 62), true);
                    store.bumpSourceCounter();
                    final MutableStateFlow epgByStream = store.getSyncStates();
                    Object expected;
                    Map updated;
                    // Read-modify-write retried until compareAndSet succeeds, so an update that
                    // another caller makes to the sync-state map between the read and the write is
                    // not lost; when the old id has no state, updated stays the current map and is
                    // written back unchanged.
                    do {
                        expected = epgByStream.getValue();
                        Map<String, SyncState> current = (Map<String, SyncState>) expected;
                        final SyncState epg = current.get(s2);
                        updated = current;
                        if (epg != null) {
                            // Example: renaming a in {a, b} to c gives {b} after the remove, a
                            // singleton at size 1, and then {b, c} after the put below.
                            final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(current);
                            linkedHashMap.remove(s2);
                            final int n = linkedHashMap.size();
                            Map linkedHashMap2;
                            // Sizes 0 and 1 shrink to the shared empty map or to an immutable
                            // singleton; larger maps stay as the mutable copy.
                            if (n != 0) {
                                linkedHashMap2 = linkedHashMap;
                                if (n == 1) {
                                    final Map.Entry next = linkedHashMap.entrySet().iterator().next();
                                    linkedHashMap2 = Collections.singletonMap(next.getKey(), next.getValue());
                                    linkedHashMap2.getClass();
                                }
                            }
                            else {
                                linkedHashMap2 = MeasureAlignment.empty;
                            }
                            final String newName = lhs.id;
                            if (linkedHashMap2.isEmpty()) {
                                // The EPG entry moves from the old id to the new one, keeping
                                // the other entries.
                                updated = Collections.singletonMap(newName, epg);
                                updated.getClass();
                            }
                            else {
                                // The map is copied again before the put because the singleton
                                // from above cannot be modified.
                                linkedHashMap2 = new LinkedHashMap(linkedHashMap2);
                                linkedHashMap2.put(newName, epg);
                                updated = linkedHashMap2;
                            }
                        }
                    } while (!epgByStream.compareAndSet(expected, updated));
                    // After the move, a ScopeBlock job of kind 0 is launched for the new id.
                    LocalLookup.launch(UiHelpers.getViewModelScope(store), null, null, new ScopeBlock(store, lhs.id, null, null, (byte) 0), 3);
                }
                return unit;
            }
            default: {
                final Scope3 scope3 = (Scope3) o;
                ((Integer) o2).getClass();
                // The callee always receives the fixed flags from BitUtil.updateChangedFlags(9),
                // whatever the caller passed.
                CategoryFilterRow.CategoryFilters(store, scope3, BitUtil.updateChangedFlags(9));
                return unit;
            }
        }
    }

    public ActionHandler(MainViewModel store, byte kind) {
        this.kind = kind;
        this.store = store;
    }
}
