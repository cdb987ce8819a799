/*
 * Relays the outcome of one +1 or un-+1 request to a caller's ResultReceiver. applyPlusOne
 * registers this listener, but only when a receiver exists. It then starts the request and records
 * the id the service returns. onApplyResult ignores every other id, sends the result code and a
 * Bundle to the receiver, then unregisters itself on the main thread.
 */
package com.google.android.apps.plus.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;

final class ApplyListener extends ApiaryService.ApiaryServiceListener {

    private final ResultReceiver mResultReceiver;
    /**
     * Stays -1 until applyPlusOne stores the service's request id, which onApplyResult compares
     * against.
     */
    private int mRequestId = -1;

    public ApplyListener(ResultReceiver receiver) {
        mResultReceiver = receiver;
    }

    @Override
    public void onApplyResult(int requestId, ServiceResult result, String content, boolean value) {
        // The listener may be handed results for requests it did not start; only the recorded one
        // is relayed.
        if (requestId == mRequestId) {
            Bundle data = new Bundle();
            data.putString("com.google.circles.platform.result.extra.MESSAGE", result.getReasonPhrase());
            data.putString("com.google.circles.platform.intent.extra.ENTITY", content);
            data.putString("com.google.circles.platform.intent.extra.ACTION",
                    value ? "insert" : "delete");
            try {
                // The error code becomes the receiver's result code. A delivery failure is only
                // logged, so the unregister step below still runs.
                mResultReceiver.send(result.getErrorCode(), data);
            } catch (Exception ex) {
                if (EsLog.isLoggable("PlusOneActivity", Log.ERROR)) {
                    Log.e("PlusOneActivity", "Can't send plus one to calling app");
                }
            }
            // unregister the listener in the UI thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ApiaryService.unregisterListener(ApplyListener.this);
                }
            });
        }
    }

    public void applyPlusOne(Context context, EsAccount account, String url, boolean value,
            String token, ApiaryApiInfo apiaryApiInfo) {
        if (mResultReceiver != null) {
            // With no receiver there is nobody to notify, so the listener is never registered.
            ApiaryService.registerListener(this);
        }

        mRequestId = ApiaryService.applyPlusOne(context, account, url, value, token, apiaryApiInfo);
    }

}
