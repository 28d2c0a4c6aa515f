package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A compiled function reference (kotlin FunctionReferenceImpl): arity, optional bound receiver,
 * owner class, name, JVM signature and flags, for equality and reflection of {@code ::name}.
 */
public class ReflectionFunction extends FunctionReferenceImpl {
    public ReflectionFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public ReflectionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
