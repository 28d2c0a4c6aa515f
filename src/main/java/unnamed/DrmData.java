package unnamed;

/** DRM initialisation data of a playlist segment (media3 DrmInitData). */
public final class DrmData {
}
