/*
 * Holds two values as a pair whose value field is always the same object as second, since both
 * final fields are set from one argument. The getters and componentN methods return the fields.
 * equals, hashCode and toString use first and second only.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * kotlin's Pair with its components as public fields; {@code value} is the second component under
 * the name some compiled callers read.
 */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;
    public final B value;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.value = second;
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    public A component1() {
        return this.first;
    }

    public B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        // The check is instanceof Pair, so instances of different Pair subclasses with equal
        // components are equal.
        return other instanceof Pair && Objects.equals(this.first, ((Pair<?, ?>) other).first)
                && Objects.equals(this.second, ((Pair<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        // Example: components hashing to 2 and 5 give 2*31+5 = 67; a null component hashes as 0.
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
