package unnamed;

/** What reading an Ogg stream's headers gives: the track format and, when the stream has one, its seeker. */
public final class SetupData {
    public Object format;
    public Object oggSeeker;
}
