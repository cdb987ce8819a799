/*
 * Runs NetworkTask requests one after another on a background executor and reports each final HTTP
 * status to a TaskCompletionListener. executeTask wraps the task and the caller's locale in a
 * RunNetworkTask. Its run loop calls the boolean runNetworkTask, which calls the task-level
 * runNetworkTask. That method sends the application's auth token, user agent and client version as
 * headers, posts a body when the task has a content type, and passes a 200 body to the task's
 * parser. Authentication failures invalidate the token in AccountManager and are folded into 401.
 * The loop then retries once before making its single onTaskCompleted call.
 */
package com.google.android.apps.plusone.net;

import android.accounts.AccountManager;
import android.text.TextUtils;

import com.google.android.apps.plus.network.ClientVersion;
import com.google.android.apps.circles.network.GoogleHttpClient;
import com.google.android.apps.circles.network.LanguageCode;
import com.google.android.apps.circles.webupdates.ResponseException;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executes NetworkTasks.
 */
public class NetworkManager {
    /** Connect and read timeout in ms */
    private static final int TIMEOUT_IN_MS = 30000;

    /**
     * Helper for closing a stream; failures are logged.
     *
     * @param inStream Open stream to be closed
     */
    private static void close(Closeable inStream) {
        // A null stream is accepted, so the finally block can pass streams that were never opened;
        // an IOException is logged and swallowed so it cannot replace the request's own result or
        // exception.
        try {
            if (inStream != null) {
                inStream.close();
            }
        } catch (IOException e) {
            Log.e("Failed to close stream: " + e);
        }
    }

    /**
     * Supplies the auth token, user agent and client version for each request, and serves as the
     * context for AccountManager and error broadcasts.
     */
    private final PlusOneApplication mApplication;
    private final Executor mExecutor;

    public NetworkManager(PlusOneApplication application) {
        mApplication = application;

        // The executor is configured in such a way that only a single thread is active at any given
        // time.  Once a thread is idle for a period, it is yielded so that over time, the thread
        // count should never exceed one, and once all pending tasks are complete, there are no more
        // threads running.
        final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
        // With zero core threads and an unbounded queue, the queue never refuses a task, so the
        // pool never grows past one worker even though the maximum is 3, and tasks run in
        // submission order.
        mExecutor = new ThreadPoolExecutor(0, 3, 5L, TimeUnit.SECONDS, taskQueue);
    }

    public void executeTask(NetworkTask task, TaskCompletionListener taskCompletionListener,
            Locale locale) {
        // Returns at once; the listener is called later on the executor's worker thread, not on
        // the caller's thread.
        mExecutor.execute(new RunNetworkTask(mApplication, task, taskCompletionListener, locale));
    }

    /**
     * Responsible for actually firing off a network task.
     */
    private static class RunNetworkTask implements Runnable {
        private final Locale mLocale;
        private final PlusOneApplication mApplication;
        /**
         * Not final because run() replaces it with the listener's result on an action-token retry,
         * and that replacement is what gets run and reported afterwards.
         */
        private NetworkTask mTask;
        private final TaskCompletionListener mTaskCompletionListener;

        public RunNetworkTask(PlusOneApplication application, NetworkTask task,
                TaskCompletionListener taskCompletionListener, Locale locale) {
            mApplication = application;
            mTask = task;
            mTaskCompletionListener = taskCompletionListener;
            mLocale = locale;
        }

