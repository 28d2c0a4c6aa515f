package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The body of a coroutine that runs a suspending block on another dispatcher: the block is a
 * one-argument lambda taking the continuation, so the coroutine's scope is not passed on and the
 * block's result (or COROUTINE_SUSPENDED) is the body's. The completion and kind arguments of the
 * compiled call are not needed.
 */
public final class BlockRunner implements ComposeFunction2 {
    public final ComposeFunction block;

    public BlockRunner(ComposeFunction block, Continuation completion, byte kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(continuation);
    }
}
