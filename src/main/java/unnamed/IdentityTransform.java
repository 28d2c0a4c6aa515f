package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * The commands of a sharing strategy (kotlinx's SharingStarted.command) as a flow: without input,
 * Eagerly's single START; with the subscriber count, Lazily's START once the first subscriber
 * comes.
 */
public final class IdentityTransform implements FlowTransform {
    public final byte kind;
    public final DecoderInput input;

    public IdentityTransform(byte kind) {
        this(null, kind);
    }

    public IdentityTransform(DecoderInput input, byte kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public Object transform(FlowCollector collector, Continuation continuation) {
        if (input == null) {
            return collector.emit(SharingCommand.START, continuation);
        }
        return SharingStarted.Companion.getLazily().command(input.subscriptionCount).collect(collector, continuation);
    }
}
