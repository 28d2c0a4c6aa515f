package unnamed;

/** The item arguments a lazy layout's item content is composed with. */
public final class ArgumentHolder {
}
