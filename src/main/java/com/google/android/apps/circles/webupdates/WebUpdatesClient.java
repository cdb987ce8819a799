/*
 * Sends protobuf requests to the web-updates endpoint as one batch and returns the matching
 * responses. executeRequests tags each request with its array index as an ID, appends pending
 * analytics events and, when needed, an action token. batchExecute then posts the batch, retries
 * on auth or action-token errors, and runs every response through the version, account and caller
 * handlers. Action tokens arrive as cookies, are kept per account in a static map shared by all
 * instances, and are sent back as a Cookie header. Analytics events are put back if no responses
 * are obtained.
 */
package com.google.android.apps.circles.webupdates;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.analytics.AnalyticsModel;
import com.google.android.apps.circles.compatibility.SystemProperties;
import com.google.android.apps.plus.network.ClientVersion;
import com.google.android.apps.circles.network.GoogleHttpClient;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Network;
import com.google.wireless.tacotruck.proto.Network.AnalyticsLogRequest;
import com.google.wireless.tacotruck.proto.Network.BatchRequest;
import com.google.wireless.tacotruck.proto.Network.BatchResponse;
import com.google.wireless.tacotruck.proto.Network.Request;
import com.google.wireless.tacotruck.proto.Network.Request.Type;
import com.google.wireless.tacotruck.proto.Network.Response;
import com.google.wireless.tacotruck.proto.Network.Response.ErrorCode;
import com.google.wireless.tacotruck.proto.Network.SettingsRequest;
import com.google.wireless.tacotruck.proto.Network.SettingsResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.cookie.Cookie;
import org.apache.http.message.BasicHeader;

public class WebUpdatesClient extends GoogleHttpClient {

    private static final String TAG = "WebUpdatesClient";

    private static final String SERVICE = "webupdates";
    /**
     * Default endpoint; debuggable builds may override it through the system property below, and
     * getUrl passes it through addLocale when a locale is set.
     */
    private static final String URL = "https://m.google.com/app/plus/data?in=4";
    private static final String PROPERTY_URL = "debug.plus.webupdates.url";

    private static final String COOKIE_ACTION_TOKEN = "ME_AT";

    /**
     * Keyed by Account and shared by every instance, so clients for the same account read and
     * replace the same token.
     */
    private static final Map<Account, String> sActionTokens = newSynchronizedMap();

    private final Context mContext;
    private final Account mAccount;
    private final ResponseHandler mResponseHandler;
    private final AnalyticsModel mAnalytics;

    public WebUpdatesClient(Context context, Account account, Locale locale, ResponseHandler... handlers) {
        this(context, account, locale, ClientVersion.from(context), handlers);
    }

    @Deprecated
    public WebUpdatesClient(Context context, Account account, ResponseHandler... handlers) {
        this(context, account, null, ClientVersion.from(context), handlers);
    }

    /* package */WebUpdatesClient(Context context, Account account, Locale locale, int applicationVersion,
            ResponseHandler... handlers) {
        super(account, context, SERVICE, applicationVersion, locale);

        mContext = context;
        mAccount = account;
        mAnalytics = AnalyticsModel.get(context);

        ResponseHandler versionCheck = new VersionCheck(applicationVersion);
        ResponseHandler accountCheck = new AccountCheck();
        ResponseHandler composite = new CompositeResponseHandler(handlers);

        // Order matters: the version check runs first, then the account check, then caller
        // handlers in argument order; the first to throw stops the rest for that response.
        mResponseHandler = new CompositeResponseHandler(versionCheck, accountCheck, composite);
    }

