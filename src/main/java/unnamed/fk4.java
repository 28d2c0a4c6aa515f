package unnamed;

/** The source a boolean flow is checked against: c() gives its subject, d the state read with it. */
public interface fk4 {
    Object c();

    ReadOnlyState getD();
}
