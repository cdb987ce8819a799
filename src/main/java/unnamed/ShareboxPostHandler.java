/*
 * Sends one sharebox post at a time through ApiaryService and reports how it ended. post registers
 * serviceListener and records the returned request id. The service's callback is moved onto the
 * main thread, where onPostResult matches the id, clears it, unregisters, removes the stored
 * result and tells the status listener whether the result had no error. release drops the listener
 * and the pending id, so a later callback is ignored.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.ServiceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts the sharebox's content through ApiaryService.postActivity (the text, the audience and the
 * first media item as the post's image) and tells the ShareboxStatusListener, on the main thread,
 * how it ended. One post at a time.
 */
public final class ShareboxPostHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Integer pendingRequestId;
    private ShareboxStatusListener statusListener;

    private final ApiaryService.ApiaryServiceListener serviceListener = new ApiaryService.ApiaryServiceListener() {
        @Override
        public void onPostActivityResult(final int requestId, final ServiceResult result) {
            // Handling is moved onto the main thread, whatever thread the service calls back on.
            mainHandler.post(() -> onPostResult(requestId, result));
        }
    };

    public boolean isPosting() {
        return pendingRequestId != null;
    }

    public void post(Context context, ShareboxInfo info, String text, ShareboxAclProvider aclProvider,
            List<Uri> media, ShareboxStatusListener listener) {
        // A second post while one is pending is ignored without any report.
        if (isPosting()) {
            return;
        }
        statusListener = listener;
        ApiaryService.registerListener(serviceListener);
        // Only the first media uri is sent; an empty list sends null.
        pendingRequestId = ApiaryService.postActivity(context,
                EsAccountsData.getAccountByName(context, info.accountName), null, null,
                new ArrayList<String>(), new ArrayList<String>(), aclProvider.getSpecials(), null, text,
                media.isEmpty() ? null : media.get(0));
    }

    private void onPostResult(int requestId, ServiceResult result) {
        // Results for other request ids, or arriving after release, are ignored.
        if (pendingRequestId == null || pendingRequestId != requestId) {
            return;
        }
        pendingRequestId = null;
        ApiaryService.unregisterListener(serviceListener);
        // Drops the service's stored result for this id once it has been handled.
        ApiaryService.removeResult(requestId);
        if (statusListener != null) {
            statusListener.onPostFinished(!result.hasError());
        }
    }

    /** The screen is gone: its listener hears nothing more. */
    public void release() {
        statusListener = null;
        pendingRequestId = null;
        ApiaryService.unregisterListener(serviceListener);
    }
}
