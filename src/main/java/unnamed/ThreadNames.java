package unnamed;

/** Names of the player's codec threads: a prefix and the track type (Audio, Video or Unknown(type)). */
public final class ThreadNames {
    public static String of(String prefix, int trackType) {
        String type = trackType == 1 ? "Audio" : trackType == 2 ? "Video" : "Unknown(" + trackType + ")";
        return prefix + type;
    }
}
