package unnamed;

/**
 * A remembered value told about its life in the composition: onComplete when it is remembered,
 * onFailure when it is forgotten (its group left), onCancellation when the composition was
 * abandoned before it was remembered.
 */
public interface RememberCallbacks {
    void onComplete();

    void onFailure();

    void onCancellation();
}
