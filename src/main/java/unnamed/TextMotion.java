package unnamed;

/** How text is rendered when it moves; this kit draws text through android.text as is, so it has no settings. */
public final class TextMotion implements MotionSpec {
}
