/*
 * Feeds cached profile data into a ProfileMenuPresenter: present bytes are parsed into its profile
 * field and then its menu navigator is invalidated; absent values, errors and pending states are
 * ignored.
 */
package unnamed;

final class ProfileDataSubscriber implements ResultObserver {
    final ProfileMenuPresenter owner;

    @Override
    public final void onNewData(Object value) {
        Optional2 result = (Optional2) value;
        if (!result.isPresent()) {
            return;
        }
        ProfileMenuPresenter owner = this.owner;
        owner.profile = owner.extensionRegistry.parseProfile(((CacheableData) result.get()).bytes);
        this.owner.menuListeners.invalidate();
    }

    public ProfileDataSubscriber(ProfileMenuPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable error) {}

    @Override
    public final void onPending() {}
}
