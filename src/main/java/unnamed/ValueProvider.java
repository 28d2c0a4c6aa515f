package unnamed;

/**
 * Base for values produced on demand, each carrying an integer tag.
 */
public abstract class ValueProvider {

    public final int tag;

    public ValueProvider(int tag) {
        this.tag = tag;
    }

    public abstract Object resolve();

}
