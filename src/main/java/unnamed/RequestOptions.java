package unnamed;

import java.util.Map;

/** The options an image is loaded with (Coil Options): extras set on the request by key. */
public final class RequestOptions {
    public final Map extras;

    public RequestOptions(Map extras) {
        this.extras = extras;
    }
}
