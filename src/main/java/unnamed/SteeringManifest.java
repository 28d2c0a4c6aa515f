package unnamed;

import android.net.Uri;

/**
 * An HLS content-steering manifest: version, time to live in ms (C.TIME_UNSET when not given),
 * the URI to reload it from, the pathway ids in order of priority and the pathway clones.
 */
public final class SteeringManifest {
    public final int version;
    public final long ttlMs;
    public final Uri reloadUri;
    public final FrozenList pathwayPriority;
    public final FrozenList pathwayClones;

    public SteeringManifest(int version, long ttlMs, Uri reloadUri, FrozenList pathwayPriority, FrozenList pathwayClones) {
        this.version = version;
        this.ttlMs = ttlMs;
        this.reloadUri = reloadUri;
        this.pathwayPriority = pathwayPriority;
        this.pathwayClones = pathwayClones;
    }
}
