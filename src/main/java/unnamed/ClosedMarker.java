package unnamed;

/**
 * A named marker object (kotlinx's Symbol): a job's completion states compare against these by
 * identity; its text is the name in angle brackets.
 */
public final class ClosedMarker implements MarkerSymbol {
    public final String symbol;
    public final byte kind;

    public ClosedMarker(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
