package unnamed;

/** Settings a text classifier is made with; none are read yet. */
public final class ClassifierConfig {
}
