package unnamed;

import android.net.Uri;

import java.io.IOException;

/** What formats a component takes, and the reading of a loaded resource into its object. */
public interface FormatSupport {
    /** How well the format is supported (media3's RendererCapabilities format support). */
    int getSupportLevel(TrackFormat format);

    /** Reads the resource loaded from uri. */
    Object parse(Uri uri, DataSourceStream stream) throws IOException;
}
