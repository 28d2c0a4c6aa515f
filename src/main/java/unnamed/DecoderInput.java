package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** What a sharing strategy decides from: the number of subscribers of the shared flow. */
public final class DecoderInput {
    public final StateFlow<Integer> subscriptionCount;

    public DecoderInput(StateFlow<Integer> subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }
}
