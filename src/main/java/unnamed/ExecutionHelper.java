package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers for iterators. */
public class ExecutionHelper {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwOutOfRange() {
        throw new NoSuchElementException();
    }
}
