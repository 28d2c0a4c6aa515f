package unnamed;

/** The scope a draw callback runs in. */
public interface DrawCallbackScope {
}
