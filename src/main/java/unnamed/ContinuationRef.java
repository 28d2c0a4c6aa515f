package unnamed;

/** kotlin's Continuation, as one constructor names the type of its (unused) continuation. */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
