/*
 * Forwards each accepted playback controller unchanged to the target function's dispatch; target
 * must be set first.
 */
package unnamed;

public final class DelegatingConsumer extends NodeBase implements PlaybackConsumer {
    public ComposeFunction target;

    @Override
    public final void accept(PlaybackController controller) {
        target.dispatch(controller);
    }
}
