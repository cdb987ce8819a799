/*
 * Reads and writes a per-account boolean consent preference, with two constructors that fill the
 * same untyped fields.
 */
package unnamed;

public final class SpaceFollowConsentPeer {
   public final Object account;
   public final Object store;


   /**
    * Does nothing when the account id is absent from the store.
    */
   public final void grantConsent() {
      if(!((AccountStore) this.store).isAccountPresent(((ProfileData) this.account).accountId)) {
         return;
      }
      PreferencesEditor editor = ((AccountStore) this.store).getAccountInfo(((ProfileData) this.account).accountId);
      editor.putBoolean("space_follow_consent_state", true);
      editor.apply();
   }

   /**
    * Returns false both for an absent account and when the flag was never written.
    */
   public final boolean hasConsent() {
      if(!((AccountStore) this.store).isAccountPresent(((ProfileData) this.account).accountId)) {
         return false;
      }
      return ((AccountStore) this.store).getAccount(((ProfileData) this.account).accountId).getBooleanOrDefault("space_follow_consent_state", false);
   }

   public SpaceFollowConsentPeer(AccountStore store, ProfileData account) {
      this.store = store;
      this.account = account;
   }

   /**
    * Both consent methods cast these fields to AccountStore and ProfileData, so they need the
    * other constructor.
    */
   public SpaceFollowConsentPeer(CommentRequest store, ConsentController account) {
      this.store = store;
      this.account = account;
   }
}
