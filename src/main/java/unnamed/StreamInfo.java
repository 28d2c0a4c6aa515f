package unnamed;

import java.util.Map;

/** A stream the player loads: its id (the media item's id), its URL and its source's request headers. */
public final class StreamInfo {
    public final String id;
    public final String url;
    public final Map<String, String> sourceOptions;

    public StreamInfo(String id, String url, Map<String, String> sourceOptions) {
        this.id = id;
        this.url = url;
        this.sourceOptions = sourceOptions;
    }
}
