package unnamed;

/** Thrown after a call that never returns (kotlin's KotlinNothingValueException), so the compiler sees the branch end. */
public final class DefaultProviderError extends RuntimeException {
}
