/*
 * Checks on demand whether the owner can move to the next or previous item and, if so, launches a
 * coroutine in the given scope to make the move. get() answers true only when it started a launch,
 * so callers learn whether the step was possible. Kinds 0 and 2 go forward; kind 1 and every other
 * value go back. NavigateContinuation gets direction byte 0 for next and 1 for previous.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLauncher implements ValueSupplier {
    public final CoroutineScope scope;
    public final byte kind;
    public final Owner source;

    public ConditionalLauncher(Owner owner, CoroutineScope playerScope, byte b) {
        this.kind = b;
        this.source = owner;
        this.scope = playerScope;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        CoroutineScope playerScope = this.scope;
        Owner owner = this.source;
        // z stays false when the owner refuses, and no coroutine is launched in that case.
        boolean z = false;
        switch (b) {
            case 0:
                if (owner.canLoadNext()) {
                    BuildersKt.launch(playerScope, null, null, new NavigateContinuation(owner, (ContinuationLike) null, (byte) 0), 3);
                    z = true;
                }
                return z;
            case 1:
                if (owner.canLoadPrevious()) {
                    BuildersKt.launch(playerScope, null, null, new NavigateContinuation(owner, (ContinuationLike) null, (byte) 1), 3);
                    z = true;
                }
                return z;
            case 2:
                if (owner.canLoadNext()) {
                    BuildersKt.launch(playerScope, null, null, new NavigateContinuation(owner, (ContinuationLike) null, (byte) 0), 3);
                    z = true;
                }
                return z;
            default:
                if (owner.canLoadPrevious()) {
                    BuildersKt.launch(playerScope, null, null, new NavigateContinuation(owner, (ContinuationLike) null, (byte) 1), 3);
                    z = true;
                }
                return z;
        }
    }
}
