package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** kotlin's reflection entry (kotlin.jvm.internal.Reflection): the KClass of a Java class. */
public final class ReflectionHolder {
    /** The reflection factory kotlin's Reflection uses when no kotlin-reflect is present. */
    public static final ReflectionFactory instance = new ReflectionFactory();
    public static final ReflectionFactory factory = instance;

    private ReflectionHolder() {
    }

    public static KClass forClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
