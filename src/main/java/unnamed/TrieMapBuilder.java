package unnamed;

import java.util.Objects;

/**
 * A mutable builder of a hash-array-mapped trie map (kotlinx.collections.immutable's
 * PersistentHashMapBuilder): five bits of the key's hash a level; a node's buffer holds its entries
 * as key, value pairs followed by its child nodes. Past the last level, keys that share the whole
 * hash sit side by side in one node.
 */
public final class TrieMapBuilder {
    static final int MAX_SHIFT = 30;

    /** One trie node: dataMap marks the hash slots holding an entry, nodeMap those holding a child. */
    public static final class Node {
        int dataMap;
        int nodeMap;
        public int dataCount;
        public Object[] buffer = new Object[0];
    }

    public Node root = new Node();
    public int size;

    /** Puts value under key; returns the value replaced, or null. */
    public Object put(Object key, Object value) {
        return put(root, key == null ? 0 : key.hashCode(), key, value, 0);
    }

    private Object put(Node node, int hash, Object key, Object value, int shift) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < node.dataCount; i++) {
                if (Objects.equals(node.buffer[2 * i], key)) {
                    return replace(node, i, value);
                }
            }
            insert(node, node.dataCount, key, value);
            return null;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((node.nodeMap & bit) != 0) {
            Node child = (Node) node.buffer[2 * node.dataCount + Integer.bitCount(node.nodeMap & (bit - 1))];
            return put(child, hash, key, value, shift + 5);
        }
        int index = Integer.bitCount(node.dataMap & (bit - 1));
        if ((node.dataMap & bit) == 0) {
            node.dataMap |= bit;
            insert(node, index, key, value);
            return null;
        }
        Object oldKey = node.buffer[2 * index];
        if (Objects.equals(oldKey, key)) {
            return replace(node, index, value);
        }
        // Two keys in one slot: the entry moves down into a new child, where both are placed.
        Object oldValue = node.buffer[2 * index + 1];
        Object[] old = node.buffer;
        node.dataMap &= ~bit;
        node.nodeMap |= bit;
        node.dataCount--;
        Node child = new Node();
        int at = 2 * node.dataCount + Integer.bitCount(node.nodeMap & (bit - 1));
        Object[] buffer = new Object[old.length - 1];
        System.arraycopy(old, 0, buffer, 0, 2 * index);
        System.arraycopy(old, 2 * index + 2, buffer, 2 * index, at - 2 * index);
        buffer[at] = child;
        System.arraycopy(old, at + 2, buffer, at + 1, old.length - at - 2);
        node.buffer = buffer;
        size--;
        put(child, oldKey == null ? 0 : oldKey.hashCode(), oldKey, oldValue, shift + 5);
        return put(child, hash, key, value, shift + 5);
    }

    private static Object replace(Node node, int index, Object value) {
        Object old = node.buffer[2 * index + 1];
        node.buffer[2 * index + 1] = value;
        return old;
    }

    private void insert(Node node, int index, Object key, Object value) {
        Object[] old = node.buffer;
        Object[] buffer = new Object[old.length + 2];
        System.arraycopy(old, 0, buffer, 0, 2 * index);
        buffer[2 * index] = key;
        buffer[2 * index + 1] = value;
        System.arraycopy(old, 2 * index, buffer, 2 * index + 2, old.length - 2 * index);
        node.buffer = buffer;
        node.dataCount++;
        size++;
    }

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
