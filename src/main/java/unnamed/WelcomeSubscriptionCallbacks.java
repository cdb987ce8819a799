/*
 * Receives welcome screen fetch results for a WelcomeScreenPagerFragmentPeer and turns them into
 * pager pages. It closes the activity when nothing can be shown or the fetch fails.
 */
package unnamed;

final class WelcomeSubscriptionCallbacks implements ResultObserver {
  final WelcomeScreenPagerFragmentPeer peer;

  public WelcomeSubscriptionCallbacks(WelcomeScreenPagerFragmentPeer fragmentPeer) {
    this.peer = fragmentPeer;
  }

  @Override
  public final void onNewData(Object obj) {
    LayoutOptions result = (LayoutOptions) obj;
    boolean shouldShowTags;
    // Rebuild the page list from the sections that have content.
    this.peer.pages.clear();
    this.peer.pageCount = 0;
    // PEOPLE is added only if the start record has items; a null record counts as the empty
    // default.
    if ((result.start == null ? ProtoContainerRecord.DEFAULT_INSTANCE
        : result.start).items.size() > 0) {
      this.peer.pages.add(this.peer.pageCount, ScreenType.PEOPLE);
      this.peer.pageCount = this.peer.pageCount + 1;
    }
    ProtoContainerRecord containerRecord = result.end;
    if ((containerRecord == null ? ProtoContainerRecord.DEFAULT_INSTANCE : containerRecord)
        .items.size() > 0) {
      // TAGS also needs getFlag() to be true. Example: three start items and two end items with
      // the flag off give pages [PEOPLE] and pageCount 1.
      if (this.peer.imageLoader.getFlag()) {
        shouldShowTags = true;
      } else {
        shouldShowTags = false;
      }
      if (shouldShowTags) {
        this.peer.pages.add(this.peer.pageCount, ScreenType.TAGS);
        this.peer.pageCount = this.peer.pageCount + 1;
      }
    }
    // An adapter is installed only when wrap is set and at least one page exists; otherwise the
    // activity is finished with a cancelled result.
    if (result.wrap && this.peer.pageCount > 0) {
      this.peer.pager.setAdapter(new ScreenPagerAdapter(this.peer,
          this.peer.navigator.getChildFragmentManager()));
      return;
    }
    WelcomeScreenPagerFragmentPeer.finishActivity(this.peer);
  }

  @Override
  public final void onError(Throwable th) {
    Utils.logWithCause(WelcomeScreenPagerFragmentPeer.LOG.atSevere(), "Error fetching welcome screen data.",
        "com/google/android/apps/plus/home/onboarding/modal/WelcomeScreenPagerFragmentPeer$WelcomeScreenSubscriptionCallbacks",
        "onError", '|', "WelcomeScreenPagerFragmentPeer.java", th);
    // A failed fetch ends the welcome flow the same way as an empty result.
    WelcomeScreenPagerFragmentPeer.finishActivity(this.peer);
  }

  @Override
  public final void onPending() {
  }
}
