package unnamed;

/** An interface qualified by an annotation (Firebase's Qualified), as InterfaceKey. */
public final class QualifiedKey extends InterfaceKey {
    public QualifiedKey(Class qualifier, Class type) {
        super(qualifier, type);
    }
}
