package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin's reflection entry (kotlin.jvm.internal.Reflection): the KClass of a Java class. */
public final class ReflectionHolder {
    private ReflectionHolder() {
    }

    public static KClass forClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
