/*
 * Exposes density, font scale, layout direction, parent width and ruler lookup through StateTag,
 * backed by one of two sources chosen by kind. Kind 0 reads everything from a PlaceableNode. Any
 * other kind reads from a ComposeHostView, taking width from its root layout node and density
 * values from its Density object. Each getter casts source to the type its kind implies, so the
 * constructor's pair must agree. For node sources, ruler lookup walks up the node tree, lets
 * ancestors compute values on demand, and registers each read with the node that supplied it.
 */
package unnamed;

public final class DensityDelegate extends StateTag
{
    /**
     * 0 selects the PlaceableNode paths; every other value selects the ComposeHostView paths, with
     * no range check.
     */
    public final byte kind;
    public final Object source;

    public DensityDelegate(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int getParentWidth() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getWidth();
            default:
                // Uses the width held by the root layout node's measure delegate, not a size taken
                // from the view itself.
                return ((ComposeHostView) this.source).getRoot().layoutDelegate.measureDelegate.width;
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getDensity();
            default:
                return ((ComposeHostView) this.source).getDensity().getDensity();
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getFontScale();
            default:
                return ((ComposeHostView) this.source).getDensity().getFontScale();
        }
    }

    @Override
    public final LayoutDirection getParentLayoutDirection() {
        switch (this.kind) {
            case 0:
                return ((PlaceableNode) this.source).getLayoutDirection();
            default:
                return ((ComposeHostView) this.source).getLayoutDirection_2();
        }
    }

    @Override
    public float findRulerValue(AlignmentRuler ruler) {
        switch (this.kind) {
            case 0: {
                TwoArgFunction provider = ruler.valueProvider;
                float f = Float.NaN;
                if (provider != null) {
                    // The provider gets this delegate and NaN as its fallback, and its answer is
                    // returned without any ancestor search or read registration.
                    f = ((Number) provider.invoke(this, Float.NaN)).floatValue();
                } else {
                    PlaceableNode node = (PlaceableNode) this.source;
                    // While placingForAlignment is set, the search is skipped and NaN is returned.
                    if (!node.placingForAlignment) {
                        // The walk position is held in an ObjectRef because the same reference is
                        // captured by the CapturingLambda built below.
                        ObjectRef ref = new ObjectRef();
                        ref.element = node;
                        // Walk up the parents until one of them provides a value for this ruler
                        while (true) {
                            KeyValueArrays values = ((PlaceableNode) ref.element).rulerValues;
                            int index;
                            float value;
                            // rulerValues keeps rulers and values in parallel arrays; a negative
                            // index means this node stores nothing for the ruler.
                            if (values != null && (index = ArraySearch.indexOf((AlignmentRuler[]) values.keys, ruler)) >= 0) {
                                value = ((float[]) values.values)[index];
                            } else {
                                value = Float.NaN;
                            }
                            // A stored value ends the walk: the providing node records the reading
                            // layout node, and the value is mapped from the provider's coordinates
                            // to the asking node's.
                            if (!Float.isNaN(value)) {
                                ((PlaceableNode) ref.element).registerRulerRead(node.getLayoutNode(), ruler);
                                return ruler.calculateCoordinate(value, ((PlaceableNode) ref.element).getCoordinates(), node.getCoordinates());
                            }
                            PlaceableNode current = (PlaceableNode) ref.element;
                            TwoArgFunction lambda = current.rulerLambda;
                            if (lambda != null) {
                                ComposeFunction filter = current.rulerFilter;
                                // An ancestor's rulerLambda is used only for rulers its
                                // rulerFilter accepts; without a filter the lambda is skipped.
                                if (filter != null && (Boolean) filter.invoke(ruler)) {
                                    PlaceableNode provider2 = (PlaceableNode) ref.element;
                                    HashObjectMap observers = provider2.rulerObservers;
                                    // Observers are created on first use and kept one per ruler,
                                    // so repeated lookups reuse the same RulerObserver, whose
                                    // state is refreshed each time.
                                    if (observers == null) {
                                        long[] emptyGroup = MapSentinels.EMPTY_GROUP;
                                        observers = new HashObjectMap();
                                        provider2.rulerObservers = observers;
                                    }
                                    Object o = observers.get(ruler);
                                    if (o == null) {
                                        o = new RulerObserver(provider2.currentRulerState(), provider2, ruler);
                                        observers.put(ruler, o);
                                    }
                                    RulerObserver observer = (RulerObserver) o;
                                    observer.state = provider2.currentRulerState();
                                    LayoutOwner layoutOwner = node.getLayoutNode().owner;
                                    if (layoutOwner != null) {
                                        OwnerSnapshotObserver snapshotObserver = ((ComposeHostView) layoutOwner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            CapturingLambda onRead = new CapturingLambda(lambda, ref, ruler, (byte) 7);
                                            // The lambda runs under snapshot read observation, so
                                            // state it reads triggers ON_RULER_CHANGED for this
                                            // observer. With no owner or snapshot observer it is
                                            // not run.
                                            snapshotObserver.observer.observeReads(observer, PlaceableNode.ON_RULER_CHANGED, onRead);
                                        }
                                    }
                                    ((PlaceableNode) ref.element).registerRulerRead(node.getLayoutNode(), ruler);
                                    // The values are read again because the lambda may have stored
                                    // one; if not, the walk moves on to the parent.
                                    KeyValueArrays updated = ((PlaceableNode) ref.element).rulerValues;
                                    int updatedIndex;
                                    float updatedValue;
                                    if (updated != null && (updatedIndex = ArraySearch.indexOf((AlignmentRuler[]) updated.keys, ruler)) >= 0) {
                                        updatedValue = ((float[]) updated.values)[updatedIndex];
                                    } else {
                                        updatedValue = Float.NaN;
                                    }
                                    if (!Float.isNaN(updatedValue)) {
                                        return ruler.calculateCoordinate(updatedValue, ((PlaceableNode) ref.element).getCoordinates(), node.getCoordinates());
                                    }
                                }
                            }
                            PlaceableNode parent = ((PlaceableNode) ref.element).getParentNode();
                            // At the root with nothing found, the read is still registered on the
                            // root node and NaN is returned.
                            if (parent == null) {
                                ((PlaceableNode) ref.element).registerRulerRead(node.getLayoutNode(), ruler);
                                return f;
                            }
                            ref.element = parent;
                        }
                    }
                }
                return f;
            }
            default:
                return super.findRulerValue(ruler);
        }
    }
}
