/*
 * Retry action for a failed subscription change: a click passes the stored setting name back to
 * peer.setSubscription, the same entry point the subscription list uses.
 */
package unnamed;

import android.view.View;

public final class RetryVolumeClickListener implements View.OnClickListener {
  	public final EditVolumeCallback callback;

  	public final String volumeSetting;

  	public RetryVolumeClickListener(EditVolumeCallback editVolumeCallback, String requestedSetting) {
    	this.callback = editVolumeCallback;
    	this.volumeSetting = requestedSetting;
  	}

  	@Override
  	public final void onClick(View paramView) {
    	EditVolumeCallback editVolumeCallback = this.callback;
    	String str = this.volumeSetting;
    	editVolumeCallback.peer.setSubscription(str);
  	}
}
