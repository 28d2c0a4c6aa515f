/*
 * Annotation kept at runtime that carries a list of alternative names for reflection to read.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface AliasNames {
    String[] names();
}
