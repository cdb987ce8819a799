/*
 * Turns cached bytes into PollViewResultsMenuMixin's menuHidden flag and invalidates through its
 * lifecycle; absent data keeps the previous flag.
 */
package unnamed;

class ProfileAliasListener implements ResultObserver {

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
    owner.menuHidden = SquareUtils.bytesToBoolean(((CacheableData)optional.get()).bytes);
    owner.lifecycle.invalidate();
  }

  public ProfileAliasListener(PollViewResultsMenuMixin pollviewresultsmenumixin) {
    owner = pollviewresultsmenumixin;
  }
}
