/*
 * Maps one argument to a result using a branch chosen by the kind byte fixed at construction, so a
 * single class stands in for many small one-argument functions. Each branch casts its argument to
 * the type it expects, so a mismatched argument throws ClassCastException. Some branches build
 * string keys from ids, some return a field or a flag, and the rest act on a node, resource, job
 * or action and return the shared unit value. The calls to getClass() on a cast value act as null
 * checks and throw NullPointerException before any key is built.
 */
package unnamed;

import android.content.Context;

public final class StateMapper implements ComposeFunction {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases and every other value falls to
     * the default branch.
     */
    public final byte kind;
    public StateMapper(byte kind) { this.kind = kind; }

    @Override public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                SeriesItem seriesItem = (SeriesItem) obj;
                seriesItem.getClass();
                // Example: a series item with id "42" gives "fs-42" here, while kind 5 gives "s42"
                // for the same item, so the prefixes keep keys from different kinds apart.
                return "fs-".concat(seriesItem.id);
            }
            case 1: {
                MovieItem movieItem = (MovieItem) obj;
                movieItem.getClass();
                return "fm-".concat(movieItem.movie.id);
            }
            case 2: {
                KeyedItem keyedItem = (KeyedItem) obj;
                keyedItem.getClass();
                return keyedItem.key;
            }
            case 3: {
                ProgramEntry programEntry = (ProgramEntry) obj;
                programEntry.getClass();
                // Concatenation turns the int index into text; inner id "a" with index 3 gives
                // "pa3".
                return "p" + programEntry.first.inner.id + programEntry.second.index;
            }
            case 4: {
                MovieItem movieItem = (MovieItem) obj;
                movieItem.getClass();
                return "m".concat(movieItem.movie.id);
            }
            case 5: {
                SeriesItem seriesItem = (SeriesItem) obj;
                seriesItem.getClass();
                return "s".concat(seriesItem.id);
            }
            case 6: {
                FilterItem filterItem = (FilterItem) obj;
                // Every item that passes the cast yields Boolean true.
                return true;
            }
            case 7: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsHelpers.applyRole(receiver);
                return unit;
            }
            case 8: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsHelpers.properties;
                // Stores the unit value under the marker key on the receiver.
                receiver.set(SemanticsKeys.marker, unit);
                return unit;
            }
            case 9: {
                RangeItem range = (RangeItem) obj;
                // The start, the end and the bracket and separator strings are passed to
                // TextUtil.formatRange, which builds the returned text.
                return TextUtil.formatRange(range.start, range.end, "[", ", ", ")");
            }
            case 10: {
                NamedEntry namedEntry = (NamedEntry) obj;
                namedEntry.getClass();
                return namedEntry.info.name;
            }
            case 11: {
                ((Boolean) obj).getClass();
                return unit;
            }
            case 12: {
                Releasable resource = ((ResourceHolder) obj).resource;
                // The holder may have no resource, and then nothing is released.
                if (resource != null) {
                    resource.release();
                }
                return unit;
            }
            case 13: {
                UiModifierNode modifierNode = (UiModifierNode) obj;
                // The node is read before the try so the catch block can hand any failure to it.
                UiNode node = modifierNode.node;
                try {
                    // Only an attached node is invalidated, and a detached one just yields unit.
                    if (modifierNode.isAttached()) {
                        modifierNode.invalidateNode(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    node.rethrow(th);
                    throw null;
                }
            }
            case 14: {
                PendingJob pendingJob = ((UiModifierNode) obj).pendingJob;
                // The job is cast to JobImpl before cancelling, so a job of another PendingJob
                // type throws ClassCastException here.
                if (pendingJob != null) {
                    ((JobImpl) pendingJob).cancel();
                }
                return unit;
            }
            case 15: {
                ((Long) obj).getClass();
                return unit;
            }
            case 16: {
                AttachableNode attachableNode = (AttachableNode) obj;
                if (attachableNode.isAttached()) {
                    attachableNode.delegate.invalidate();
                }
                return unit;
            }
            case 17: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return unit;
            }
            case 18: {
                LocalsMap locals = (LocalsMap) obj;
                int flags = ComposeConfig.flags;
                LocalKey contextKey = AndroidLocals.localContext;
                locals.getClass();
                Context context = (Context) LocalLookup.read(locals, contextKey);
                DensityScope scaleInfo = (DensityScope) LocalLookup.read(locals, DensityLocals.localDensity);
                ViewConfig viewConfig = (ViewConfig) LocalLookup.read(locals, ViewLocals.config);
                // Without a ViewConfig the result is null, even when the context and density were
                // found.
                if (viewConfig != null) {
                    return new ContextEnvironment(context, scaleInfo, viewConfig.primary, viewConfig.secondary);
                }
                return null;
            }
            case 19: {
                UiNode node = (UiNode) obj;
                // Cases 19 to 25 share one shape: they act only on an attached node. Cases 19, 24
                // and 25 remeasure, 20, 22 and 23 relayout, and 21 invalidates the layer.
                if (node.isAttached()) {
                    UiNode.requestRemeasureDefault(node, false, 7);
                }
                return unit;
            }
            case 20: {
                UiNode node2 = (UiNode) obj;
                if (node2.isAttached()) {
                    UiNode.requestRelayoutDefault(node2, false, 7);
                }
                return unit;
            }
            case 21: {
                UiNode node3 = (UiNode) obj;
                if (node3.isAttached()) {
                    node3.invalidateLayer();
                }
                return unit;
            }
            case 22: {
                UiNode node4 = (UiNode) obj;
                if (node4.isAttached()) {
                    node4.requestRelayout(false);
                }
                return unit;
            }
            case 23: {
                UiNode node5 = (UiNode) obj;
                if (node5.isAttached()) {
                    node5.requestRelayout(false);
                }
                return unit;
            }
            case 24: {
                UiNode node6 = (UiNode) obj;
                if (node6.isAttached()) {
                    node6.requestRemeasure(false);
                }
                return unit;
            }
            case 25: {
                UiNode node7 = (UiNode) obj;
                if (node7.isAttached()) {
                    node7.requestRemeasure(false);
                }
                return unit;
            }
            case 26: {
                obj.getClass();
                // Returns Boolean true for a detached node and false for an attached one.
                return !((TrackedNode) obj).isAttached();
            }
            case 27: {
                SlotItem slotItem = (SlotItem) obj;
                return unit;
            }
            case 28: {
                ComposeLambda0 action = (ComposeLambda0) obj;
                action.getClass();
                // Runs the action at once, on the calling thread, and drops whatever it returns.
                action.invoke();
                return unit;
            }
            default: {
                LayoutItem layoutItem = (LayoutItem) obj;
                return unit;
            }
        }
    }
}