    /* package */static boolean isActionTokenRequired(Request.Type type) {
        // The checks below rely on enum names, so fail fast if they were obfuscated
        if (!Type.GET_ACTIVITY.name().startsWith("GET_")) {
            throw new IllegalStateException("Enum is obfuscated");
        }
        // Any GET_ type needs no token; among the other types only SETTINGS, PLACE_SEARCH and
        // SNAP_TO_PLACE are exempt, so any other type, e.g. ANALYTICS_LOG, returns true.
        if (type.name().startsWith("GET_")) {
            return false;
        }

        switch (type) {
            case SETTINGS:
            case PLACE_SEARCH:
            case SNAP_TO_PLACE:
                return false;
        }

        return true;
    }

    /**
     * Returns true as soon as any request needs a token; an empty array returns false.
     */
    private static boolean isActionTokenRequired(Request[] requests) {
        for (Request request : requests) {
            Request.Type requestType = request.getRequestType();
            if (isActionTokenRequired(requestType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Executes a batch request against {@code url}.
     */
    /* package */BatchResponse execute(String url, BatchRequest request) throws IOException {
        return (BatchResponse) execute(url, request, BatchResponse.newBuilder());
    }

    /**
     * Returns true if {@code batchResponse} contains an entry with the specified error code.
     */
    private static boolean hasErrorCode(BatchResponse batchResponse, ErrorCode errorCode) {
        for (Response response : batchResponse.getResponseList()) {
            if (response.hasErrorCode() && errorCode == response.getErrorCode()) {
                return true;
            }
        }
        return false;
    }

    /*
     * Executes the batch, retrying once after invalidating the auth token and once with a fresh
     * action token if the server asks for it, then passes each response to the response handlers.
     */
    final BatchResponse batchExecute(BatchRequest batchRequest) throws IOException {
        String url = getUrl();

        logRequests(batchRequest);
        // First attempt; handlers do not see this response, so its error codes only steer the
        // retries below.
        BatchResponse batchResponse = execute(url, batchRequest);
        // Either code triggers one retry after invalidating the cached auth token for this
        // service; if the retry fails the same way it is not repeated, and the response goes to
        // the handlers, where AccountCheck throws on OUT_OF_BOX_REQUIRED.
        if (hasErrorCode(batchResponse, ErrorCode.NOT_AUTHENTICATED)
                || hasErrorCode(batchResponse, ErrorCode.OUT_OF_BOX_REQUIRED)) {
            Log.i(TAG, "Authentication token expired");
            Accounts.invalidateServiceToken(mAccount, mContext, SERVICE);
            batchResponse = execute(url, batchRequest);
        }
        // Checked on whichever response is current, so there are at most three round trips. The
        // batch is rebuilt with the token now stored for the account, which is the empty string if
        // none has arrived.
        if (hasErrorCode(batchResponse, ErrorCode.INVALID_ACTION_TOKEN)) {
            Log.i(TAG, "Invalid action token");
            batchRequest = batchRequest.toBuilder().setActionToken(getActionToken()).build();
            batchResponse = execute(url, batchRequest);
        }
        try {
            for (Response response : batchResponse.getResponseList()) {
                // A response with no ID, or with an ID that matches no request, reaches the
                // handlers with a null request.
                Request request = null;
                if (response.hasRequestId()) {
                    request = findRequest(batchRequest, response.getRequestId());
                }
                mResponseHandler.handle(request, response);
            }
        } catch (ResponseException exception) {
            // A handler rejection is broadcast inside the app before being rethrown; other
            // IOExceptions propagate without a broadcast.
            exception.sendBroadcast(mContext);
            throw exception;
        }

        return batchResponse;
    }

    private void logRequests(BatchRequest batchRequest) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "url: " + getUrl());
            for (Request r : batchRequest.getRequestList()) {
                Log.v(TAG, "Sending request: " + r.getRequestType());
            }
        }
    }

    /**
     * Executes a single request and parses its response body with {@code responseBuilder}.
     */
    public <T extends MessageLite> T executeRequest(Request.Type type, MessageLite requestBody,
            MessageLite.Builder responseBuilder) throws IOException {
        Request request = newRequest(type, requestBody);
        // Exactly one request was sent, so its master response is at index 0; it is null if the
        // server sent none, and buildResponse then returns null.
        Response response = executeRequests(request)[0];

        return buildResponse(responseBuilder, response);
    }

    private static <T extends MessageLite> T buildResponse(MessageLite.Builder builder, Response response)
            throws IOException {
        // Any error code throws ResponseException instead of parsing; otherwise the body is merged
        // into the caller's builder. The cast is unchecked, so a T that does not match the
        // builder's message type fails with ClassCastException at the caller.
        T responseMessage = null;
        if (response != null) {
            if (response.hasErrorCode()) {
                throw new ResponseException(response.getErrorCode());
            }
            ByteString responseBody = response.getResponseBody();
            responseMessage = (T) builder.mergeFrom(responseBody).build();
        }
        return responseMessage;
    }

    /**
     * Returns the master responses index-for-index with {@code requests}; an entry is null if
     * the server sent no master response for that request.
     */
    public Response[] executeRequests(Request... requests) throws IOException {
        AnalyticsLogRequest logRequest = null;
        if (mAnalytics != null) {
            logRequest = mAnalytics.extractLogRequest();
        }
        // Pending analytics events ride along with every batch, so a call with no requests still
        // goes out when there are events to log.
        if (requests.length <= 0 && logRequest == null) {
            return new Response[0];
        }

        // Set only after responses are matched; if any step throws, including a handler rejection,
        // the finally block reinserts the extracted analytics events so a later batch sends them.
        boolean responseReceived = false;
        try {
            BatchRequest batchRequest = newBatchRequest(requests, logRequest);
            BatchResponse batchResponse = batchExecute(batchRequest);
            Response[] responses = findMasterResponses(requests, batchResponse);
            responseReceived = true;
            return responses;
        } finally {
            if (!responseReceived && mAnalytics != null && logRequest != null) {
                // The request failed, so put the analytics events back
                mAnalytics.reinsertEvents(logRequest);
            }
        }
    }

    public Network.SettingsResponse getSettings() throws IOException {
        return executeRequest(Type.SETTINGS, SettingsRequest.getDefaultInstance(),
                SettingsResponse.newBuilder());
    }

    public static Request newRequest(Request.Type type, MessageLite message) {
        Request.Builder request = Request.newBuilder();
        request.setRequestType(type);
        // The body is serialized here, so later changes to a builder passed to the overload below
        // do not reach the request.
        request.setRequestBody(message.toByteString());
        return request.build();
    }

    public static Request newRequest(Request.Type type, MessageLite.Builder message) {
        return newRequest(type, message.build());
    }

    private BatchRequest newBatchRequest(Request[] requests, AnalyticsLogRequest analyticsRequest) {
        BatchRequest.Builder batchRequest = BatchRequest.newBuilder();

        // Request IDs are assigned below and must not be set by callers.
        for (Request request : requests) {
            if (request.hasRequestId()) {
                throw new IllegalArgumentException("Request ID must not be set");
            }
        }

        // The token goes on the whole batch when any caller request needs one; the analytics
        // request added later is not considered.
        if (isActionTokenRequired(requests)) {
            batchRequest.setActionToken(getActionToken());
        }

        // E.g. three requests get IDs "0", "1" and "2", which findMasterResponses parses back into
        // indexes.
        for (int i = 0; i < requests.length; i++) {
            Request request = requests[i];
            // The array index serves as the request ID so responses can be matched back.
            request = request.toBuilder().setRequestId(convertArrayIndexToRequestId(i)).build();
            batchRequest.addRequest(request);
        }
        if (analyticsRequest != null) {
            // The analytics request gets no request ID and takes no slot among the indexes callers
            // see.
            Request request = newRequest(Type.ANALYTICS_LOG, analyticsRequest);
            batchRequest.addRequest(request);
        }
        return batchRequest.build();
    }

    @Override
    public void handleCookie(Cookie cookie) {
        // Each action-token cookie replaces the stored token for this client's account, so later
        // batches send the newest one.
        if (COOKIE_ACTION_TOKEN.equals(cookie.getName())) {
            String token = cookie.getValue();
            putActionToken(token);
        }
    }

    @Override
    protected <T> Header getActionTokenHeader(T request) {
        if (request instanceof BatchRequest) {
            BatchRequest batch = (BatchRequest) request;
            if (batch.hasActionToken()) {
                String token = batch.getActionToken();
                return new BasicHeader("Cookie", COOKIE_ACTION_TOKEN + "=" + token);
            }
        }
        // Without a token the Cookie header is still returned, with an empty value.
        return new BasicHeader("Cookie", "");
    }

    /* package */String getActionToken() {
        String actionToken = sActionTokens.get(mAccount);
        if (actionToken == null) {
            // No action token cookie has been received for this account yet.
            Log.w(TAG, "Action token not found; using empty action token");
            // The empty string is still attached to batches and sent as an empty cookie value.
            actionToken = "";
        }
        return actionToken;
    }

    /* package */void putActionToken(String token) {
        // Null is rejected before insertion, because a stored null would look the same as a
        // missing token in getActionToken.
        if (token == null) {
            throw new NullPointerException();
        }
        sActionTokens.put(mAccount, token);
    }

    /* package */void clearActionToken() {
        sActionTokens.remove(mAccount);
    }

    private static final boolean isDebugBuild(Context context) {
        // True when the app is marked debuggable, the only case in which the URL property is read.
        return (ApplicationInfo.FLAG_DEBUGGABLE & context.getApplicationInfo().flags) != 0;
    }

    public static String getUrl(Context context, Locale locale) {
        String url = URL;
        if (isDebugBuild(context)) {
            // Debuggable builds read the URL from this system property, with the default URL
            // passed as the fallback.
            url = SystemProperties.get(PROPERTY_URL, URL);
        }
        if (locale != null) {
            url = addLocale(url, locale);
        }
        return url;
    }

    protected String getUrl() {
        // Uses the locale given to the superclass constructor; the deprecated constructor passes
        // null, so no locale is added.
        return getUrl(mContext, getLocale());
    }

    @Override
    public Bitmap downloadBitmap(String url) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bitmap downloadBitmap(String url, String requestProperty) {
        throw new UnsupportedOperationException();
    }

    private static Response[] findMasterResponses(Request[] requests, BatchResponse batchResponse) {
        // Indexed like the requests, so requests without a master response keep a null slot; e.g.
        // with two requests and one master response with ID "1", slot 1 is filled and slot 0 stays
        // null.
        Response[] masterResponses = new Response[requests.length];
        for (Response response : batchResponse.getResponseList()) {
            // Non-master responses and those with missing or empty IDs are skipped here, though
            // batchExecute has already passed them all to the handlers.
            if (response.getIsMasterResponse() && response.hasRequestId()
                    && !TextUtils.isEmpty(response.getRequestId())) {
                String requestId = response.getRequestId();
                int requestIndex = convertRequestIdToArrayIndex(requestId);
                masterResponses[requestIndex] = response;
            }
        }
        return masterResponses;
    }

    private static Request findRequest(BatchRequest batchRequest, String requestId) {
        for (Request r : batchRequest.getRequestList()) {
            if (r.hasRequestId() && requestId.equals(r.getRequestId())) {
                return r;
            }
        }
        return null;
    }

    private static String convertArrayIndexToRequestId(int index) {
        return Integer.toString(index);
    }

    private static int convertRequestIdToArrayIndex(String requestId) {
        return Integer.parseInt(requestId);
    }

    private static <K, V> Map<K, V> newSynchronizedMap() {
        // Each get, put and remove is synchronized, so clients on different threads can update
        // tokens; sequences of calls are not atomic together.
        return Collections.synchronizedMap(new HashMap<K, V>());
    }
}
