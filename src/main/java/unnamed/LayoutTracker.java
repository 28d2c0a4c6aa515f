package unnamed;

/**
 * The interaction source a TV surface remembers and hands its clickable (MutableInteractionSource; see ModelKey):
 * whether the surface is pressed (OK held down) and whether it has the focus, as states its drawing reads.
 */
public class LayoutTracker extends InteractionHandle {
    public final MutableState pressed = new MutableState(Boolean.FALSE);
    public final MutableState focused = new MutableState(Boolean.FALSE);
}
