package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content taking (composer, changed) as the build's short name calls it; j runs it. */
public interface i80 extends Function2 {
    default Object j(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
