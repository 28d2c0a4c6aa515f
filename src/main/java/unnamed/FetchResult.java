package unnamed;

/** What an image fetcher hands to decoding: a source of bytes (SourceFetchResult) or a ready image. */
public interface FetchResult {
}
