package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the server which of an account's media fingerprints it already stores, in one blocking
 * call (ExistenceCheckerImpl): the request is the list of fingerprints, the answer the media keys
 * in the same order, an empty one for a fingerprint that is not stored. After {@link #execute},
 * results maps each stored fingerprint to its media key, or errorMessage tells why the call failed.
 */
public final class ExistenceCheckClient {
    /** The id of the existence method on the RPC batch (no file gives one). */
    static final int METHOD_ID = 80193120;

    private final Context context;
    private final int accountId;
    private final List fingerprints;
    public final Map results = new HashMap();
    public String errorMessage;

    public ExistenceCheckClient(Context context, int accountId, List fingerprints) {
        this.context = context;
        this.accountId = accountId;
        this.fingerprints = fingerprints;
    }

    public void execute() {
        results.clear();
        errorMessage = null;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        OperationResult operation = new OperationResult(context, clientBuilder.build());
        MessageBuilder requestBuilder = StringListProto.DEFAULT_INSTANCE.newBuilder();
        for (Object fingerprint : fingerprints) {
            requestBuilder.addValue((String) fingerprint);
        }
        operation.addRequest(null, (StringListProto) requestBuilder.build(), METHOD_ID);
        operation.execute();
        int index = operation.getResponseIndex(METHOD_ID);
        if (operation.hasError() || index < 0) {
            Exception exception = operation.getException();
            errorMessage = exception != null && exception.getMessage() != null
                    ? exception.getMessage() : "Existence check failed";
            return;
        }
        StringListProto response = (StringListProto) operation.getResponse(index, StringListProto.DEFAULT_INSTANCE);
        for (int i = 0; i < fingerprints.size() && i < response.values.size(); i++) {
            String mediaKey = (String) response.values.get(i);
            if (mediaKey != null && !mediaKey.isEmpty()) {
                results.put(fingerprints.get(i), mediaKey);
            }
        }
    }

    public boolean isFailed() {
        return errorMessage != null;
    }
}
