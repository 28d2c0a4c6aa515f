package unnamed;

/** The place of a restart scope in the slot tree; active while its group is still composed. */
public interface CallbackHandle {
    boolean isActive();
}
