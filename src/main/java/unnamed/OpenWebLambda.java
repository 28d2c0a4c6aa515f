package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The premium screen's web buttons (kind 0 subscribe, 1 manage the subscription): open the app's site,
 * kestrel.example, which the buttons name, through the screen's link opener.
 */
public final class OpenWebLambda implements Callback, Function0 {
    static final String SITE = "https://kestrel.example";

    public final ValueCallback openLink;
    public final byte kind;

    public OpenWebLambda(ValueCallback openLink, byte kind) {
        this.openLink = openLink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        openLink.invoke(SITE);
        return kotlin.Unit.INSTANCE;
    }
}
