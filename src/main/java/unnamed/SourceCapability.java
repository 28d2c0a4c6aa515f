package unnamed;

/** What a source can provide. */
public enum SourceCapability {
    LIVE,
    EPG,
    VOD,
    SERIES,
    CATCHUP
}
