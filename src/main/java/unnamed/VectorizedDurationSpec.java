package unnamed;

/** A vectorized spec of fixed duration: it waits delayMillis, then runs durationMillis. */
public interface VectorizedDurationSpec extends VectorizedSpec {
    int getDurationMillis();

    int getDelayMillis();

    /** A vectorized duration spec of the given times. */
    final class Fixed implements VectorizedDurationSpec {
        public final int durationMillis;
        public final int delayMillis;

        public Fixed(int durationMillis, int delayMillis) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
        }

        @Override
        public int getDurationMillis() {
            return durationMillis;
        }

        @Override
        public int getDelayMillis() {
            return delayMillis;
        }
    }
}
