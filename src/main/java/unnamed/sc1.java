package unnamed;

/**
 * The composer under the short name some screens use, with its calls under their short names:
 * R shouldRender, U skipToGroupEnd, O rememberedValue, j0 updateRememberedValue, Z startReplaceGroup,
 * p end, c0 startReusableNode, k createNode, m0 useNode, l the local map, j consume, f changed,
 * h changedInstance; the fields S (inserting) and T (compound key hash) are kept by Composer.
 */
public class sc1 extends Scope3 {
    public sc1(NodeApplier applier, Object rootNode) {
        super(applier, rootNode);
    }

    public final boolean R(int force, boolean parametersChanged) { return shouldRender(force, parametersChanged); }

    public final void U() { skipToGroupEnd(); }

    public final Object O() { return rememberedValue(); }

    public final void j0(Object value) { updateRememberedValue(value); }

    public final void Z(int key) { startReplaceGroup(key); }

    public final void p(boolean node) { end(node); }

    public final void c0() { startReusableNode(); }

    public final void k(Object factory) { createNode(factory); }

    public final void m0() { useNode(); }

    public final LocalValueMap l() { return currentCompositionLocalMap(); }

    public final Object j(Object key) { return consume(key); }

    public final boolean f(Object value) { return changed(value); }

    public final boolean h(Object value) { return changedInstance(value); }
}
