package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.Property;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * An operation on the app's protocol-buffer service: the requests added with
 * {@link #addRequest} go out together in one batch, each under its index as request id; each
 * answer comes back to {@link #handleOneResponse} with the request it answers, an answer with
 * an error code first to {@link #handleError}.
 */
public abstract class EsOperation extends HttpOperation {

    private static final String TAG = "HttpTransaction";

    private final List<Network.Request.Type> mRequestTypes = new ArrayList<Network.Request.Type>();
    private final List<MessageLite> mRequests = new ArrayList<MessageLite>();
    /** Whether the answer that the server marks as the master one is taken in before the rest. */
    protected boolean mProcessMasterResponseFirst;

    protected EsOperation(Context context, EsAccount account, String method, String url,
            OutputStream outputStream, Intent intent, OperationListener listener) {
        super(context, method, url, account, outputStream, intent, listener);
    }

    /**
     * The service's address ({@link Property#ES_URL}) with the language and kind of sync.
     */
    protected static String createESRequestUrl(EsSyncAdapterService.SyncState syncState) {
        return appendSyncParameter(appendLocale(Property.ES_URL.get()),
                EsSyncAdapterService.SyncState.isFullSync(syncState));
    }

    /**
     * Adds a request of the type to the batch.
     */
    protected void addRequest(Network.Request.Type type, MessageLite request) {
        mRequestTypes.add(type);
        mRequests.add(request);
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        Network.BatchRequest.Builder batch = Network.BatchRequest.newBuilder();
        for (int i = 0; i < mRequests.size(); i++) {
            batch.addRequest(Network.Request.newBuilder()
                    .setRequestType(mRequestTypes.get(i))
                    .setRequestId(Integer.toString(i))
                    .setRequestBody(mRequests.get(i).toByteString())
                    .build());
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "---- Request type: " + mRequestTypes.get(i).name());
            }
        }
        ByteArrayEntity entity = new ByteArrayEntity(batch.build().toByteArray());
        entity.setContentType("application/x-protobuf");
        return entity;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        onStartResultProcessing();
        Network.BatchResponse batch = Network.BatchResponse.parseFrom(in);
        List<Network.Response> responses = new ArrayList<Network.Response>(
                batch.getResponseList());
        if (mProcessMasterResponseFirst) {
            for (int i = 0; i < responses.size(); i++) {
                if (responses.get(i).getIsMasterResponse()) {
                    responses.add(0, responses.remove(i));
                }
            }
        }
        for (Network.Response response : responses) {
            MessageLite request = findRequest(response);
            if (response.hasErrorCode()) {
                handleError(response);
            }
            handleOneResponse(response, request);
        }
    }

    private MessageLite findRequest(Network.Response response) {
        if (response.hasRequestId()) {
            try {
                int index = Integer.parseInt(response.getRequestId());
                if (index >= 0 && index < mRequests.size()) {
                    return mRequests.get(index);
                }
            } catch (NumberFormatException e) {
                // Not one of ours; matched by type below.
            }
        }
        for (int i = 0; i < mRequestTypes.size(); i++) {
            if (mRequestTypes.get(i) == response.getRequestType()) {
                return mRequests.get(i);
            }
        }
        return null;
    }

    /**
     * An answer that carries an error code; by default the operation fails with it.
     */
    protected void handleError(Network.Response response) throws IOException {
        throw new ServerException(response.getErrorCode());
    }

    /**
     * Takes in one answer of the batch, with the request that it answers.
     */
    protected abstract void handleOneResponse(Network.Response response, MessageLite request)
            throws IOException;
}
