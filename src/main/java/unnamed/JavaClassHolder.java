package unnamed;

/** A class reference backed by a Java class (kotlin's ClassBasedDeclarationContainer.getJClass), as ClassReference2 names it. */
public interface JavaClassHolder {
    Class getJClass();
}
