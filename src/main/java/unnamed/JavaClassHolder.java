package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/** kotlin's view of a declaration container backed by a Java class (getJClass), as ClassReference2 names it. */
public interface JavaClassHolder extends ClassBasedDeclarationContainer {
}
