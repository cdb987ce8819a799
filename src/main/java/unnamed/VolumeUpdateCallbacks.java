/*
 * Reports the outcome of AdjustPostVolumeMixin's volume-update future. Success and failure both
 * dismiss the progress dialog, and failure also logs the throwable at severe level.
 */
package unnamed;

class VolumeUpdateCallbacks implements MixinFutureCallback {
  final AdjustPostVolumeMixin mixin;

  @Override
  public final void onPending(Object result) {
  }

  @Override
  public final void onFailure(Object result, Throwable throwable) {
    // The cast to Void means only null or Void values are accepted here; any other value throws
    // ClassCastException.
    Void void_ = (Void) result;
    this.mixin.dismissProgressDialog();
    Utils.logWithCause(AdjustPostVolumeMixin.logger.atSevere(),
                   "Error adjusting post volume.",
                   "com/google/android/apps/plus/stream/oneup/AdjustPostVolumeMixin$2",
                   "onFailure",
                   '\u0081',
                   "AdjustPostVolumeMixin.java",
                   throwable);
  }

  @Override
  public final void onSuccess(Object result, Object result2) {
    Void void_ = (Void) result;
    Void void_2 = (Void) result2;
    this.mixin.dismissProgressDialog();
  }

  public VolumeUpdateCallbacks(AdjustPostVolumeMixin mixin) {
    this.mixin = mixin;
  }
  
}
