package unnamed;

/**
 * What BoxWithConstraints hands its content: the measure scope it is measured in and the
 * constraints of that pass (packed, see OffsetKey), so the content can choose by the space it gets.
 */
public final class WrapperState {
    public final SpacingScope scope;
    public final long constraints;

    public WrapperState(SpacingScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
