package unnamed;

/** The safe-parcelable base (BaseParcelable) under the short name some Play services classes keep. */
public abstract class m1 extends BaseParcelable {
}
