package unnamed;

import kotlin.jvm.functions.Function1;

/** A two-way converter between a value and its animation vector (floats). */
public final class ColorHolder implements TypeConverter {
    public final Function1<Object, float[]> toVector;
    public final Function1<float[], Object> fromVector;

    public ColorHolder(Function1<Object, float[]> toVector, Function1<float[], Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
