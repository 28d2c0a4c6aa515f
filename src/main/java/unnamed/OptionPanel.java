package unnamed;

/** An option panel, shown under its label. */
public final class OptionPanel {
    public final String label;

    public OptionPanel(String label) {
        this.label = label;
    }
}
