package unnamed;

/** Marks an interface as a kotlin function type (kotlin.Function), as the compiled lambdas do. */
public interface FunctionMarker extends kotlin.Function, vb1 {
}
