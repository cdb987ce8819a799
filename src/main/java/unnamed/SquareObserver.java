/*
 * Stores the member list parsed from cached bytes in SquareMenuFragmentPeer.squareState and then
 * invalidates its lifecycle registrar. Absent data, errors and pending states do nothing.
 */
package unnamed;

final class SquareObserver implements ResultObserver {
 final SquareMenuFragmentPeer owner;

 SquareObserver(SquareMenuFragmentPeer smf) {
  owner = smf;
 }

 @Override
 public final void onError(Throwable obj) {
 }

 @Override
 public final void onPending() {
 }

 @Override
 public final void onNewData(Object result) {
  if (!((Optional2) result).isPresent()) {
   return;
  }
  owner.squareState = owner.clientTracker.parseMemberList(((CacheableData) ((Optional2) result).get()).bytes);
  owner.lifecycleRegistrar.invalidate();
 }
}
