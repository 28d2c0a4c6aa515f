package unnamed;

import kotlin.jvm.functions.Function0;

/** "Choose the file" on the add-source screen: opens the document picker for a playlist file (any type). */
public final class LaunchPickerAction implements ComposeFunction, Function0 {
    public final ResultLauncher launcher;
    public final byte kind;

    public LaunchPickerAction(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
