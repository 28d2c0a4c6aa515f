package unnamed;

/**
 * The items a lazy list placed in its last layout pass: how many, and the size of each packed in
 * a long (width in the high 32 bits, height in the low 32 bits).
 */
public interface PlacedItems {
    int count();

    long sizeAt(int index);
}
