package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lambda of one argument (kotlin Function1), or in some files of two (a composable taking
 * composer and flags, kotlin Function2): an implementer overrides the invoke it takes, and the
 * other arity fails. Callers name the one-argument call also apply, dispatch, get, process, convert.
 */
public interface ComposeFunction extends Function1, Function2, lb1, OneArgFunction {
    /** invoke under kotlin Function1's short name (lb1). */
    @Override
    default Object a(Object arg) {
        return invoke(arg);
    }

    @Override
    default Object invoke(Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " takes two arguments");
    }

    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " takes one argument");
    }

    default Object apply(Object arg) {
        return invoke(arg);
    }

    default Object dispatch(Object arg) {
        return invoke(arg);
    }

    default Object get(Object arg) {
        return invoke(arg);
    }

    default Object process(Object arg) {
        return invoke(arg);
    }

    default Object resolve(Object arg) {
        return invoke(arg);
    }

    default Object convert(Object arg) {
        return invoke(arg);
    }
}
