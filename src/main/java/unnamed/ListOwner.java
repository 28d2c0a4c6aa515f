package unnamed;

/** The owner of a device pairing list that collects its pairing results. */
public final class ListOwner {
}
