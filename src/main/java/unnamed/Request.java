package unnamed;

import androidx.media3.common.Timeline;

/** A media timeline (media3 Timeline), as the playlist code names it. */
public abstract class Request extends Timeline {
}
