package unnamed;

import java.util.Collection;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KDeclarationContainer;

/**
 * kotlin's ClassBasedDeclarationContainer: a declaration container backed by a Java class. Its members
 * need full kotlin reflection, which the app does not carry (as kotlin's own PackageReference).
 */
public interface ClassBasedContainer extends KDeclarationContainer {
    Class getJClass();

    @Override
    default Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}
