/*
 * Stores each present stream value, parsed by owner.eventLogger, as ProfileSnackbarMenu.profile
 * and invalidates the owner's lifecycle; a null parse is stored too, so no copy item is added.
 */
package unnamed;

final class ViewerStateCallbacks implements ResultObserver {
  final ProfileSnackbarMenu owner;

  @Override
  public final void onNewData(Object senseDimension) {
    Optional2 dimension = (Optional2) senseDimension;
    if (!dimension.isPresent()) {
      return;
    }

    owner.profile = owner.eventLogger.parseProfile(((CacheableData) dimension.get()).bytes);
    owner.lifecycle.invalidate();
  }

  public ViewerStateCallbacks(ProfileSnackbarMenu owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Throwable throwable) {
    return;
  }

  @Override
  public final void onPending() {
    return;
  }
}
