package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 as the build names it: j is invoke, so kotlin and kotlinx can call it as invoke. */
public interface zb1 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
