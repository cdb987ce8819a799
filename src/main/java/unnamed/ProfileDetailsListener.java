/*
 * Turns cached bytes into PollViewResultsMenuMixin's resultsVisible flag and invalidates through
 * its lifecycle; absent data keeps the previous flag.
 */
package unnamed;

class ProfileDetailsListener implements ResultObserver {

  final PollViewResultsMenuMixin owner;

  @Override
  public final void onError(Throwable throwable) {
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 optional = (Optional2)obj;
    if (!optional.isPresent()) {
      return;
    }
    owner.resultsVisible = SquareUtils.bytesToBoolean(((CacheableData)optional.get()).bytes);
    owner.lifecycle.invalidate();
  }

  public ProfileDetailsListener(PollViewResultsMenuMixin pollviewresultsmenumixin) {
    owner = pollviewresultsmenumixin;
  }
}
