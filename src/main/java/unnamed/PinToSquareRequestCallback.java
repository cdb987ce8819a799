package unnamed;

/**
 * Receives the pin-to-square result. The pinnedToSquare flag holds the state from before the
 * request, so it decides whether the message is about pinning or unpinning.
 */
class PinToSquareRequestCallback implements MixinFutureCallback {

  final PinToSquareMenuMixin owner;

  @Override
  public final void onFailure(Object obj, Throwable throwable) {
    Void void1 = (Void)obj;
    owner.dismissProgressDialog();
    Utils.logWithCause(PinToSquareMenuMixin.LOGGER.atSevere(), "Error sending pinning/unpinning post to community request.", "com/google/android/apps/plus/stream/oneup/PinToSquareMenuMixin$1", "onFailure", '\u012f', "PinToSquareMenuMixin.java", throwable);
    if (owner.pinnedToSquare) {
      owner.showResult(R.string.unpin_post_to_community_error, false);
      return;
    } else {
      owner.showResult(R.string.pin_post_to_community_error, false);
      return;
    }
  }

  @Override
  public final void onPending(Object obj) {
    Void void1 = (Void)obj;
    // Dismisses any snackbar still on screen from an earlier request when a new one starts.
    if (owner.snackbar != null && owner.snackbar.isShown()) {
      owner.snackbar.dismiss();
      owner.snackbar = null;
    }
  }

  @Override
  public final void onSuccess(Object obj, Object obj1) {
    Void void1 = (Void)obj;
    Boolean boolean1 = (Boolean)obj1;
    // Sets the activity result that asks the stream to refresh, so it shows the new pin state.
    owner.pinStore.setActivityResult();
    owner.dismissProgressDialog();
    if (owner.pinnedToSquare) {
      owner.showResult(R.string.unpinned_post_from_community, true);
      return;
    } else {
      owner.showResult(R.string.pinned_post_to_community, true);
      return;
    }
  }

  public PinToSquareRequestCallback(PinToSquareMenuMixin pintosquaremenumixin) {
    owner = pintosquaremenumixin;
  }
}
