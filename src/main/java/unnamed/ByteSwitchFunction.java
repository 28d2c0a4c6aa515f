/*
 * Maps any input to a SelectedFactory over the same factory, tagged 0 when mode is 0 and 1 for
 * every other mode; the input is only cast to InputValue and is otherwise unused.
 */
package unnamed;

public final class ByteSwitchFunction implements ComposeFunction {
    public final byte mode;
    public final FactoryProvider factory;
    public ByteSwitchFunction(FactoryProvider factoryProvider, byte b) {
        this.mode = b;
        this.factory = factoryProvider;
    }
    @Override
    public final Object invoke(Object obj) {
        switch(this.mode) {
            case 0:
                InputValue inputValue = (InputValue) obj;
                return new SelectedFactory(this.factory, (byte) 0);
            default:
                InputValue inputValue2 = (InputValue) obj;
                return new SelectedFactory(this.factory, (byte) 1);
        }
    }
}
