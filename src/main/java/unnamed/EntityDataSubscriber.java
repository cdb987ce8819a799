/*
 * Receives cached entity data for the profile owner, parses it, and copies the resulting display
 * name into the peer and into both of its menu presenters; errors are only logged.
 */
package unnamed;

final class EntityDataSubscriber implements ResultObserver {
    final ProfileStreamPeer peer;

    @Override
    public final void onError(Throwable th) {
        Utils.logWithCause(ProfileStreamPeer.logger.atSevere(), "Entity Data onError", "com/google/android/apps/plus/profile/stream/ProfileStreamFragmentPeer$EntityDataSubscriptionCallbacks", "onError", '\u01d5', "ProfileStreamFragmentPeer.java", th);
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        // An absent value, or bytes that parse to null, leaves the current name and both
        // presenters untouched.
        if (optional.isPresent()) {
            ContentRequest contentRequest = CacheDataParser.parseEntity(((CacheableData) optional.get()).bytes);

            if (contentRequest != null) {
                ProfileStreamPeer profileStreamPeer = this.peer;
                // A null filter falls back to the default text message, so the name becomes that
                // message's text instead of failing.
                profileStreamPeer.displayName = StatsProtoUtil.spannableFromMessage(contentRequest.filter == null ? TextValue2.DEFAULT_INSTANCE : contentRequest.filter).toString();
                ProfileStreamPeer profileStreamPeer2 = this.peer;
                profileStreamPeer2.headerPresenter.blockTarget = profileStreamPeer2.displayName;
                profileStreamPeer2.detailsPresenter.title = profileStreamPeer2.displayName;
            }
        }
    }

    public EntityDataSubscriber(ProfileStreamPeer profileStreamPeer) {
        this.peer = profileStreamPeer;
    }

    @Override
    public final void onPending() {
    }
}
