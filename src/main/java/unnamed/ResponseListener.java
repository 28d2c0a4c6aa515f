package unnamed;

/** Told the outcome of a request: onValue with a ResponseValue, or onError with a LocalizedException. */
public interface ResponseListener {
    void onError(Object error);

    void onValue(Object value);
}
