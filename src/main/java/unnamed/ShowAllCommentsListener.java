/*
 * Copies the low-quality-comments flag into the mixin's hasShowAllOption while the user has not
 * yet chosen to show all comments. It invalidates the menu registrar only when the flag actually
 * changes.
 */
package unnamed;

final class ShowAllCommentsListener implements ResultObserver {
    final ShowAllCommentsMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        HasLowQualityCommentsCacheData data = (HasLowQualityCommentsCacheData) obj;
        if (!mixin.userEnabledShowAll) {
            boolean previous = mixin.hasShowAllOption;
            mixin.hasShowAllOption = data.hasLowQualityComments;
            if (mixin.hasShowAllOption != previous) {
                mixin.registrar.invalidate();
            }
        }
    }

    public ShowAllCommentsListener(ShowAllCommentsMixin showAllCommentsMixin) {
        mixin = showAllCommentsMixin;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onPending() {
    }
}
