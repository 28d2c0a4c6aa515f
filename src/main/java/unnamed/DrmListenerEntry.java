package unnamed;

/** A registered listener of a media source's DRM session events. */
public final class DrmListenerEntry {
    public MediaComponent.EventListener listener;
}
