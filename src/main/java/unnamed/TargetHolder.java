package unnamed;

/** Holds the object an action is aimed at. */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
