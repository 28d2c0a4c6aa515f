package unnamed;

/** Passed to TLS adapters while they configure a socket (OkHttp's certificate chain cleaner). */
public interface ChainCleaner {
}
