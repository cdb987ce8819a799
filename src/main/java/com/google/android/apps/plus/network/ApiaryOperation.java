package com.google.android.apps.plus.network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.client.json.CustomizeJsonParser;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Key;
import com.google.api.services.plus.Plus;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Operation that sends Apiary GSON protos. That is, it assumes that
 * the request and response proto is wrapped in a "params" and "response"
 * object each respectively and posts request data over HTTP.
 */
public abstract class ApiaryOperation<Request extends GenericJson, Response extends GenericJson>
        extends HttpOperation {

    // The JsonFactory instance.
    protected static final GsonFactory sJsonFactory = new GsonFactory();

    // Request and response classes.
    private final Class<Request> mRequestClass;
    private final Class<Response> mResponseClass;

    /**
     * Creates an Apiary network request.
     */
    protected ApiaryOperation(Context context, EsAccount account, String baseUrl,
            String backendOverrideUrl, String scope, Class<Request> requestClass,
            Class<Response> responseClass, Intent intent, OperationListener listener,
            HttpRequestConfiguration config, String httpMethod) {
        // The backend override URL and scope are not passed up; they reach the request only
        // through the configuration built by the shortest constructor.
        super(context, httpMethod, baseUrl, config, account, null, intent, listener);
        mRequestClass = requestClass;
        mResponseClass = responseClass;
    }

    /**
     * Creates a POST Apiary network request.
     */
    protected ApiaryOperation(Context context, EsAccount account, String baseUrl,
            String backendOverrideUrl, String scope, Class<Request> requestClass,
            Class<Response> responseClass, Intent intent, OperationListener listener,
            HttpRequestConfiguration config) {
        this(context, account, baseUrl, backendOverrideUrl, scope, requestClass, responseClass,
                intent, listener, config, "POST");
    }

    public ApiaryOperation(Context context, EsAccount account, String baseUrl,
            String backendOverrideUrl, String scope, Class<Request> requestClass,
            Class<Response> responseClass, Intent intent, OperationListener listener) {
        this(context, account, baseUrl, backendOverrideUrl, scope, requestClass,
                responseClass, intent, listener,
                new ApiaryHttpRequestConfiguration(context, account, scope,
                        backendOverrideUrl));
    }

    /**
     * Creates the post data from the request proto.
     */
    @Override
    protected HttpEntity createPostData() {
        Request request = null;
        try {
            // The request class needs a public no-argument constructor; any failure to build it is
            // rethrown unchecked, so no post data is ever produced for a bad class.
            request = mRequestClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot instantiate " + mRequestClass.getName(), e);
        }

        populateRequest(request);

        // The request proto is wrapped in a "params" object, matching the envelope the Apiary
        // server expects.
        ApiaryRequestEnvelope<Request> env = new ApiaryRequestEnvelope<Request>();
        env.params = request;

        // Pretty-printing serializes the whole envelope a second time, so it is done only when
        // debug logging is enabled.
        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "Apiary request: " + mRequestClass.getSimpleName() + "\n"
                    + sJsonFactory.toPrettyString(env));
        }

        return new JsonHttpEntity(sJsonFactory, env);
    }

    /**
     * Populates the Request protocol buffer object with values specific
     * to the operation.
     */
    protected abstract void populateRequest(Request request);

    @Override
    protected void onHttpHandleContentFromStream(InputStream is, String contentType)
            throws IOException {
        // This runs before parsing, so it is called even when the stream turns out to be malformed
        // and parsing throws.
        onStartResultProcessing();

        JsonParser parser = sJsonFactory.createJsonParser(is);
        ApiaryResponseEnvelope<Response> env = new ApiaryResponseEnvelope<Response>();
        // The envelope's "response" field is declared as Object, so without this custom parser the
        // body could not be built as the concrete response class.
        CustomizeJsonParser customParser = new ApiaryResponseJsonParser();
        parser.parse(env, customParser);

        if (EsLog.isLoggable("HttpTransaction", Log.VERBOSE)) {
            Log.v("HttpTransaction", "Apiary response: " + mResponseClass.getSimpleName() + "\n"
                    + sJsonFactory.toPrettyString(env));
        }

        // Unchecked cast: the value is of the response class only when the custom parser created
        // it; if the JSON has no "response" field, null is handed to the subclass.
        Response response = (Response) env.response;
        handleResponse(response);
    }

    /**
     * A parser that knows about specific responses.
     */
    private class ApiaryResponseJsonParser extends CustomizeJsonParser {
        @Override
        public Object newInstanceForObject(Object context, Class<?> destinationClass) {
            Object dest = null;

            // Only the untyped envelope field asks for Object, so this is where the concrete
            // response class is substituted; all other fields keep the default behaviour.
            if (destinationClass == Object.class) {
                try {
                    dest = mResponseClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot instantiate " + mResponseClass.getName(), e);
                }
            } else {
                dest = super.newInstanceForObject(context, destinationClass);
            }

            return dest;
        }
    }

    /**
     * Handles the response data. The subclass should handle this accordingly.
     */
    protected abstract void handleResponse(Response response);

    public static final class ApiaryRequestEnvelope<Request extends GenericJson>
            extends GenericJson {
        @Key
        public Object params;
    }

    public static final class ApiaryResponseEnvelope<Response extends GenericJson>
            extends GenericJson {
        @Key
        public Object response;
    }

    /**
     * A job done through the Plus API client rather than the envelope above: it names the
     * OAuth scope it needs and makes its calls on a client signed in for it.
     */
    public abstract static class PlusOperation {

        private final Context mContext;

        protected PlusOperation(Context context) {
            mContext = context;
        }

        protected Context getContext() {
            return mContext;
        }

        /** The OAuth scope of the calls, as the account manager takes it ("oauth2:..."). */
        public abstract String getScope();

        /** Makes the job's calls on {@code plus}, for the app that {@code apiInfo} names. */
        public abstract void performApiaryCalls(Plus plus, ApiaryApiInfo apiInfo)
                throws IOException;
    }
}
