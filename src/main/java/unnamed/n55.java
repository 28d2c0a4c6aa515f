package unnamed;

/** The safe-parcel creator (ParcelCreator) under the short name some Play services classes keep. */
public final class n55 extends ParcelCreator {
    public n55(byte kind) {
        super(kind);
    }
}
