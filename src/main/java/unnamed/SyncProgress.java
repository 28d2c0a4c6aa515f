package unnamed;

/** Hears how far a guide refresh got: the number of programmes stored so far. */
public interface SyncProgress {
    void onProgress(int count);
}
