/*
 * Serializable base for a callable reference holding a key, an owner class, a name, a description
 * and a nullable flag. resolve returns the reference itself, and toKClass chooses how the owner
 * class becomes a declaration container.
 */
package unnamed;

import java.io.Serializable;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class TypeReference implements KCallable, Serializable {

    /**
     * Transient, so it is left out of serialized state.
     */
    public transient KCallable cached;

    public final Object key;

    public final Class type;

    public final String name;

    public final String description;

    public final boolean nullable;

    public TypeReference(Object key, Class type, String name, String description, boolean nullable) {
        this.key = key;

        this.type = type;

        this.name = name;

        this.description = description;

        this.nullable = nullable;
    }

    public KCallable resolve() {
        ReflectionHolder.instance.getClass();
        return this;
    }

    public final KDeclarationContainer toKClass() {
        boolean nullable = this.nullable;
        Class type = this.type;

        // With nullable set, a new ClassReference wraps the class; otherwise
        // ReflectionHolder.forClass supplies it.
        if (nullable) {
            ReflectionHolder.instance.getClass();
            return new ClassReference(type);
        }
        return ReflectionHolder.forClass(type);
    }
}
