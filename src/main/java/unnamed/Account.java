package unnamed;

/** A provider account as a source row holds it; {@link AccountInfo} is what the sources report. */
public interface Account {
}
