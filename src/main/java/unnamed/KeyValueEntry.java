/*
 * Immutable holder that exposes two compose functions as KeyProvider's key and value.
 */
package unnamed;

public final class KeyValueEntry implements KeyProvider {
    public final ComposeFunction key;
    public final ComposeFunction value;
    /**
     * Set at construction and kept alongside the pair; neither getter returns it.
     */
    public final KeyConfig config;

    public KeyValueEntry(ComposeFunction composeFunction, ComposeFunction composeFunction2, KeyConfig keyConfig) {
        this.key = composeFunction;
        this.value = composeFunction2;
        this.config = keyConfig;
    }

    @Override
    public final ComposeFunction getValue() {
        return this.value;
    }

    @Override
    public final ComposeFunction getKey() {
        return this.key;
    }
}
