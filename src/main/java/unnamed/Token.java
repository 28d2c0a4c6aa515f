package unnamed;

/** A value read on demand, as the purchase call reads the chosen product: PremiumState is one (its chosen period). */
public interface Token {
    String get();
}
