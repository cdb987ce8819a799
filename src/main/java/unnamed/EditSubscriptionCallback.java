/*
 * Tracks a request that changes the square volume setting, with the requested setting name as the
 * key. While the request is pending, the volume list is disabled. On success the confirmed value
 * is applied. On failure the list is reset to peer.volumeIndex and a bar offers to resend the same
 * name. Only one bar is kept, and every outcome dismisses it first.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class EditSubscriptionCallback implements MixinFutureCallback {
	private MessageBar pendingDialog;
	final SquareMemberPrefsPeer peer;

	EditSubscriptionCallback(SquareMemberPrefsPeer fragmentPeer) {
    	this.peer = fragmentPeer;
  	}

  	private final void dismissPendingDialog() {
    	TransientBar transientBar = this.pendingDialog;
    	if (transientBar != null) {
      		transientBar.dismiss();
      		this.pendingDialog = null;
    	}
  	}

  	@Override
  	public final void onSuccess(Object object, Object obj) {
    	String subscriptionSetting = (String) object;
    	ProtoParsers.InternalDontUse protoParsers = (ProtoParsers.InternalDontUse) obj;
   		    
    	// A name outside peer.volumeKeys throws IllegalArgumentException before the preference is
    	// touched.
    	Preconditions.checkArgument(this.peer.volumeKeys.contains(subscriptionSetting));
    	this.peer.updateVolumePreference(SquareVolumeTypes.fromName(subscriptionSetting));
    	dismissPendingDialog();
  	}

  	@Override
  	public final void onFailure(Object object, Throwable obj) {
    	String str = (String) object;
    	this.peer.updateVolumePreference(this.peer.volumeIndex);
    	RetrySubscriptionClickListener onClickListener = new RetrySubscriptionClickListener(this, str);
    	// The old bar is dismissed before the new one is made, so repeated failures leave only one
    	// bar on screen.
    	dismissPendingDialog();
    	MessageBar messageBar = MessageBar.make(this.peer.fragment.getView(), 2132020108, -2);
    	messageBar.setAction(2132019681, this.peer.eventLogger.wrapClickListener(onClickListener, "Retry EditSquareVolumeSetting."));
    	this.pendingDialog = messageBar;
    	messageBar.show();
  	}

  	@Override
  	public final void onPending(Object object) {
    	String rawSubscriptionSetting = (String) object;
    	this.peer.volumePreference.setEnabled(false);
    	dismissPendingDialog();
  	}
}
