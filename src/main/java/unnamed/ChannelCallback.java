package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda (kotlin Function1); some callers name its call {@code call}. */
public interface ChannelCallback extends Function1 {
    default Object call(Object arg) {
        return invoke(arg);
    }
}
