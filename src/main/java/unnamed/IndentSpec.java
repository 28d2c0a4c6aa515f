package unnamed;

/** A paragraph's indent as a paragraph style holds it (TextIndent is the one kind). */
public interface IndentSpec {
}
