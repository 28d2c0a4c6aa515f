package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/** kotlin's KotlinReflectionNotSupportedError, under the name the reference classes use. */
public final class ReflectionException extends KotlinReflectionNotSupportedError {
    public ReflectionException(String message) {
        super(message);
    }
}
