package unnamed;

/** A function reference converted to an interface, which hands out the function it wraps (kotlin FunctionAdapter). */
public interface FunctionDelegateHolder extends kotlin.jvm.internal.FunctionAdapter {
}
