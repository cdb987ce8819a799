package unnamed;

import android.text.TextUtils;

/**
 * Decodes the square's pinned post id and compares it with this post's id to set pinnedToSquare.
 */
final class SquarePinnedIdListener implements ResultObserver {

  final PinToSquareMenuMixin owner;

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
    String s = StringResolver.fromUtf8Bytes(((CacheableData)optional.get()).bytes);
    // TextUtils.equals is also true when both ids are null.
    owner.pinnedToSquare = TextUtils.equals(owner.postId, s);
    // loaded becomes true even when the ids differ.
    owner.loaded = true;
    owner.menuRegistry.invalidate();
  }

  public SquarePinnedIdListener(PinToSquareMenuMixin pintosquaremenumixin) {
    owner = pintosquaremenumixin;
  }
}
