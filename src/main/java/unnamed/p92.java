package unnamed;

/** The one-case enum whose switch table SwitchMapHolder builds (compiler-made name kept). */
public enum p92 {
    INSTANCE
}
