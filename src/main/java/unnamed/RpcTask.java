package unnamed;

import android.content.Context;

/**
 * An RPC of one request to a method named by its path (such as "editmoderationstate"): the
 * subclass builds the request from the request type's default instance and reads the session of
 * the answer. It is sent as the one request of an OperationResult batch, under the method's id on
 * the wire, the hash of its name.
 */
public abstract class RpcTask {
    public final Context context;
    public final ClientFactory client;
    public final String methodName;
    private final GeneratedMessage requestPrototype;
    private final Object responseType;
    /** The HTTP status, or the request's error code when the batch came back with an error. */
    public int statusCode;
    /** Why the call failed, or null when it did not. */
    public Exception exception;
    /** The session of the answer, or null before an answer came. */
    public SessionInfo session;

    /** responseType is the default instance of the answer's message, or its MessageParser. */
    protected RpcTask(Context context, ClientFactory client, String methodName, GeneratedMessage requestPrototype, Object responseType) {
        this.context = context;
        this.client = client;
        this.methodName = methodName;
        this.requestPrototype = requestPrototype;
        this.responseType = responseType;
    }

    /** The request to send, built from the request type's default instance. */
    protected abstract GeneratedMessage buildRequest(GeneratedMessage request);

    /** The session that the answer carries. */
    protected abstract SessionInfo parseResponse(GeneratedMessage response);

    /** The client's details that every request carries; this client gives none. */
    protected final DetailRecord createDetail() {
        return DetailRecord.DEFAULT_INSTANCE;
    }

    /** Sends the request and reads the answer; a failure is kept in statusCode and exception. */
    public final void execute() {
        OperationResult operation = new OperationResult(context, client);
        int id = methodName.hashCode();
        operation.addRequest(null, buildRequest(requestPrototype), id);
        operation.execute();
        statusCode = operation.getErrorCode();
        int index = operation.getResponseIndex(id);
        if (operation.hasError() || operation.hasError(index)) {
            exception = operation.getException();
            return;
        }
        exception = null;
        GeneratedMessage response = responseType instanceof MessageParser
                ? operation.getResponse(index, (MessageParser) responseType)
                : operation.getResponse(index, (GeneratedMessage) responseType);
        session = parseResponse(response);
        handleResponse(response);
    }

    /** Reads what else the task needs from the answer, after its session. */
    protected void handleResponse(Object response) {
    }

    public final boolean hasError() {
        return exception != null;
    }
}
