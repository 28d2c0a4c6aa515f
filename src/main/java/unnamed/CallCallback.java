/*
 * Callback contract for an OkHttp call: its request, cancellation, failure and response-ready
 * notifications.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Request;

public interface CallCallback {
    void cancel();

    Request getRequest();

    void onFailure(Call call, IOException e);

    void onResponseReady();
}
