package unnamed;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * Supplies the default data source factory of a context (media3 DefaultDataSource.Factory:
 * files, assets, content and HTTP). The kind byte tells which of the merged suppliers this is;
 * the player uses kind 19.
 */
public final class ContextSupplier {
    public final Context context;
    public final byte kind;

    public ContextSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public DataSource.Factory get() {
        return new DefaultDataSource.Factory(context);
    }
}
