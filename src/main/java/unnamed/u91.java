package unnamed;

import androidx.media3.common.Format;

/** The format of a DASH representation: the media3 Format it carries. */
public final class u91 {
    public final Format format;

    public u91(Format format) {
        this.format = format;
    }
}