        /**
         * Runs this task and returns the HTTP response code.
         *
         * @throws IOException if the request fails
         */
        private int runNetworkTask(NetworkTask task) throws IOException {
            // Declared outside the try so the finally block can release whatever was opened before
            // a failure.
            InputStream inputStream = null;
            OutputStream outputStream = null;
            HttpURLConnection connection = null;
            try {
                final String requestUrl = task.getRequestUrl(mLocale);
                final URL url = new URL(requestUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Started after the connection object exists, so elapsed time covers header setup,
                // body upload, the response and parsing.
                task.startTimer();
                connection.setConnectTimeout(TIMEOUT_IN_MS);
                connection.setReadTimeout(TIMEOUT_IN_MS);

                final String authToken = mApplication.getAuthToken();
                // A missing token is signalled as a NullPointerException, which the boolean
                // runNetworkTask turns into 401, so run() retries once.
                if (authToken == null) {
                    throw new NullPointerException("Auth token is null");
                }
                // Required header to authorize requests.
                connection.setRequestProperty("Authorization", "GoogleLogin auth=" + authToken);
                final String userAgent = mApplication.getUserAgent();
                connection.setRequestProperty("User-Agent", userAgent + " (gzip)");
                connection.setRequestProperty("X-Mobile-Google-Client", "1");
                final String clientVersion = Integer.toString(ClientVersion.from(mApplication));
                connection.setRequestProperty("X-Mobile-Google-Client-Version", clientVersion);
                connection.setRequestProperty("Cache-Control", "no-cache, no-transform");
                connection.setRequestProperty("X-Wap-Proxy-Cookie", "none");
                final String acceptLanguage = LanguageCode.getDefault();
                // Accept-Language is omitted when the default language code is null or empty.
                if (!TextUtils.isEmpty(acceptLanguage)) {
                    connection.setRequestProperty("Accept-Language", acceptLanguage);
                }
                connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                // There is a request body (a post request).
                final String contentType = task.getContentType();
                // A null content type means a bodyless GET; any other value turns the request into
                // a POST with that type.
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                    final long contentLength = task.getContentLength();
                    // -1 means the task does not know its body length, so no Content-Length header
                    // is sent.
                    if (contentLength != -1) {
                        connection.setRequestProperty("Content-Length", Long.toString(contentLength));
                    }
                    // These must come before getOutputStream, which connects; HttpURLConnection
                    // rejects request settings once it is connected, which is also why every
                    // header is set above this point.
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    outputStream = connection.getOutputStream();
                    task.writeRequestBody(outputStream);
                    outputStream.flush();
                }
                // Sends the request if it has not been sent yet and blocks for the status line,
                // bounded by the 30-second read timeout.
                final int responseCode = connection.getResponseCode();
                switch (responseCode) {
                    case HttpURLConnection.HTTP_OK:
                        inputStream = GoogleHttpClient.getUncompressedInputStream(connection);
                        // Cookies are taken only from 200 responses and before parsing, so they
                        // are kept even when parsing then fails.
                        CookieJar.updateCookies(connection);
                        try {
                            task.parseResponse(inputStream);
                        } catch (ResponseException e) {
                            // An auth error found in a 200 body invalidates the token just as a
                            // 401 or 403 does; rethrowing lets the caller map the error code to a
                            // status.
                            switch (e.getErrorCode()) {
                                case NOT_AUTHENTICATED:
                                case OUT_OF_BOX_REQUIRED:
                                    // Device-wide purging of auth tokens in the event of
                                    // authentication failure.
                                    invalidateAuthToken(authToken);
                                    break;
                            }
                            throw e;
                        }
                        break;
                    // The body of a 401 or 403 is not read; the code is returned for normalizing
                    // and retry handling.
                    case HttpURLConnection.HTTP_FORBIDDEN:
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        // Device-wide purging of auth tokens in the event of authentication failure.
                        invalidateAuthToken(authToken);
                        break;
                    default:
                        break;
                }
                return responseCode;
            } finally {
                close(outputStream);
                close(inputStream);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private void invalidateAuthToken(String authToken) {
            final AccountManager accountManager = AccountManager.get(mApplication);
            // AccountManager drops this cached token for the "com.google" account type, so the
            // retry after an auth failure does not get the same token back.
            accountManager.invalidateAuthToken("com.google", authToken);
        }

        /**
         * Runs this task. Returns the response code for this call. This does not
         * retry requests on failure.
         *
         * @param notifyError whether to broadcast a response error
         */
        private int runNetworkTask(boolean notifyError) throws HttpRetryException {
            // -1 stands for "no HTTP status"; it survives to the return only when no code was
            // produced or assigned.
            int responseCode = -1;
            try {
                responseCode = runNetworkTask(mTask);
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e("Unexpected response code: " + responseCode);
                }
            } catch (NullPointerException e) {
                // Any NullPointerException, including the missing-token one, is reported as 401 so
                // that run() retries it as an auth failure.
                Log.e("Possible authentication error", e);
                responseCode = HttpURLConnection.HTTP_UNAUTHORIZED;
            } catch (HttpRetryException e) {
                Log.e("Network task failed", e);
                // Rethrown so that run() can decide on a retry; it is handled before the
                // ResponseException and Throwable clauses.
                throw e;
            } catch (ResponseException e) {
                Log.e("Network task failed", e);
                // The inner call threw before returning, so responseCode is still -1 here; error
                // codes other than the two auth codes are therefore reported as -1.
                switch (e.getErrorCode()) {
                    case NOT_AUTHENTICATED:
                    case OUT_OF_BOX_REQUIRED:
                        // Treat authentication errors as HTTP_UNAUTHORIZED
                        responseCode = HttpURLConnection.HTTP_UNAUTHORIZED;
                        break;
                    default:
                        // Ignore these exceptions.
                        break;
                }
                // notifyError is true only on the last permitted auth attempt, so the error
                // broadcast is sent at most once per run.
                if (notifyError) {
                    e.sendBroadcast(mApplication);
                }
            } catch (Throwable t) {
                Log.e("Network task failed", t);
                // Covers I/O failures, timeouts and parse errors; -1 is not retried by run() and
                // reaches the listener as is.
                responseCode = -1;
            }
            return normalizeResponseCode(responseCode);
        }

        /**
         * Example: the first attempt gets 403, so the token is invalidated, 403 becomes 401, and
         * unauthorizedCount 0 allows a retry with notifyError false. The second attempt runs with
         * notifyError true, and its result, even another 401, is reported.
         */
        public void run() {
            int unauthorizedCount = 0;
            int retryCount = 0;
            int actionTokenRetryCount = 0;
            int responseCode = -1;
            // Allow one retry after an auth failure.
            while (true) {
                // retry is true only while no auth retry has been used. A non-auth
                // ResponseException on the first attempt is therefore reported as -1 without a
                // broadcast.
                final boolean retry = unauthorizedCount < 1;
                final boolean notifyError = !retry;
                try {
                    responseCode = runNetworkTask(notifyError);
                    if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && retry) {
                        Log.i("Retrying after auth failure");
                        unauthorizedCount++;
                        continue;
                    }
                } catch (TacoTruckTask.HttpActionTokenRetryException e) {
                    // The listener supplies the task for the one allowed action-token retry; a
                    // second such exception reports its own response code.
                    if (actionTokenRetryCount < 1) {
                        actionTokenRetryCount++;
                        mTask = mTaskCompletionListener.onActionTokenRetry(mTask);
                        continue;
                    }
                    responseCode = e.responseCode();
                } catch (HttpRetryException e) {
                    // The same task is retried once. The three counters are separate, so one run
                    // can use one retry of each kind.
                    if (retryCount < 1) {
                        retryCount++;
                        continue;
                    }
                    responseCode = e.responseCode();
                }

                // Notify the loader only once all retries fail.
                if (mTaskCompletionListener != null) {
                    mTaskCompletionListener.onTaskCompleted(mTask, responseCode);
                }
                return;
            }
        }

        /**
         * Normalizes response codes to fit the model expected downstream.
         */
        private static int normalizeResponseCode(int responseCode) {
            // This runs before run() checks the code, so a 404 or 403 also uses up the single auth
            // retry.
            if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                // A 404 is reported as an auth failure.
                return HttpURLConnection.HTTP_UNAUTHORIZED;
            }

            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                // A 403 is reported as an auth failure.
                return HttpURLConnection.HTTP_UNAUTHORIZED;
            }

            return responseCode;
        }
    }

    /**
     * onTaskCompleted gets the task that ran last and its normalized code; onActionTokenRetry
     * returns the task that run() executes next.
     */
    public interface TaskCompletionListener {
        void onTaskCompleted(NetworkTask task, int responseCode);
        NetworkTask onActionTokenRetry(NetworkTask task);
    }
}
