package unnamed;

/** Rounded-corner shapes by corner radius in dp, under the name some screens use (see RoundedCornerShape). */
public final class SpacingShape {
    private SpacingShape() {
    }

    public static RoundedCornerShape rounded(float radiusDp) {
        return RoundedCornerShape.of(radiusDp);
    }
}
