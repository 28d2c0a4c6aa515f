package unnamed;

import java.util.Objects;

/**
 * A mutable builder of a hash-array-mapped trie map (kotlinx.collections.immutable's
 * PersistentHashMapBuilder): five bits of the key's hash a level; a node's buffer holds its entries
 * as key, value pairs followed by its child nodes. Past the last level, keys that share the whole
 * hash sit side by side in one node.
 */
public final class TrieMapBuilder {
    /** One trie node: dataMap marks the hash slots holding an entry, nodeMap those holding a child. */
    public static final class Node {
        int dataMap;
        int nodeMap;
        public int dataCount;
        public Object[] buffer = new Object[0];
    }

    public Node root = new Node();
    public int size;

    public void clear() {
        root = new Node();
        size = 0;
    }

    public boolean containsValue(Object value) {
        return containsValue(root, value);
    }

    private static boolean containsValue(Node node, Object value) {
        for (int i = 0; i < node.dataCount; i++) {
            if (Objects.equals(node.buffer[2 * i + 1], value)) {
                return true;
            }
        }
        for (int i = 2 * node.dataCount; i < node.buffer.length; i++) {
            if (containsValue((Node) node.buffer[i], value)) {
                return true;
            }
        }
        return false;
    }
}
