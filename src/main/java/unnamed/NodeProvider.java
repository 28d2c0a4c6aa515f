package unnamed;

/** A modifier node whose readiness is read through its layout node (see ReadyStateWrapper). */
public interface NodeProvider {
}
