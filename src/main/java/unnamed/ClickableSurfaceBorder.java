/*
 * Immutable value holding the border shape for each interaction state of a clickable surface:
 * default, focused, pressed, disabled and focused-disabled. Equality, hashing and the text form
 * compare or print only those five fields. pressedDisabledBorder is set to the same object as
 * focusedDisabledBorder, so leaving it out adds no difference.
 */
package unnamed;

public final class ClickableSurfaceBorder {
    public final BorderShape border;
    public final BorderShape focusedBorder;
    public final BorderShape pressedBorder;
    public final BorderShape disabledBorder;
    public final BorderShape focusedDisabledBorder;
    /** The focused-disabled border under the name SharedUtils reads (a pressed surface is focused). */
    public final BorderShape pressedDisabledBorder;

    /**
     * Takes five shapes; the sixth field is filled from the fifth rather than passed in.
     */
    public ClickableSurfaceBorder(BorderShape border, BorderShape focusedBorder, BorderShape pressedBorder, BorderShape disabledBorder, BorderShape focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
        this.pressedDisabledBorder = focusedDisabledBorder;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<?> otherClass = other.getClass();
                Class cls = ClickableSurfaceBorder.class;
                // Requires an exact class match, so only another ClickableSurfaceBorder can be
                // equal. The first four fields go through ComposeUtils.areEqual and the last
                // through its own equals.
                if (cls == otherClass) {
                    ClickableSurfaceBorder border = (ClickableSurfaceBorder) other;
                    return ComposeUtils.areEqual(this.border, border.border) && ComposeUtils.areEqual(this.focusedBorder, border.focusedBorder) && ComposeUtils.areEqual(this.pressedBorder, border.pressedBorder) && ComposeUtils.areEqual(this.disabledBorder, border.disabledBorder) && this.focusedDisabledBorder.equals(border.focusedDisabledBorder);
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from border's hash times 31, folds in focused, pressed and disabled through
        // BuilderUtils.hashStep with multiplier 31, then adds focusedDisabledBorder's hash without
        // a further multiply.
        int result = this.border.hashCode() * 31;
        int focusedHash = BuilderUtils.hashStep(this.focusedBorder, result, 31);
        int pressedHash = BuilderUtils.hashStep(this.pressedBorder, focusedHash, 31);
        int disabledHash = BuilderUtils.hashStep(this.disabledBorder, pressedHash, 31);
        return this.focusedDisabledBorder.hashCode() + disabledHash;
    }

    public final String toString() {
        return "ClickableSurfaceBorder(border=" + this.border + ", focusedBorder=" + this.focusedBorder + ", pressedBorder=" + this.pressedBorder + ", disabledBorder=" + this.disabledBorder + ", focusedDisabledBorder=" + this.focusedDisabledBorder + ")";
    }
}
