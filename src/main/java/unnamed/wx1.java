package unnamed;

/**
 * The layout node under the build's short names (every UiNode is one), as the node setters drive
 * it: M its composition locals, Q its modifier-node chain, K the layout direction and y the owner
 * it has from them; e0 sets the modifier, d0 the measure policy, a0 the density, f0 the view
 * configuration; F, D and E ask for a new layout and drawing (of the node, its parent's layer and
 * its layers); u is the parent.
 */
public abstract class wx1 extends UiLayoutNode implements f90 {
    /** The layout node factory (LayoutNode.Constructor) compiled layouts hand createNode. */
    public static final UiNodeFactory d0 = UiNodeFactory.LAYOUT_NODE;
    public ea0 M;
    public final tu2 Q = new tu2();
    public LayoutDirection K = LayoutDirection.Ltr;
    public j13 y;
    public oo0 density;
    public zv4 viewConfiguration;

    public abstract void setModifier(Modifier modifier);

    public abstract void setMeasurePolicy(MeasurePolicy policy);

    public abstract void invalidate();

    /** The parent layout node, null for the root. */
    public abstract wx1 u();

    public final void e0(Object modifier) {
        setModifier((Modifier) modifier);
    }

    public final void d0(bf2 policy) {
        setMeasurePolicy((MeasurePolicy) policy);
    }

    public final void a0(oo0 density) {
        if (!java.util.Objects.equals(this.density, density)) {
            this.density = density;
            invalidate();
        }
    }

    public final void f0(zv4 viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public final void F() {
        invalidate();
    }

    public final void D() {
        invalidate();
    }

    public final void E() {
        invalidate();
    }
}
