package unnamed;

/** A text classifier of selections (AndroidTextClassifier on the platform's classifier). */
public interface TextClassifierService {
}
