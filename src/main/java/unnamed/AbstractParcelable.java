package unnamed;

/** The same safe-parcelable base as BaseParcelable, under the name some classes use. */
public abstract class AbstractParcelable extends BaseParcelable {
}
