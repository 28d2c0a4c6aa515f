package unnamed;

/**
 * The animation a swipeable settles with, as its state hands it out; merged with it, a float
 * value that can be set (FloatUpdateCoroutine) and the parts of a mapped float source: the
 * source and target suppliers, the transformation and the block that receives mapped values.
 */
public final class FloatSource {
    public final Animations.Spec spec;
    public final ValueSupplier source;
    public final ValueSupplier target;
    public final TransformSpec transformation;
    public final ComposeFunction block;
    public float value;
    /** When this is a bottom sheet's state: the sheet's drag state (see SheetDragState); else null. */
    public SheetDragState state;

    public FloatSource(Animations.Spec spec) {
        this(spec, null, null, null, null);
    }

    public FloatSource(ValueSupplier source, ValueSupplier target, TransformSpec transformation, ComposeFunction block) {
        this(null, source, target, transformation, block);
    }

    private FloatSource(Animations.Spec spec, ValueSupplier source, ValueSupplier target, TransformSpec transformation, ComposeFunction block) {
        this.spec = spec;
        this.source = source;
        this.target = target;
        this.transformation = transformation;
        this.block = block;
    }
}
