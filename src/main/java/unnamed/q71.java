package unnamed;

/** A focus requester as the build's short name calls it (FocusRequesterTarget is one); a() requests the focus. */
public interface q71 {
    default void a() {
        FocusRequesterTarget.hasFocusedChild((FocusRequesterTarget) this);
    }
}
