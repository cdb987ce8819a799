/*
 * Callback that sends both account-changed and account-removed events to the owning
 * AccountController's notifyListeners, so listeners see either event the same way.
 */
package unnamed;

final class OwnerRefreshListener implements Callback {
   final AccountController owner;

   @Override
   public final void onAccountChanged() {
      this.owner.notifyListeners();
   }

   @Override
   public final void onAccountRemoved() {
      this.owner.notifyListeners();
   }

   public OwnerRefreshListener(AccountController owner) {
      this.owner = owner;
   }
}
