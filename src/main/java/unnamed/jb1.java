package unnamed;

/** kotlin's Function0 as the build names it: b is invoke. */
public interface jb1 {
    Object b();
}
