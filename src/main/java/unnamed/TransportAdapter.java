/*
 * Bundles several single-method interfaces in one class. The kind byte picks the behaviour of
 * apply, createProcessors and dispatch, while wrap, identity and accept ignore it. apply either
 * reads from a SQLite database the transport contexts that have events, or unwraps a ValueHolder.
 * Each static helper builds a message from its parts and throws, so none of them returns normally.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import unnamed.transport.ConfigException;
import unnamed.transport.DoubleTransform;
import unnamed.transport.ValueCallback;

public final class TransportAdapter implements StreamWrapper, MappingFunction, ValueCallback, RegistrarFactory, DoubleTransform, TransformFunction, ProcessorFactory {
    /**
     * With this kind value, every switch in the class takes its default branch.
     */
    public static final int DEFAULT_KIND = 0;
    public final byte kind;

    public TransportAdapter(byte kind) {
        this.kind = kind;
    }

    /** Fails a requirement with the message made of the three parts (a key used twice). */
    public static void error(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is the fixed text, then the value, then the suffix: 300 with " is too large"
     * gives "Integer value 300 is too large".
     */
    public static void throwIntegerValue(long value, Object suffix) throws DecodeException {
        throw new DecodeException("Integer value " + value + suffix);
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * For example, prefix "code " and 7 give the message "code 7".
     */
    public static void throwIllegalStateWithCode(String prefix, int value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The parts are joined with no separator, so the caller must put any spacing into the parts
     * themselves.
     */
    public static void throwConfigError(String prefix, Object first, Object second) {
        throw new ConfigException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * The cause is kept on the RuntimeException, so its stack trace stays attached.
     */
    public static void throwWrapped(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwIllegalStateNoMessage() {
        throw new IllegalStateException();
    }

    /**
     * IOException is checked. Catching it and passing it to rethrowUnchecked lets it leave this
     * method unchanged, without a throws clause.
     */
    public static void throwIo(Object value, String prefix) {
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgumentWith(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final WrappedSource wrap(InputSource source) {
        // Wraps the given source together with the standard codec.
        return new WrappedSource(source, Codecs.standard);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                // The join with events keeps only contexts that have at least one event. DISTINCT
                // collapses a context with three events into a single row. The empty array
                // supplies no bind values.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList list = new ArrayList<>();
                    // Columns 1 to 3 feed the builder: the backend name, the priority decoded from
                    // its integer code, and the extras.
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContexts.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = Priorities.fromCode(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // A null extras column stays null; otherwise it is decoded from Base64
                        // with the default flags.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                    return list;
                } finally {
                    // The cursor is closed even when building a context throws.
                    cursor.close();
                }
            default:
                // Any kind other than 5 treats the argument as a ValueHolder and returns its
                // value.
                return ((ValueHolder) obj).value;
        }
    }

    @Override
    public final double identity(double d) {
        return d;
    }

    @Override
    public final Processor[] createProcessors() {
        switch (this.kind) {
            case 21:
                DelaySpec delay = new DelaySpec(0L);
                Interval interval = Intervals.standard;
                Mode mode = Mode.standard;
                ModeOption option = new ModeOption(0, mode);
                Strategy strategy = Strategies.standard;
                // Kind 21 yields one BatchProcessor with a zero delay; every other kind yields a
                // single SimpleProcessor.
                return new Processor[]{new BatchProcessor(1, 1, strategy, delay, option)};
            default:
                return new Processor[]{new SimpleProcessor()};
        }
    }

    /**
     * Only dereferences the holder's target: a null holder or a null target throws
     * NullPointerException, and nothing else happens.
     */
    @Override
    public final void accept(Object obj) {
        ((TargetHolder) obj).target.getClass();
    }

    @Override
    public final Object dispatch(ComponentLookup lookup) {
        // Kinds 18 and 19 each select their own registrar entry point; every other kind uses the
        // third one.
        switch (this.kind) {
            case 18:
                return TransportRegistrar.c(lookup);
            case 19:
                return TransportRegistrar.b(lookup);
            default:
                return TransportRegistrar.a(lookup);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or
        // not. The method never returns, and its RuntimeException return type lets a caller write
        // throw in front of the call.
        throw (T) thrown;
    }
}
