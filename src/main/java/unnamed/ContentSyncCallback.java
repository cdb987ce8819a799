package unnamed;

/**
 * Hands the people that a load delivers to a ContentSyncCheck, once: the observer is unregistered
 * so that later changes are not delivered again.
 */
public final class ContentSyncCallback implements PeopleCallback {
    private final ContentSyncCheck check;
    private final int kind;

    public ContentSyncCallback(ContentSyncCheck check, int kind) {
        this.check = check;
        this.kind = kind;
    }

    @Override
    public final void onPeopleLoaded(PeopleListObserver observer) {
        observer.unregister();
        this.check.checkChanges(observer.people);
    }

    @Override
    public final void onFinished() {}
}
