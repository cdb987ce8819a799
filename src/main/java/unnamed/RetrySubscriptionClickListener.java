/*
 * Retry action for a failed volume change: a click passes the stored setting name back to
 * peer.setVolume, the same entry point the volume list uses.
 */
package unnamed;

import android.view.View;

public final class RetrySubscriptionClickListener implements View.OnClickListener {
  	public final EditSubscriptionCallback callback;

  	public final String subscriptionSetting;

  	public RetrySubscriptionClickListener(EditSubscriptionCallback editSubscriptionCallback, String requestedSetting) {
    	callback = editSubscriptionCallback;
    	subscriptionSetting = requestedSetting;
  	}

  	@Override
  	public final void onClick(View paramView) {
    	EditSubscriptionCallback editSubscriptionCallback = callback;
    	String str = subscriptionSetting;
    	editSubscriptionCallback.peer.setVolume(str);
  	}
}
