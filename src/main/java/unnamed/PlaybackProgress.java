package unnamed;

/**
 * Three values read together: a profile's watch progress (position, duration, updated at, in ms),
 * or a channel group (name, region, adult flag). [updatedAt] is the third value.
 */
public final class PlaybackProgress {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object updatedAt;

    public PlaybackProgress(long position, long duration, long updatedAt) {
        this((Object) position, (Object) duration, (Object) updatedAt);
    }

    public PlaybackProgress(String name, String region, Boolean adult) {
        this((Object) name, (Object) region, (Object) adult);
    }

    private PlaybackProgress(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.updatedAt = third;
    }
}
