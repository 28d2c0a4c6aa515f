package unnamed;

import java.util.ArrayList;

/** List of track groups. */
public final class TrackGroupList extends ArrayList<TrackGroupInfo> {
}
