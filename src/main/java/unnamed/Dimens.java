package unnamed;

import android.graphics.ColorFilter;

/** Values under one name: the compound key hash at the current group, and the rectangle shape. */
public final class Dimens {
    /** The setter of a layout node's compound key hash (see IntSlot, NodeSetter.KEY_HASH). */
    public static final IntSlot setKeyHash = new IntSlot((byte) NodeSetter.KEY_HASH);
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;
    public static final RoundedCornerShape ROUNDED_BRUSH = RoundedCornerShape.RECTANGLE;
    /** The TV border's shape when none is given: the rectangle. */
    public static final RoundedCornerShape defaultShape = RoundedCornerShape.RECTANGLE;
    /** The now-line of the guide timeline (2 dp wide) and the profile rows' card: their shapes. */
    public static final RoundedCornerShape indicatorShape = RoundedCornerShape.of(1f);
    public static final RoundedCornerShape cardShape = RoundedCornerShape.of(16f);

    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * AsyncImage as the avatars call it: the image of model (an ImageSource or a URL) in a node with
     * modifier, cropped to it when scale is ContentScales.Crop (else fitted), telling onState of the
     * load's states (see RemoteImage). Alignment is centre; the colour filter (none) is not applied.
     */
    public static void image(Object model, String contentDescription, Combinable modifier, Object scale, lb1 onState, Object alignment,
            ColorFilter filter, Composer composer, int changed, int changed1) {
        RemoteImage.show(model, modifier, scale instanceof ContentScales && ((ContentScales) scale).crop, onState, composer);
    }

    /** The float rounded to the nearest int (kotlin's roundToInt; NaN fails). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
