/*
 * Maps one object to another; equals is redeclared to allow a null argument.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface ValueMapper2 {
    Object apply(Object input);

    @Override
    boolean equals(@CheckForNull Object other);
}
