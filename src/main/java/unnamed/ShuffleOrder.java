package unnamed;

/**
 * An order of playlist children: shuffled[i] is the child at position i and indexInShuffled the
 * reverse (media3 DefaultShuffleOrder).
 */
public final class ShuffleOrder {
    public final int[] shuffled;
    public final int[] indexInShuffled;

    public ShuffleOrder(int[] shuffled) {
        this.shuffled = shuffled;
        this.indexInShuffled = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            indexInShuffled[shuffled[i]] = i;
        }
    }
}
