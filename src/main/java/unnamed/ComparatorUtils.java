package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** kotlin's compareBy over several keys: the first key that differs decides. */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    public static Comparator chain(Function1 first, Function1 second) {
        return ComparisonsKt.compareBy(first, second);
    }
}
