package unnamed;

/** A kotlin function of any arity as the build's short name calls it (kotlin.Function); jb1 and lb1 are ones. */
public interface vb1 extends kotlin.Function {
}
