package unnamed;

/**
 * Passes a child's load and DRM events on to the composite source's own listeners, with the
 * child's window index, period and media time mapped to the composite's.
 */
public final class ChildEventListener implements MediaComponent.EventListener {
    public final MultiChildComponent component;
    public final Integer childId;

    public ChildEventListener(MultiChildComponent component, Integer childId) {
        this.component = component;
        this.childId = childId;
    }

    @Override
    public void onEvent(int windowIndex, TransformResult periodId, long mediaTimeMs, Object event) {
        TransformResult mapped = periodId == null ? null : component.transformContent(childId, periodId);
        if (periodId != null && mapped == null) {
            // The period has no counterpart in the composite: the event is dropped.
            return;
        }
        component.eventDispatcher.dispatch(component.transformInt(windowIndex, childId), mapped,
                component.transformLong(mediaTimeMs, childId), event);
    }

    @Override
    public void onDrmEvent(int windowIndex, TransformResult periodId, Object event) {
        TransformResult mapped = periodId == null ? null : component.transformContent(childId, periodId);
        if (periodId != null && mapped == null) {
            return;
        }
        component.drmEventDispatcher.dispatch(component.transformInt(windowIndex, childId), mapped, event);
    }
}
