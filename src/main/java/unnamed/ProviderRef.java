package unnamed;

/** Hands out an instance on demand (javax.inject's Provider, as Firebase and media3 factories use it). */
public interface ProviderRef {
    Object get();
}
