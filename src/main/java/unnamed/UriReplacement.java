package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The URI-REPLACEMENT of an HLS content-steering pathway clone: a new host, query parameters to
 * set, and whole URIs per stable variant and rendition id.
 */
public final class UriReplacement {
    public final String host;
    public final HashMap params;
    public final HashMap variantUris;
    public final HashMap renditionUris;

    public UriReplacement(String host, HashMap params, HashMap variantUris, HashMap renditionUris) {
        this.host = host;
        this.params = params;
        this.variantUris = variantUris;
        this.renditionUris = renditionUris;
    }

    /** The uri with the host replaced (when one is given) and each parameter set in its query. */
    public Uri apply(Uri uri) {
        Uri.Builder builder = uri.buildUpon();
        if (host != null) {
            builder.encodedAuthority(uri.getPort() < 0 ? host : host + ":" + uri.getPort());
        }
        if (!params.isEmpty()) {
            builder.clearQuery();
            for (String name : uri.getQueryParameterNames()) {
                if (!params.containsKey(name)) {
                    for (String value : uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, value);
                    }
                }
            }
            for (Map.Entry<?, ?> param : ((Map<?, ?>) params).entrySet()) {
                builder.appendQueryParameter((String) param.getKey(), (String) param.getValue());
            }
        }
        return builder.build();
    }
}
