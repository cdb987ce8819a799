/*
 * Marks the owner pinned when the cached post id, decoded from UTF-8 bytes, equals the owner's
 * post id, then invalidates the menu; an empty Optional leaves the flag unchanged.
 */
package unnamed;

import android.text.TextUtils;

final class PinnedCheckCallback implements ResultObserver {
	final PinToProfileMenuMixin owner;
	
	public PinnedCheckCallback(PinToProfileMenuMixin owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onPending() {}

	@Override
	public final void onError(Throwable argf) {}

	@Override
	public final void onNewData(Object successVal) {
		Optional2 result = (Optional2)successVal;
		if (!result.isPresent()) {
			return;
		}
		
		String postId = StringResolver.fromUtf8Bytes(
		        ((CacheableData)result.get()).bytes);

		// TextUtils.equals treats two nulls as equal.
		owner.pinned = TextUtils.equals(owner.postId, postId);
		owner.menuRegistry.invalidate();
	}
}
