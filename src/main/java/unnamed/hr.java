package unnamed;

/** A vertical alignment as the build's short name calls it (Alignment is one). */
public interface hr {
}
