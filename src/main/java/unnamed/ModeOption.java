package unnamed;

/** A processing mode with its option flags. */
public final class ModeOption {
    public final int flags;
    public final Mode mode;

    public ModeOption(int flags, Mode mode) {
        this.flags = flags;
        this.mode = mode;
    }
}
