/*
 * Interface of four int-to-int conversions named start, end, center and length.
 */
package unnamed;

public interface IndexConverter {
    int toStart(int i);
    int toEnd(int i);
    int toCenter(int i);
    int toLength(int i);
}
