package unnamed;

/**
 * A colour space as colour conversions (ColorTransform) see it, Compose's ColorSpace: its model in
 * {@link #id} (component count in the high 32 bits, model number in the low; RGB is {@link #MODEL_RGB}),
 * the id packed colours carry for it ({@link #packId}, low 6 bits), and the way to CIE XYZ and back.
 */
public abstract class ColorSpace {
    /** The RGB model: three components, model number 0. */
    public static final long MODEL_RGB = 3L << 32;

    public final long id;
    public final int packId;

    protected ColorSpace(long model, int packId) {
        this.id = model;
        this.packId = packId;
    }

    /** The X and Y of the colour's XYZ as raw float bits, X in the high 32 bits. */
    public abstract long toXyPacked(float v0, float v1, float v2);

    /** The Z of the colour's XYZ. */
    public abstract float toZ(float v0, float v1, float v2);

    /** The packed colour, in space {@code target}, of XYZ (x, y, z) read in this space, with alpha. */
    public abstract long pack(float x, float y, float z, float alpha, ColorSpace target);
}
