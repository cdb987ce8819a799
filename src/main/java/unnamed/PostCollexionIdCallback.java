/*
 * Decides whether the current post is the one pinned to the collection. Each present cached result
 * is decoded as a UTF-8 string and compared with the mixin's postId. The outcome is stored as
 * pinnedToCollexion and the menu is invalidated. Empty results, errors and pending states change
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

final class PostCollexionIdCallback implements ResultObserver {
    final PinToCollexionMenuMixin mixin;

	@Override
	public final void onError(Throwable th) { }

	@Override
	public final void onNewData(Object obj) {
	    Optional2 result = (Optional2) obj;
	    if (result.isPresent()) {
	        String pinnedPostId = StringResolver.fromUtf8Bytes(((CacheableData) result.get()).bytes);
	        PinToCollexionMenuMixin collexionMenuMixin = mixin;
	        // TextUtils.equals also treats two nulls as equal: postId "a" against decoded "a"
	        // gives true, so the menu shows unpin.
	        collexionMenuMixin.pinnedToCollexion = TextUtils.equals(collexionMenuMixin.postId, pinnedPostId);
	        collexionMenuMixin.menuNavigator.invalidate();
	    }
	}

	@Override
	public final void onPending() { }

	PostCollexionIdCallback(PinToCollexionMenuMixin mixin) {
		this.mixin = mixin;
	}
}
