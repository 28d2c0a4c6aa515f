/*
 * Ties one child object to a MultiChildComponent: each invoke hands that stored child, with the
 * media source and timeline it receives, to the component's attachChild.
 */
package unnamed;

public class ObserverBinding implements BindingCallback {
    public final /* synthetic */ MultiChildComponent component;
    public final /* synthetic */ Object child;

    public /* synthetic */ ObserverBinding(MultiChildComponent multiChildComponent, Object obj) {
        this.component = multiChildComponent;
        this.child = obj;
    }

    @Override // unnamed.BindingCallback
    public final void invoke(MediaComponent mediaSource, ContentTimeline request) {
        this.component.attachChild(this.child, mediaSource, request);
    }
}
