/*
 * Thread-local whose per-thread initial value depends on type: a dispatcher context, a GMT date
 * formatter, a Random, Boolean.FALSE or 0L.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal
{
    public final byte type;

    public ThreadLocalFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object initialValue()
    {
        switch (this.type) {
            case 0:
                Object obj = ChoreographerDispatcher.MAIN;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // The dispatcher is bound to this thread's Looper and Choreographer; a thread
                // without a Looper gets an illegal-state report instead.
                if (looper != null)
                {
                    Handler handlerL = ChannelFactory.createAsyncHandler(looper);
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handlerL);
                    return RuntimeHelpers.combineContext(dispatcher, dispatcher.frameClock);
                }
                Diagnostics.illegalState("no Looper on this thread");
                return null;
            case 1:
                Locale locale = Locale.US;
                // SimpleDateFormat is not thread-safe, so each thread gets its own. The US locale
                // fixes English day and month names, and non-lenient parsing rejects out-of-range
                // fields.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            case 2:
                return new Random();
            case 3:
                return Boolean.FALSE;
            default:
                return 0L;
        }
    }
}
