/*
 * Value wrapper around one packed int. Two instances are equal exactly when their packedValue
 * matches, the hash is that int's hash, and toString wraps the number in a fixed label.
 */
package unnamed;

public final class PointerKeyboardModifiers
{
    public final int packedValue;

    public PointerKeyboardModifiers(int i)
    {
        this.packedValue = i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof PointerKeyboardModifiers) {
            int other = ((PointerKeyboardModifiers) obj).packedValue;
            return this.packedValue == other;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString()
    {
        return StringFormatter.wrapInt(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
