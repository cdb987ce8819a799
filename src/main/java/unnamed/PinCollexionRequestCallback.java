/*
 * Reports the result of a pin or unpin RPC sent by PinToCollexionMenuMixin. On pending it clears
 * any snackbar still on screen. On success it records an activity result, dismisses the progress
 * dialog and shows a confirmation. On failure it dismisses the dialog, logs the error and shows a
 * failure message.
 */
package unnamed;

class PinCollexionRequestCallback implements MixinFutureCallback {
    final PinToCollexionMenuMixin mixin;

    @Override
	public final void onFailure(Object obj, Throwable th) {
        Void request = (Void) obj;
        PinToCollexionMenuMixin mixin = this.mixin;
        mixin.dismissProgressDialog();
        Utils.logWithCause(PinToCollexionMenuMixin.LOGGER.atSevere(), "Error sending pinning/unpinning post to collection request.", "com/google/android/apps/plus/stream/oneup/PinToCollexionMenuMixin$1", "onFailure", 'İ', "PinToCollexionMenuMixin.java", th);
        PinToCollexionMenuMixin mixin2 = this.mixin;
        // The menu offers unpin only while pinnedToCollexion is true, so true means the failed
        // request was an unpin; nothing here updates the flag.
        if (mixin2.pinnedToCollexion) {
        mixin2.showMessage(R.string.collection_post_unpin_failed);
        return;
        }
        mixin2.showMessage(R.string.collection_post_pin_failed);
    }

    @Override
	public final void onSuccess(Object obj, Object obj2) {
        Void request = (Void) obj;
        Boolean bool = (Boolean) obj2;
        PinToCollexionMenuMixin mixin = this.mixin;
        // Only success sets an activity result; the failure path leaves it untouched.
        mixin.resultMixin.setActivityResult();
        mixin.dismissProgressDialog();
        PinToCollexionMenuMixin mixin2 = this.mixin;
        if (mixin2.pinnedToCollexion) {
        mixin2.showMessage(R.string.collection_post_unpinned);
        return;
        }
        mixin2.showMessage(R.string.collection_post_pinned);
    }

    @Override
	public final void onPending(Object obj) {
        Void request = (Void) obj;
        // Only a bar that both exists and is currently shown is dismissed; a hidden bar keeps its
        // reference.
        if (this.mixin.snackbar == null || !this.mixin.snackbar.isShown()) {
	        return;
        }
        this.mixin.snackbar.dismiss();
        // Clearing the field stops a later pending call from dismissing the same bar again.
        this.mixin.snackbar = null;
    }

    PinCollexionRequestCallback(PinToCollexionMenuMixin mixin) {
        this.mixin = mixin;
    }
}
