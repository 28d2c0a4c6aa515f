package unnamed;

/** The interaction source a TV surface remembers and hands its clickable (MutableInteractionSource; see ModelKey). */
public class LayoutTracker extends InteractionHandle {
}
