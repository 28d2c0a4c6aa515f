/*
 * Reports the outcome of one completed task for a client session. update checks the ClientManager,
 * the current telemetry config and the client stored under clientKey, works out a status code,
 * error detail and optional timing, and posts them as a ReportMessage to the manager's handler.
 * getRetryInfo decides whether a code may be reported and whether calls remain.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class ResultReporter implements CompletionListener {
    public final ClientManager client;
    public final int sessionId;
    public final ClientKey clientKey;
    public final long timeoutMs;
    /**
     * Subtracted from SystemClock.elapsedRealtime in update, so it must come from that clock, not
     * wall time.
     */
    public final long startTimeMs;

    public ResultReporter(ClientManager client, int sessionId, ClientKey clientKey, long timeoutMs, long startTimeMs) {
        this.client = client;
        this.sessionId = sessionId;
        this.clientKey = clientKey;
        this.timeoutMs = timeoutMs;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns the RetryInfo only when it is enabled, the code passes its lists and
     * record.callCount is below maxCount. With includedCodes {7, 8}, code 8 and maxCount 3,
     * callCount 2 gives the RetryInfo and callCount 3 gives null.
     */
    public static RetryInfo getRetryInfo(ClientRecord record, com.google.android.gms.common.internal.a api, int code) {
        ConnectionSettings settings = api.E;
        RetryInfo retryInfo;
        if (settings == null) {
            retryInfo = null;
        } else {
            retryInfo = settings.retryInfo;
        }
        if (retryInfo != null && retryInfo.enabled) {
            int[] included = retryInfo.includedCodes;
            int index = 0;
            // A non-null include list decides alone: a code missing from it yields null and
            // excludedCodes is never read.
            if (included != null) {
                while (true) {
                    if (index >= included.length) {
                        return null;
                    }
                    if (included[index] == code) {
                        break;
                    }
                    index++;
                }
            } else {
                // Without an include list, a code in excludedCodes yields null and any other goes
                // on to the count check.
                int[] excluded = retryInfo.excludedCodes;
                if (excluded != null) {
                    for (; index < excluded.length; index++) {
                        if (excluded[index] == code) {
                            return null;
                        }
                    }
                }
            }
            if (record.callCount < retryInfo.maxCount) {
                return retryInfo;
            }
        }
        return null;
    }

    @Override
    public final void update(TaskOutcome result) {
        if (this.client.isEnabled()) {
            TelemetryConfig config = (TelemetryConfig) TelemetrySettings.current().config;
            if (config == null || config.enabled) {
                ClientManager client = this.client;
                ClientKey key = this.clientKey;
                ClientRecord record = (ClientRecord) client.clients.get(key);
                if (record != null) {
                    Listener listener = record.client;
                    if (listener instanceof com.google.android.gms.common.internal.a) {
                        com.google.android.gms.common.internal.a api = (com.google.android.gms.common.internal.a) listener;
                        long timeout = this.timeoutMs;
                        boolean timingAllowed = true;
                        int extra = 0;
                        boolean shouldReport;
                        // Timing is sent only for a positive timeout, and only if the config or
                        // retry settings also allow it.
                        if (timeout > 0L) {
                            shouldReport = true;
                        } else {
                            shouldReport = false;
                        }
                        short sessionCode = api.z;
                        int statusCode = 100;
                        int version;
                        int batchPeriod;
                        int maxCalls;
                        if (config != null) {
                            shouldReport &= config.timingEnabled;
                            batchPeriod = config.batchPeriod;
                            maxCalls = config.maxCalls;
                            version = config.version;
                            // When api.E is set and api.f() is false, the retry settings must
                            // accept sessionId as a code or nothing is sent; their timing flag and
                            // maxCount then replace the config's.
                            if (api.E != null && !api.f()) {
                                RetryInfo retryInfo = getRetryInfo(record, api, this.sessionId);
                                if (retryInfo == null) {
                                    return;
                                }
                                shouldReport = !retryInfo.timingEnabled || this.timeoutMs <= 0L ? false : timingAllowed;
                                maxCalls = retryInfo.maxCount;
                            }
                        } else {
                            // With no telemetry config: version 0, 100 calls and a batch period of
                            // 5000.
                            version = 0;
                            maxCalls = 100;
                            batchPeriod = 5000;
                        }
                        boolean success = result.isSuccessful();
                        int elapsed = -1;
                        // Success gives 0 with extra 0; a StatusException gives its code and error
                        // detail or -1; any other exception gives 101; a cancelled task keeps 100.
                        // Failures without detail set extra to -1.
                        if (success) {
                            statusCode = 0;
                        } else if (!result.cancelled) {
                            Exception exception = result.exception();
                            if (exception instanceof StatusException) {
                                Status status = ((StatusException) exception).status;
                                statusCode = status.k;
                                ErrorDetails details = status.n;
                                if (details != null) {
                                    extra = details.errorCode;
                                } else {
                                    extra = -1;
                                }
                            } else {
                                statusCode = 101;
                                extra = -1;
                            }
                        } else {
                            extra = -1;
                        }
                        long currentTimeMillis;
                        long reportTimeout;
                        // Without timing the timeout and wall time go out as 0 and elapsed stays
                        // -1; with it, elapsed is milliseconds since startTimeMs, cut to int.
                        if (shouldReport) {
                            reportTimeout = this.timeoutMs;
                            long startTime = this.startTimeMs;
                            currentTimeMillis = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - startTime);
                        } else {
                            reportTimeout = 0L;
                            currentTimeMillis = 0L;
                        }
                        ReportPayload payload = new ReportPayload(this.sessionId, statusCode, extra, reportTimeout, currentTimeMillis, null, null, sessionCode, elapsed);
                        client.getClass();
                        ReportMessage message = new ReportMessage(payload, version, batchPeriod, maxCalls);
                        Handler handler = client.handler;
                        // Sent as message 18, so the report is handled on the handler's thread,
                        // not here.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
