package unnamed;

/** A checkbox's colours: the box when checked, the check mark, and the outline when unchecked. */
public final class ToggleColors {
    public final long checked;
    public final long checkmark;
    public final long unchecked;

    public ToggleColors(long checked, long checkmark, long unchecked) {
        this.checked = checked;
        this.checkmark = checkmark;
        this.unchecked = unchecked;
    }
}
