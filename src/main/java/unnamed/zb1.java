package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 as the build names it: j is invoke, so kotlin and kotlinx can call it as invoke (a composable body given to rememberPainter is one). */
public interface zb1 extends Function2<Object, Object, Object>, PainterFactory {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
