/*
 * Returns a fixed default picked by $id, and holds no state besides that id. Most cases report a
 * missing local by name and never return. The rest return a constant such as null, Unit or a
 * Boolean, or a value built or read on each call, such as a main-looper Handler, a dispatcher, a
 * shared object or a 48 dp size. Because the result depends only on $id and static fields, one
 * instance per id can be shared.
 */
package unnamed;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

public final class CompositionLocalDefaults implements ValueSupplier {
    public final byte $id;

    public CompositionLocalDefaults(byte id) {
        $id = id;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;

        switch ($id) {
            case 0:
            // Each of these cases either ends inside noLocalProvidedFor or throws at the following
            // throw, so none of them returns normally.
            ConfigKey.noLocalProvidedFor("LocalAutofillManager");
            throw null;
            case 1:
            ConfigKey.noLocalProvidedFor("LocalClipboardManager");
            throw null;
            case 2:
            ConfigKey.noLocalProvidedFor("LocalClipboard");
            throw null;
            case 3:
            ConfigKey.noLocalProvidedFor("LocalGraphicsContext");
            throw null;
            case 4:
            ConfigKey.noLocalProvidedFor("LocalFontFamilyResolver");
            throw null;
            case 5:
            ConfigKey.noLocalProvidedFor("LocalDensity");
            throw null;
            case 6:
            ConfigKey.noLocalProvidedFor("LocalFocusManager");
            throw null;
            case 7:
            ConfigKey.noLocalProvidedFor("LocalFontLoader");
            throw null;
            case 8:
            ConfigKey.noLocalProvidedFor("LocalHapticFeedback");
            throw null;
            case 9:
            ConfigKey.noLocalProvidedFor("LocalInputManager");
            throw null;
            case 10:
            ConfigKey.noLocalProvidedFor("LocalLayoutDirection");
            throw null;
            case 11:
            ConfigKey.noLocalProvidedFor("LocalProvidableLocaleList");
            throw null;
            case 12:
            return null;
            case 13:
            return null;
            case 14:
            ConfigKey.noLocalProvidedFor("LocalTextToolbar");
            throw null;
            case 15:
            ConfigKey.noLocalProvidedFor("LocalUriHandler");
            throw null;
            case 16:
            // Fails with a fixed message; if fail returns, a DefaultProviderError is thrown, so
            // this case never yields a value.
            ComposeErrors.fail("Unexpected call to default provider");
            throw new DefaultProviderError();
            case 17:
            return unit;
            case 18:
            return unit;
            case 19:
            return unit;
            case 20:
            return Boolean.TRUE;
            case 21:
            // A new Handler on the main looper is created on every call, not cached.
            return new Handler(Looper.getMainLooper());
            case 22:
            return null;
            case 23:
            return Boolean.FALSE;
            case 24:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 25:
            DefaultDispatcher dispatcher = DispatcherDefaults.DEFAULT;
            return MainDispatcherHolder.INSTANCE.immediate;
            case 26:
            return (SharedDefaults) LazyDefaults.SHARED.getValue();
            case 27:
            ChildNodeFactory factory = LocalsHolder.DEFAULT_FACTORY;
            return DefaultProvider.INSTANCE;
            case 28:
            return null;
            // Any id outside 0 to 28 falls here and gets a new 48 dp value each time.
            default:
            return new DpValue(48.0f);
        }
    }
}
