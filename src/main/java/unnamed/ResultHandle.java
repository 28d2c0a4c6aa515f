package unnamed;

import androidx.media3.common.Timeline;

/** A media timeline (media3 Timeline) as the wrapping source names it. */
public abstract class ResultHandle extends Timeline {
}
