package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches source files and API answers over HTTP for the importers, at most [size] at a time: a
 * GET with the given extra headers whose body stream goes to the handler, and the handler's result
 * comes back. An answer that is not 2xx fails with an IOException naming the status (and the server, not the link's
 * path and query).
 */
public final class WorkerPool {
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public final int size;
    private final Semaphore slots;

    public WorkerPool(int size) {
        this.size = size;
        this.slots = new Semaphore(size, true);
    }

    public Object execute(ServerUrl url, Map headers, ComposeFunction handler) {
        return execute(new Request.Builder().url(url.httpUrl).build(), headers, handler);
    }

    /** Fails as the Kotlin original did: the IOException is thrown without being declared. */
    public Object execute(Request request, Map headers, ComposeFunction handler) {
        try {
            return fetch(request, headers, handler);
        } catch (IOException e) {
            throw WorkerPool.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object fetch(Request request, Map headers, ComposeFunction handler) throws IOException {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) headers.entrySet()) {
            builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        try {
            slots.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted", e);
        }
        try (Response response = HTTP.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                // The link is named without its path and query, which hold an account's login and password.
                throw new IOException("HTTP " + response.code() + " for " + request.url().redact());
            }
            ResponseBody body = response.body();
            try (InputStream stream = body.byteStream()) {
                return handler.invoke(stream);
            }
        } finally {
            slots.release();
        }
    }
}
