/*
 * Does the same job as the volume callback, but for the subscription setting, keyed by the
 * requested setting name. While pending, the subscription list is disabled, and success applies
 * the confirmed value. Failure restores peer.subscriptionIndex and shows a bar whose retry resends
 * the same name. A single bar field means each outcome first dismisses any bar left from before.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class EditVolumeCallback implements MixinFutureCallback {
	private MessageBar pendingDialog;
	final SquareMemberPrefsPeer peer;

	EditVolumeCallback(SquareMemberPrefsPeer fragmentPeer) {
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
    	String volumeSetting = (String) object;
    	ProtoParsers.InternalDontUse protoParsers = (ProtoParsers.InternalDontUse) obj;	
    	// A name outside peer.subscriptionKeys fails the precondition with
    	// IllegalArgumentException.
    	Preconditions.checkArgument(this.peer.subscriptionKeys.contains(volumeSetting));
    	this.peer.updateSubscriptionPreference(SquareSubscriptionTypes.fromName(volumeSetting));
    	dismissPendingDialog();
  	}

  	@Override
  	public final void onFailure(Object object, Throwable obj) {
    	String str = (String) object;
    	// Rolls the list back to the last known subscription so it does not keep showing the
    	// rejected choice.
    	this.peer.updateSubscriptionPreference(this.peer.subscriptionIndex);
    	RetryVolumeClickListener onClickListener = new RetryVolumeClickListener(this, str);
    	dismissPendingDialog();
    	MessageBar messageBar = MessageBar.make(this.peer.fragment.getView(), 2132020108, -2);
    	messageBar.setAction(2132019681, this.peer.eventLogger.wrapClickListener(onClickListener, "Retry EditSquareVolumeSetting."));
    	this.pendingDialog = messageBar;
    	messageBar.show();
  	}

  	@Override
  	public final void onPending(Object object) {
    	String rawVolumeSetting = (String) object;
    	this.peer.subscriptionPreference.setEnabled(false);
    	dismissPendingDialog();
  	}
}
