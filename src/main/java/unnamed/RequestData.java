package unnamed;

/** Per-scope data slot of SourceBuffer; the composer keeps a scope's state reads in SourceOwner. */
public final class RequestData {
    private RequestData() {
    }
}
