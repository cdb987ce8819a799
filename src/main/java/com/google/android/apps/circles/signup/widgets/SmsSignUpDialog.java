/*
 * Shows a spinner dialog while waiting for an incoming SMS. onStart registers an SMS receiver and
 * schedules a timeout of 60 * 1000 = 60000 ms, one minute; onStop unregisters the receiver and
 * cancels the timeout. If the timeout fires first, the handler unregisters the receiver, dismisses
 * the dialog and reports failure through the callback.
 */
package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.Log;
import com.google.android.apps.circles.signup.SmsReceiver;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog;

public class SmsSignUpDialog extends CustomSignUpDialog {
    private static final String ACTION =
            "android.provider.Telephony.SMS_RECEIVED";

    private static final int TIMEOUT_MESSAGE = 1;

    // Wait this long before failing SMS verification
    private static final long TIMEOUT_MILLIS = 60 * 1000;

    private SmsReceiver mSmsReceiver;
    /**
     * Created with no Looper argument, so it handles messages on the thread that constructs the
     * dialog.
     */
    private Handler mTimeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("Got timeout message for SMS dialog");
            // The field is cleared before dismiss because dismissing runs onStop, which then skips
            // a second unregister; unregistering the same receiver twice throws.
            if (mSmsReceiver != null) {
                getContext().unregisterReceiver(mSmsReceiver);
                mSmsReceiver = null;
            }
            SmsSignUpDialog.this.dismiss();
            mCallback.onFailureDialog();
        }
    };

    public SmsSignUpDialog(Context context, OutOfBoxDialog dialog,
            ActionCallback callback) {
        super(context, dialog, callback);
        showSpinner();
    }

    @Override
    protected void onStart() {
        Log.i("Registering SMS receiver");

        mSmsReceiver = new SmsReceiver();
        final IntentFilter intentFilter =
            new IntentFilter(ACTION);

        // For ordered broadcasts, receivers with a higher priority get the intent earlier.
        intentFilter.setPriority(1000);
        getContext().registerReceiver(mSmsReceiver, intentFilter);

        mTimeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE,
                TIMEOUT_MILLIS);
    }

    @Override
    protected void onStop() {
        Log.i("Unregistering SMS receiver");

        if (mSmsReceiver != null) {
            getContext().unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;

            mTimeoutHandler.removeMessages(TIMEOUT_MESSAGE);
        }
    }
}
