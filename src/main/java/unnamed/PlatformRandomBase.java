package unnamed;

import java.util.Random;

/**
 * kotlin's AbstractPlatformRandom: a kotlin.random.Random drawing from the java.util.Random that
 * getRandom hands out.
 */
public abstract class PlatformRandomBase extends kotlin.random.Random {
    public abstract Random getRandom();

    /** The upper bitCount bits of a random int (0 for bitCount 0). */
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }
}
