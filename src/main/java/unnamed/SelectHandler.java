package unnamed;

import kotlin.jvm.functions.Function0;

/** A click on a consent row of the premium screen: hands the box its opposite value (ticks or unticks it). */
public final class SelectHandler implements Callback, Function0 {
    public final ValueCallback onClick;
    public final boolean selected;
    public final byte kind;

    public SelectHandler(ValueCallback onClick, boolean selected, byte kind) {
        this.onClick = onClick;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(!selected);
        return kotlin.Unit.INSTANCE;
    }
}
