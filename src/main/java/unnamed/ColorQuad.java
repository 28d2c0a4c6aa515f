package unnamed;

/**
 * A button's colours (packed, see Colors), Material's ButtonColors: fill (container) and border
 * (the content: label and icon), each enabled and disabled.
 */
public final class ColorQuad {
    public final long fill;
    public final long border;
    public final long disabled;
    public final long borderDisabled;

    public ColorQuad(long fill, long border, long disabled, long borderDisabled) {
        this.fill = fill;
        this.border = border;
        this.disabled = disabled;
        this.borderDisabled = borderDisabled;
    }
}
