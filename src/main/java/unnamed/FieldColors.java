package unnamed;

/**
 * The colours of an outlined text field (TextFieldColors) that this kit draws: the outline while
 * focused and while not, and the label while focused. {@link #copy} takes Material's 43 slots in
 * their order; a slot given as unspecified (or transparent, the screens' "keep" value) keeps its colour.
 */
public final class FieldColors {
    public final long focusedIndicator;
    public final long unfocusedIndicator;
    public final long focusedLabel;
    public final long unfocusedLabel;

    public FieldColors(long focusedIndicator, long unfocusedIndicator, long focusedLabel, long unfocusedLabel) {
        this.focusedIndicator = focusedIndicator;
        this.unfocusedIndicator = unfocusedIndicator;
        this.focusedLabel = focusedLabel;
        this.unfocusedLabel = unfocusedLabel;
    }

    private static long keep(long given, long current) {
        return given == Colors.UNSPECIFIED || given == BaseColors.TRANSPARENT ? current : given;
    }

    public FieldColors copy(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor,
            Object selectionColors, long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long errorIndicator,
            long focusedLeading, long unfocusedLeading, long disabledLeading, long errorLeading, long focusedTrailing,
            long unfocusedTrailing, long disabledTrailing, long errorTrailing, long focusedLabel, long unfocusedLabel,
            long disabledLabel, long errorLabel, long focusedPlaceholder, long unfocusedPlaceholder, long disabledPlaceholder,
            long errorPlaceholder, long focusedSupporting, long unfocusedSupporting, long disabledSupporting, long errorSupporting,
            long focusedPrefix, long unfocusedPrefix, long disabledPrefix, long errorPrefix, long focusedSuffix,
            long unfocusedSuffix, long disabledSuffix, long errorSuffix) {
        return new FieldColors(keep(focusedIndicator, this.focusedIndicator), keep(unfocusedIndicator, this.unfocusedIndicator),
                keep(focusedLabel, this.focusedLabel), keep(unfocusedLabel, this.unfocusedLabel));
    }
}
