/*
 * Adapts a FrameCallbackHost into a FrameEndScheduler by exposing a reflective function that names
 * the host's scheduleFrameEndCallback method with arity 1, bound to the owner.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class FrameCallbackReference implements FrameEndScheduler, FunctionDelegateHolder {
    public final FrameCallbackHost owner;

    public FrameCallbackReference(FrameCallbackHost owner) {
        this.owner = owner;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        // A new delegate is built on each call, so equals and hashCode rely on delegate equality,
        // not on the identity of this object.
        return new ReflectionFunction(1, owner, FrameCallbackHost.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FrameEndScheduler && other instanceof FunctionDelegateHolder) {
            return getFunctionDelegate().equals(((FunctionDelegateHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
