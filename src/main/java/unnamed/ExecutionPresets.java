package unnamed;

/** Which ID3v2 versions a peek accepts: STRICT from v2.3 on, RELAXED from v2.2 on (see Id3Peeker). */
public final class ExecutionPresets extends ExecutionHelper {
    public static final ExecutionPresets STRICT = new ExecutionPresets(3);
    public static final ExecutionPresets RELAXED = new ExecutionPresets(2);

    public final int lowestVersion;

    private ExecutionPresets(int lowestVersion) {
        this.lowestVersion = lowestVersion;
    }
}
