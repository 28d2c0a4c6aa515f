/*
 * Static helpers for hashing a property list, handing a TrackFormat to a consumer, and releasing
 * resources. closeSafely dispatches on the resource's type, and closeFinally closes after a
 * failure while keeping any close error on the original throwable.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {

    public static int combineHash(int seed, int prime, List properties) {
        // For example, seed 1, prime 31 and a list hash of 10 give (10 + 1) * 31 = 341; the
        // product wraps on int overflow.
        return (properties.hashCode() + seed) * prime;
    }

    public static void attach(FormatBuilder seiData, FormatConsumer trackOutputs) {
        // The TrackFormat is built from seiData and handed straight to the consumer.
        TrackFormat metadataEmitter = new TrackFormat(seiData);
        trackOutputs.accept(metadataEmitter);
    }

    public static void closeSafely(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                ((AutoCloseable) closeable).close();
                return;
            }

            if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                // The common pool is left running, and this branch returns without waiting for it.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean closed = executorService.isTerminated();
                    if (!closed) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until termination. The first interrupt escalates
                        // to shutdownNow, and later interrupts only keep the wait going.
                        while (!closed) {
                            try {
                                closed = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // The interrupt status is restored once waiting ends, so callers still
                            // see it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }

            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }

            else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }

            else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            // Any type not handled above reaches TransportAdapter.throwIllegalArgument.
            TransportAdapter.throwIllegalArgument();
        } catch (Throwable ex) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(ex);
        }
    }

    /** Closes the resource after a failure; an error from close is kept on cause as suppressed. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            // The close error is attached to cause rather than thrown, so the original failure is
            // the one that propagates; cause must be non-null here.
            cause.addSuppressed(closeError);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the object passed in is thrown as is.
        throw (T) thrown;
    }
}
