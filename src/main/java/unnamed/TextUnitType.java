package unnamed;

/** A text unit's type (TextUnitKind is the one kind: unspecified, sp or em). */
public interface TextUnitType {
}
