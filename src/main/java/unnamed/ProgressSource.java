package unnamed;

/** Something in progress; fraction runs from 0 (start) to 1 (done). */
public interface ProgressSource {
    float fraction();
}
