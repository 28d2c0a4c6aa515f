/*
 * Holds provider references and response state for a session; closing it closes the EventStore
 * obtained from sessionProvider.
 */
package unnamed;

import java.io.Closeable;

public final class SessionResources implements Closeable {
  public ProviderRef primaryProvider;
  public ProviderRef sessionProvider;
  public ProviderRef loaderProvider;
  public ProviderRef tokenProvider;
  public ResponseState responseState;
  public CounterState cacheEntry;

  @Override
  public final void close() {
    EventStore store = (EventStore) sessionProvider.get();
    store.close();
  }
}
