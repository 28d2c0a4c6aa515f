package unnamed;

/** What text is painted with: a packed colour, or a brush with an alpha (see SolidForeground). */
public interface ForegroundStyle extends TextForeground {
    long color();

    Brush brush();

    float alpha();
}
