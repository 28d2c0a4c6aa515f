package unnamed;

/** A distinct instance told apart by its tag byte, used as a key. */
public final class TaggedInstance {
    public final byte tag;

    public TaggedInstance(byte tag) {
        this.tag = tag;
    }
}
