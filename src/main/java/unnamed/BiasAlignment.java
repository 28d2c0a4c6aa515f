package unnamed;

/** An alignment by horizontal and vertical bias (-1 start/top, 0 centre, 1 end/bottom); see Alignment. */
public class BiasAlignment extends Alignment {
    public BiasAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
