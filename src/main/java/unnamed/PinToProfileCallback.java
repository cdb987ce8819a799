/*
 * Reports the outcome of a pin-to-profile request: both failure and success dismiss the owner's
 * progress dialog and show a snackbar whose message depends on the owner's pinned flag, and
 * failure also logs a warning with the cause.
 */
package unnamed;

class PinToProfileCallback implements MixinFutureCallback {
	final PinToProfileMenuMixin owner;
	
	public PinToProfileCallback(PinToProfileMenuMixin owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(Object result, Throwable t) {
		Void parameter = (Void)result;
		owner.dismissProgressDialog();
		
		Utils.logWithCause(PinToProfileMenuMixin.LOGGER.atWarning(), 
				"Error sending pinning/unpinning post to profile request.", 
				"com/google/android/apps/plus/stream/oneup/PinToProfileMenuMixin$1", 
				"onFailure", '\u012f', "PinToProfileMenuMixin.java", t);

		// The message is chosen from owner.pinned, not from any value passed in.
		if (owner.pinned) {
			owner.showSnackbar(2132019566);
		} else {
			owner.showSnackbar(2132019553);
		}
	}

	@Override
	public final void onPending(Object result) {
		Void parameter = (Void)result;
		// On pending, a snackbar that is still shown is dismissed and the field cleared, so an
		// earlier message does not stay up while the request runs.
		if (this.owner.snackbar != null && this.owner.snackbar.isShown()) {
			this.owner.snackbar.dismiss();
			this.owner.snackbar = null;
		}
	}
	
	@Override
	public final void onSuccess(Object success, Object param2) {
		Void parameter = (Void)success;
		Boolean result = (Boolean)param2;
		
		// Sets the activity result that asks the stream to refresh, before the message shows.
		owner.pinStore.setActivityResult();
		owner.dismissProgressDialog();
		if (owner.pinned) {
			owner.showSnackbar(2132019556);
		} else {
			owner.showSnackbar(2132019555);
		}
	}
}
