/*
 * Handles one broadcast off the receiver's main path. run picks either the wrapped inner Intent or
 * the outer Intent, passes it to the handler, and reports the result code back through the
 * broadcast's PendingResult.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class WrappedIntentRunnable implements Runnable {
    public final WrappedIntentHandler handler;
    public final Intent intent;
    public final Context context;
	public final boolean resultRequired;
    public final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
    	WrappedIntentHandler handler = this.handler;
    	Intent intent = this.intent;
    	Context context = this.context;
    	boolean resultRequired = this.resultRequired;
    	BroadcastReceiver.PendingResult pendingResult = this.pendingResult;

		try {
			Intent wrapped;
			// An extra named "wrapped_intent" counts only when it is an Intent; any other
			// parcelable, or none, falls back to handling the outer intent with its context.
			Parcelable extra = intent.getParcelableExtra("wrapped_intent");
			if (extra instanceof Intent) {
				wrapped = (Intent) extra;
			} else {
				wrapped = null;
			}

			int resultCode;
			if (wrapped != null) {
				resultCode = handler.handleWrappedIntent(wrapped);
			} else {
				resultCode = handler.handleIntent(context, intent);
			}

			// The result code is stored only when the sender asked for a result; otherwise it is
			// dropped.
			if (resultRequired) {
				pendingResult.setResultCode(resultCode);
			}
		} finally {
			// finish sits in finally, so the broadcast is completed even when a handler throws.
			// Without it, the pending result would stay open.
			pendingResult.finish();
		}

    }
    
    public WrappedIntentRunnable(WrappedIntentHandler handler, Intent intent, Context context, boolean resultRequired, BroadcastReceiver.PendingResult pendingResult){
        this.handler = handler;
        this.intent = intent;
        this.context = context;
        this.resultRequired = resultRequired;
        this.pendingResult = pendingResult;
    }
}
