package unnamed;

/** What a source offers besides live channels (films and series); null for sources without. */
public interface ExtrasBundle {
}
