package unnamed;

/** Array copies and searches (kotlin's copyInto and indexOf) in the argument order the callers use. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** The first index holding an element equal to item, or -1. */
    public static int indexOf(Object[] array, Object item) {
        for (int i = 0; i < array.length; i++) {
            if (item == null ? array[i] == null : item.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }
}
