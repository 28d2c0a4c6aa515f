package unnamed;

import android.content.Context;

/** Where emoji2 loads its emoji font from: a downloadable-font request (spec) made with context. */
public final class FontLoader {
    public final Context context;
    public final FontRequestSpec spec;

    public FontLoader(Context context, FontRequestSpec spec) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.spec = spec;
    }
}
