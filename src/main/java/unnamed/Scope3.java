package unnamed;

/** The composer as most screens name it (see Composer). */
public class Scope3 extends Composer {
    public Scope3(NodeApplier applier, Object rootNode) {
        super(applier, rootNode);
    }
}
