package unnamed;

/** A font scale as a curve: sp to dp and back (for non-linear font scaling). */
public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
