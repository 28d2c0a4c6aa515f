package unnamed;

/** The properties of a full-screen sheet dialog (EdgeToEdgeDialog); callers only require one to be there. */
public final class DialogOptions {
}
