package unnamed;

/**
 * A colour space that a packed colour names by its id (its low 6 bits): an RGB space with the sRGB
 * primaries, its channels either sRGB-encoded or linear light.
 */
public final class ColorSpaceDescriptor implements ColorSpaceRef {
    public final int id;
    public final String name;
    public final boolean linear;

    public ColorSpaceDescriptor(int id, String name, boolean linear) {
        this.id = id;
        this.name = name;
        this.linear = linear;
    }

    /** The linear-light value of an encoded channel of this space. */
    public double toLinear(double v) {
        if (linear) {
            return v;
        }
        double a = Math.abs(v);
        double r = a <= 0.04045 ? a / 12.92 : Math.pow((a + 0.055) / 1.055, 2.4);
        return Math.copySign(r, v);
    }

    /** The encoded channel of this space for a linear-light value. */
    public double fromLinear(double v) {
        if (linear) {
            return v;
        }
        double a = Math.abs(v);
        double r = a <= 0.0031308 ? a * 12.92 : 1.055 * Math.pow(a, 1 / 2.4) - 0.055;
        return Math.copySign(r, v);
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
