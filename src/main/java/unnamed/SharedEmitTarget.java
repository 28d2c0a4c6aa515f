package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

/** An {@link EmitTarget} over a kotlinx SendChannel: send suspends as the channel's send does. */
public final class SharedEmitTarget implements EmitTarget {
    public final SendChannel channel;

    public SharedEmitTarget(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object send(Continuation continuation, Object value) {
        return channel.send(value, continuation);
    }
}
