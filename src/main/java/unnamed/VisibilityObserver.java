/*
 * Shows or hides CategoriesFragmentPeer.cardView according to a boolean decoded from cached bytes.
 * Absent results, errors and pending states leave visibility as it is.
 */
package unnamed;

import android.view.View;

final class VisibilityObserver implements ResultObserver {
 final CategoriesFragmentPeer owner;

 VisibilityObserver(CategoriesFragmentPeer peer) {
  owner = peer;
 }

 @Override
 public final void onError(Throwable obj) {
 }

 @Override
 public final void onPending() {
 }

 @Override
 public final void onNewData(Object meter4) {
  Optional2 result = (Optional2) meter4;
  if (!result.isPresent()) {
   return;
  }

  // cardView must already have been set by onViewCreated when this data arrives.
  boolean visibility = SquareUtils.bytesToBoolean(((CacheableData) result.get()).bytes);
  // A false flag (GONE) removes the card from the layout.
  owner.cardView.setVisibility(true != visibility ? View.GONE : View.VISIBLE);
 }
}
