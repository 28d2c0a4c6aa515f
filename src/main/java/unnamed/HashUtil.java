package unnamed;

/** Equality and hashing helpers of generated value classes. */
public class HashUtil {
    public static boolean valuesEqual(int first, int second) {
        return first == second;
    }

    /** The ordinal of an enum stored as an int: values count from 1, 0 stands for null. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** A one-entry map from an annotation type to an annotation, as field descriptors hold them. */
    public static java.util.HashMap annotationMap(Class type, java.lang.annotation.Annotation annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    public static java.util.Map toUnmodifiable(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }
}
