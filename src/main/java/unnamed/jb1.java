package unnamed;

/** A function without arguments (kotlin's Function0 as the renamed screens name it); b() runs it. */
public interface jb1 extends FunctionMarker {
    Object b();
}
