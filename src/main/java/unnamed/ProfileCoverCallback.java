/*
 * Continuation for the cover-photo RPC: stores the returned page under its account index in the
 * repository, then completes with null so the chain finishes after storing.
 */
package unnamed;

final class ProfileCoverCallback implements AsyncFunction {
    final ProfileCoverRepository owner;
    final int accountIndex;

    public ProfileCoverCallback(ProfileCoverRepository owner, int accountIndex) {
        this.owner = owner;
        this.accountIndex = accountIndex;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        CursorPage coverPage = (CursorPage) object;
        this.owner.storeCover(this.accountIndex, coverPage);
        return FutureUtils2.immediateFuture(null);
    }
}
