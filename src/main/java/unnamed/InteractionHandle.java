package unnamed;

/** The interaction source a clickable is built for, as NodeElement3 names it (see ModelKey). */
public class InteractionHandle extends ModelKey {
}
