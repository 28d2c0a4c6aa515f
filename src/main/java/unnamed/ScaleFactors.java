package unnamed;

/** A pair of scale factors: for scaling and for sizing. */
public interface ScaleFactors {
    float scale();

    float size();
}
