package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin's marker of a read-only collection, map or iterator seen from Java. */
public interface MappedMarker extends KMappedMarker {
}
